package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Can be used for horizontally aligning components.
 */
public class GroupLayout extends LayoutBase {

    protected final List<LayoutElement> children = new ArrayList<>();
    protected boolean alignTop = true;
    protected boolean alignBottom = false;

    @Override
    protected void renderBackground(RenderContext context, Bounds bounds, Point topLeft, Cursor cursor) {
        renderChildren(context, bounds, topLeft, cursor, LayoutElement::drawBackground);
    }

    @Override
    protected void renderForeground(RenderContext context, Bounds bounds, Point topLeft, Cursor cursor) {
        renderChildren(context, bounds, topLeft, cursor, LayoutElement::drawForeground);
    }

    @Override
    protected void renderOverlay(RenderContext context, Bounds bounds, Point topLeft, Cursor cursor) {
        renderChildren(context, bounds, topLeft, cursor, LayoutElement::drawOverlay);
    }

    protected void renderChildren(RenderContext context, Bounds bounds, Point topLeft, Cursor containingCursor,
            Renderer renderer) {
        int offsetX = 0;

        // During rendering, The group layout's size should be pre-computed, it would otherwise require recalculation
        int height = this.getHeight();

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.isRenderable()) {
                renderer.doRender(
                        element,
                        context,
                        new Bounds(element.getWidth(), element.getHeight()).translate(bounds),
                        pos.offset(topLeft),
                        containingCursor.relativeTo(pos));
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }
    }

    @Override
    public List<LayoutElement> getChildren() {
        return this.children;
    }

    public GroupLayout add(LayoutElement element) {
        this.children.add(element);
        return this;
    }

    public GroupLayout remove(LayoutElement element) {
        this.children.remove(element);
        return this;
    }

    @Override
    public boolean mouseClicked(Cursor containingCursor, Point topLeft, int button) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            pos.normalizeX();
            pos.normalizeY();

            if (element.contains(containingCursor.relativeTo(pos))) {
                if (element.mouseClicked(containingCursor.relativeTo(pos), pos.offset(topLeft), button)) {
                    return true;
                }
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public void mouseDragged(Cursor containingCursor, Point topLeft, int button) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            pos.normalizeX();
            pos.normalizeY();

            containingCursor.relativeTo(pos);

            element.mouseDragged(containingCursor.relativeTo(pos), pos.offset(topLeft), button);

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }
    }

    @Override
    public boolean mouseReleased(Cursor containingCursor, Point topLeft, int button) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.mouseReleased(containingCursor.relativeTo(pos), pos.offset(topLeft), button)) {
                return true;
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public boolean mouseOver(Cursor containingCursor, Point topLeft) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.mouseOver(containingCursor.relativeTo(pos), pos.offset(topLeft))) {
                return true;
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public boolean mouseScrolled(Cursor containingCursor, Point topLeft, int amount) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            if (element.mouseScrolled(containingCursor.relativeTo(pos), pos.offset(topLeft), amount)) {
                return true;
            }

            offsetX += element.getMarginLeft() + element.getWidth() + element.getMarginRight();
        }

        return false;
    }

    @Override
    public boolean charTyped(char c, int keyCode) {
        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            if (element.charTyped(c, keyCode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public List<String> getTooltip(RenderContext context, Cursor containingCursor) {
        int offsetX = 0;

        // During events, The group layout's size should be pre-computed, it would otherwise require a recalculation
        int height = this.getHeight();

        List<String> tooltip = null;

        for (LayoutElement element : this.children) {
            if (element.isHidden()) {
                continue;
            }

            Point pos = this.computePoint(element, height, offsetX);
            if (pos == null) {
                continue;
            }

            pos.normalizeX();
            pos.normalizeY();

            Cursor relativeContainingCursor = containingCursor.relativeTo(pos);

            if (element.contains(relativeContainingCursor)) {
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
    public boolean handleInput(InputEvent input) {
        for (LayoutElement element : this.children) {
            if (element.handleInput(input)) {
                return true;
            }
        }

        return false;
    }

    public Point computePoint(LayoutElement element, int height, int offsetX) {
        int x;
        int y;

        // Absolute positioning
        if (element.isAbsolute()) {
            x = element.getAbsoluteX();
            y = element.getAbsoluteY();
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
                return null;
            }
        }

        return new Point(x, y);
    }

    @Override
    public int getWidth() {
        int width = 0;
        int actualRight = 0;
        for (LayoutElement element : this.children) {
            if (element.isHidden())
                continue;
            int elementBoxWidth = element.getMarginLeft() + element.getWidth() + element.getMarginRight();

            // compute additional width for absolute elements
            if (element.isAbsolute()) {
                actualRight = Math.max(elementBoxWidth + element.getAbsoluteX(), actualRight);
            } else {
                width += elementBoxWidth;
            }
        }

        return Math.max(width, actualRight);
    }

    @Override
    public LayoutElement setHeight(int height) {
        return this;
    }

    @Override
    public int getHeight() {
        int height = 0;
        for (LayoutElement element : this.children) {
            if (element.isHidden())
                continue;

            int childHeight = 0;

            // check for Y offset for absolute elements
            if (element.isAbsolute()) {
                childHeight += element.getAbsoluteY();
            }

            childHeight += element.getMarginTop() + element.getHeight() + element.getMarginBottom();
            if (childHeight > height) {
                height = childHeight;
            }
        }

        return height;
    }

    @Override
    public LayoutElement setWidth(int width) {
        return this;
    }

    @Override
    public LayoutElement setSize(int width, int height) {
        return this;
    }

    public boolean isAlignTop() {
        return this.alignTop;
    }

    public GroupLayout setAlignTop(boolean alignTop) {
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
    public LayoutBase removeChild(LayoutElement element) {
        return this.remove(element);
    }

    @Override
    public LayoutBase addChild(LayoutElement element) {
        return this.add(element);
    }
}
