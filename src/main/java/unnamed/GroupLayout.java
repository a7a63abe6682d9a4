/*
 * Lays out child widgets left to right, placing each after the full margin box of the children
 * before it, unless a child carries an explicit position. Every draw pass and most mouse events
 * walk the children in list order, compute each child's offset with computePoint, and hand the
 * child a cursor made local to that offset plus its absolute top-left. Vertical placement comes
 * from the alignTop/alignBottom flag pair, where both set means centered. The layout's own width
 * and height are always derived from its children, so the size setters ignore their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Can be used for horizontally aligning components.
 */
public class GroupLayout extends LayoutBase {

    /**
     * List order is the left-to-right placement order and also the order in which children are
     * offered events.
     */
    protected final List<AbstractWidget> children = new ArrayList<>();
    /**
     * The two flags together encode alignment: top only, bottom only, or both set for center; the
     * setters below never leave both false.
     */
    protected boolean alignTop = true;
    protected boolean alignBottom = false;

    @Override
    protected void drawBackground(GuiArea context, RenderSize bounds, Point topLeft, Pointer cursor) {
        renderChildren(context, bounds, topLeft, cursor, AbstractWidget::drawBackground);
    }

    @Override
    protected void drawContent(GuiArea context, RenderSize bounds, Point topLeft, Pointer cursor) {
        renderChildren(context, bounds, topLeft, cursor, AbstractWidget::drawContent);
    }

    @Override
    protected void drawOverlay(GuiArea context, RenderSize bounds, Point topLeft, Pointer cursor) {
        renderChildren(context, bounds, topLeft, cursor, AbstractWidget::drawOverlay);
    }

    /**
     * Hidden children are skipped without taking space, so later children move left. Each child
     * gets its size clipped against bounds through RenderSize.min, its absolute position as pos
     * plus topLeft, and the cursor translated into its own coordinates.
     */
    protected void renderChildren(GuiArea context, RenderSize bounds, Point topLeft, Pointer containingCursor,
            Renderer renderer) {
        int offsetX = 0;

        // During rendering, The group layout's size should be pre-computed, it would otherwise require recalculation
        int height = this.getHeight();

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            // A child that is not hidden but not visible is not drawn, yet it still advances
            // offsetX below and keeps its slot.
            if (element.isVisible()) {
                renderer.doRender(
                        element,
                        context,
                        new RenderSize(element.getWidth(), element.getHeight()).min(bounds),
                        pos.plus(topLeft),
                        containingCursor.toLocal(pos));
            }

            // The next child starts after this child's whole margin box, e.g. margins 2 and 3
            // around width 10 advance offsetX by 15.
            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }
    }

    @Override
    public List<AbstractWidget> getChildren() {
        return this.children;
    }

    /**
     * Duplicates are not checked, so adding the same widget twice places it twice; returns this
     * for chaining.
     */
    public GroupLayout add(AbstractWidget element) {
        this.children.add(element);
        return this;
    }

    public GroupLayout remove(AbstractWidget element) {
        this.children.remove(element);
        return this;
    }

    @Override
    public boolean mouseClicked(Pointer containingCursor, Point topLeft, int button) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.isMouseOver(containingCursor.toLocal(pos))) {
                if (element.mouseClicked(containingCursor.toLocal(pos), pos.plus(topLeft), button)) {
                    return true;
                }
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public void handleDrag(Pointer containingCursor, Point topLeft, int button) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            element.handleDrag(containingCursor.toLocal(pos), pos.plus(topLeft), button);

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }
    }

    @Override
    public boolean mouseDragged(Pointer containingCursor, Point topLeft, int button) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.mouseDragged(containingCursor.toLocal(pos), pos.plus(topLeft), button)) {
                return true;
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public boolean mouseReleased(Pointer containingCursor, Point topLeft) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.mouseReleased(containingCursor.toLocal(pos), pos.plus(topLeft))) {
                return true;
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public boolean mouseScrolled(Pointer containingCursor, Point topLeft, int amount) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.mouseScrolled(containingCursor.toLocal(pos), pos.plus(topLeft), amount)) {
                return true;
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public boolean keyTyped(char c, int keyCode) {
        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            if (element.keyTyped(c, keyCode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public List<String> getTooltip(GuiArea context, Pointer containingCursor) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        List<String> tooltip = null;

        for (AbstractWidget element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            Pointer relativeContainingCursor = containingCursor.toLocal(pos);

            if (element.isMouseOver(relativeContainingCursor)) {
                List<String> nestedTooltip = element.getTooltip(context, relativeContainingCursor);

                if (!nestedTooltip.isEmpty()) {
                    tooltip = nestedTooltip;
                    break;
                }
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return tooltip != null ? tooltip : Collections.emptyList();
    }

    @Override
    public boolean handleEvent(Wrapper input) {
        for (AbstractWidget element : this.children) {
            if (element.handleEvent(input)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the child's top-left inside this layout. For height 20 and a child with top margin
     * 2, height 10, bottom margin 4: centered gives y = (20 - 16) / 2 = 2, top gives y = 2, bottom
     * gives y = 20 - 14 = 6. Bottom alignment ignores the top margin. An explicit position is used
     * as-is, ignoring offsetX and margins.
     */
    public Point computePoint(AbstractWidget element, int height, int offsetX) {
        int x;
        int y;

        // Absolute positioning
        if (element.hasExplicitPosition()) {
            x = element.getX();
            y = element.getY();
        } else {
            // Vertical alignment
            if (this.isAlignCenter()) {
                x = offsetX + element.getMarginLeft();
                y = (height - (element.getMarginTop() + element.getHeight() + element.getMarginBottom())) / 2;
            } else if (this.alignTop) {
                x = offsetX + element.getMarginLeft();
                y = element.getMarginTop();
            } else if (this.alignBottom) {
                x = offsetX + element.getMarginLeft();
                y = height - (element.getHeight() + element.getMarginBottom());
            } else {
                // Reached only when both flags are false; callers treat null as "do not place" and
                // skip the child without advancing offsetX.
                return null;
            }
        }

        return new Point(x, y);
    }

    @Override
    public int getWidth() {
        int width = 0;
        int actualRight = 0;
        for (AbstractWidget element : this.children) {
            if (element.isHidden())
                continue;
            int elementBoxWidth = element.getMarginLeft() + element.getWidth() + element.getMarginRight();

            // compute additional width for absolute elements
            if (element.hasExplicitPosition()) {
                actualRight = Math.max(elementBoxWidth + element.getX(), actualRight);
            } else {
                width += elementBoxWidth;
            }
        }

        return Math.max(width, actualRight);
    }

    @Override
    public AbstractWidget setHeight(int height) {
        return this;
    }

    @Override
    public int getHeight() {
        int height = 0;
        for (AbstractWidget element : this.children) {
            if (element.isHidden())
                continue;

            int childHeight = 0;

            // check for Y offset for absolute elements
            if (element.hasExplicitPosition()) {
                childHeight += element.getY();
            }

            childHeight += element.getMarginTop() + element.getHeight() + element.getMarginBottom();
            if (childHeight > height) {
                height = childHeight;
            }
        }

        return height;
    }

    @Override
    public AbstractWidget setWidth(int width) {
        return this;
    }

    @Override
    public AbstractWidget setSize(int width, int height) {
        return this;
    }

    public boolean isAlignTop() {
        return this.alignTop;
    }

    public GroupLayout setAlignTop(boolean alignTop) {
        // Turning top off switches to bottom alignment. Turning it on clears bottom, which also
        // leaves center mode.
        this.alignBottom = !alignTop;
        this.alignTop = alignTop;
        return this;
    }

    public boolean isAlignBottom() {
        return this.alignBottom;
    }

    public GroupLayout setAlignBottom(boolean alignBottom) {
        this.alignTop = !alignBottom;
        this.alignBottom = alignBottom;
        return this;
    }

    public GroupLayout setAlignCenter(boolean alignCenter) {
        // Center is stored as both flags set; turning center off falls back to top alignment.
        if (alignCenter) {
            this.alignTop = true;
            this.alignBottom = true;
        } else {
            this.alignTop = true;
            this.alignBottom = false;
        }

        return this;
    }

    public boolean isAlignCenter() {
        return this.alignTop && this.alignBottom;
    }

    @Override
    public LayoutBase detach(AbstractWidget element) {
        return this.remove(element);
    }

    @Override
    public LayoutBase attach(AbstractWidget element) {
        return this.add(element);
    }
}
