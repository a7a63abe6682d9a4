/*
 * Shows a crafting tree as a pannable, zoomable stack of rows, one row per depth, each holding
 * node widgets and spacer widgets. A ResultWrapper event stores the root node, and rebuildTree
 * clears the rows before addNode walks the tree depth-first, padding rows so that inputs line up
 * under their parent. Rendering, tooltips and every mouse handler walk the rows the same way: the
 * mouse is divided by zoom, y starts at scrollY, layoutOf gives each row's origin, scrollX shifts
 * it sideways, and y advances by the row's margins and height. A press on empty space starts a pan
 * that drawBackground applies each frame, and the wheel zooms. Arrow keys move the selection along
 * links within a row or to the matching slot of the next row, then scroll to keep it in view.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.input.Keyboard;

@SuppressWarnings("WeakerAccess")
public class CraftingTreeGui extends PositionedElement {

    /**
     * Static, so one counter is shared by every instance; drawOverlay resets it to zero each time
     * it draws.
     */
    public static final AtomicInteger tipTicks = new AtomicInteger(0);

    /**
     * Offsets in content units (before zoom); the pan update in drawBackground caps them at 0.
     */
    protected int scrollX = 0;
    protected int scrollY = 0;
    /**
     * True from a press that no row consumed until the next release; while set, drawBackground
     * pans the view with the mouse.
     */
    protected boolean tracking = false;
    /**
     * Position of the press, kept fixed so mouseReleased can tell a click (moved 2 px or less)
     * from a drag.
     */
    protected int lastMouseX = 0, lastMouseY = 0;
    /**
     * Last sampled mouse position, moved every frame while panning so each frame applies only the
     * new delta.
     */
    protected int lastX = 0, lastY = 0;
    /**
     * Scale applied to the whole tree; the wheel changes it in steps of 0.05 within 0.25 to 1.
     */
    protected float zoom = 1f;
    /**
     * Counts nodes placed since the last rebuild; addToDepth increments it and rebuildTree resets
     * it.
     */
    protected int layoutPasses = 0;
    protected CraftingNode rootNode = null;
    /**
     * Filtered copy of rootNode from withMissingOnly, shown instead of rootNode while onlyMissing
     * is set.
     */
    protected CraftingNode displayRoot = null;
    /**
     * Set by SelectionWrapper events and cleared on every rebuild, because the old widgets are
     * thrown away.
     */
    protected CraftingTreeNodeWidget selected = null;
    protected boolean onlyMissing = false;
    protected boolean enabled = true;


    @Override
    protected void drawBackground(GuiArea ctx, RenderSize viewport, Point pos, Pointer mouse) {
        // Content size in screen pixels, compared with this widget's own size to decide whether
        // scrolling is possible.
        int width = Math.round(this.getContentWidth() * this.zoom);
        int height = Math.round(this.getContentHeight() * this.zoom);

        if (this.tracking) {
            int x = mouse.getMouseX();
            int y = mouse.getMouseY();

            // The screen delta is divided by zoom so content follows the cursor: at zoom 0.5 a 10
            // px move shifts scroll by 20 content units. Math.min stops panning past the left or
            // top edge.
            this.scrollX = Math.min(this.scrollX + Math.round((x - this.lastX) / this.zoom), 0);
            this.scrollY = Math.min(this.scrollY + Math.round((y - this.lastY) / this.zoom), 0);

            this.lastX = x;
            this.lastY = y;
        }

        // When the scaled content fits, scroll resets to 0. Otherwise the far edge is clamped:
        // content 300 px scaled, view 200 px, zoom 0.5 and scrollX -250 gives 200 + 125 > 300, so
        // scrollX becomes round(-100 / 0.5) = -200.
        if (width > this.width) {
            if (this.width + this.scrollX * this.zoom > width) this.scrollX = width - this.width;
            else if (this.width + Math.abs(this.scrollX * this.zoom) > width) this.scrollX = Math.round(-(width - this.width) / this.zoom);
        } else this.scrollX = 0;

        if (height > this.height) {
            if (this.height + this.scrollY * this.zoom > height) this.scrollY = height - this.height;
            else if (this.height + Math.abs(this.scrollY * this.zoom) > height) this.scrollY = Math.round(-(height - this.height) / this.zoom);
        } else this.scrollY = 0;

        super.drawBackground(ctx, viewport, pos, mouse);
    }

    @Override
    protected void drawOverlay(GuiArea ctx, RenderSize viewport, Point pos, Pointer mouse) {
        // Children are drawn first so the tips lie over the tree.
        super.drawOverlay(ctx, viewport, pos, mouse);

        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        // Standard alpha blending makes the 0x80 alpha in the tip colour draw half-transparent.
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // usage tips at the bottom left of the viewport
        if (this.selected == null) {
            tipTicks.set(0);
            fr.func_175063_a(I18n.func_135052_a("gui.crafting_tree.tip.0"), pos.getX() + 2, pos.getY() + viewport.getHeight() - 9, 0x80FFFFFF);
        } else {
            tipTicks.set(0);
            fr.func_175063_a(I18n.func_135052_a("gui.crafting_tree.tip.1"), pos.getX() + 2, pos.getY() + viewport.getHeight() - 18, 0x80FFFFFF);
            fr.func_175063_a(I18n.func_135052_a("gui.crafting_tree.tip.2"), pos.getX() + 2, pos.getY() + viewport.getHeight() - 9, 0x80FFFFFF);
        }
    }

    @Override
    protected void renderChildren(GuiArea ctx, RenderSize viewport, Point pos, Pointer mouse, Renderer renderer) {
        // Everything after the push is in content units: origin moved to pos and scaled by zoom,
        // undone by the pop at the end.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(pos.getX(), pos.getY(), 0f);
        GlStateManager.func_179152_a(this.zoom, this.zoom, this.zoom);

        // The widget's width in content units, handed to layoutOf for each row.
        int axis = (int) (this.width / this.zoom);

        Point zeroPos = new Point(0, 0);
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));
        // Width is widened by the scroll amount so a row scrolled left still gets enough room to
        // draw the part now on screen.
        RenderSize scaledViewport = new RenderSize((int) (viewport.getWidth() / this.zoom) + Math.abs(this.scrollX), (int) (viewport.getHeight() / this.zoom));

        // Starting at scrollY puts rows scrolled past the top at negative y; those still advance y
        // but are not drawn.
        int y = this.scrollY;
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;

            if (row.isVisible()) {
                if (translated.getY() + row.getHeight() >= 0) {
                    Point rowPos = translated.plus(zeroPos);

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179109_b(rowPos.getX(), rowPos.getY(), 0f);
                    // The row draws itself shifted by (scrollX, 0), with its size limited to the
                    // scaled viewport and the mouse made local to the row.
                    renderer.doRender(row, ctx, new RenderSize(row.getWidth(), row.getHeight()).min(scaledViewport), new Point(this.scrollX, 0), scaledMouse.toLocal(translated));
                    GlStateManager.func_179121_F();
                }
            }

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
            // Rows below the visible height are never reached, so their cost is skipped.
            if (scaledViewport.hasHeight() && y > scaledViewport.getHeight()) break;
        }

        GlStateManager.func_179121_F();
    }

    @Override
    public boolean handleEvent(Wrapper event) {
        // A new result replaces the whole tree. computeSpan must run before addNode reads getSpan.
        // If anything is missing the view switches to missing-only; otherwise displayRoot is
        // cleared so setOnlyMissing builds it later. The event is consumed without reaching super.
        if (event instanceof ResultWrapper) {
            this.rootNode = ((ResultWrapper) event).getPayload();

            this.rootNode.computeSpan();
            if (CraftingNode.isMissing(this.rootNode)) {
                this.onlyMissing = true;
                this.displayRoot = this.rootNode.withMissingOnly();
            } else this.displayRoot = null;

            this.rebuildTree();
            return true;
        }
        else if (event instanceof SelectionWrapper) {
            // Selection changes fall through to super after updating the field.
            this.selected = ((SelectionWrapper) event).getNode();
        }

        return super.handleEvent(event);
    }

    /**
     * Rows are rebuilt from scratch from whichever root the onlyMissing flag picks.
     */
    public void rebuildTree() {
        this.selected = null;
        this.layoutPasses = 0;
        this.getChildren().clear();
        this.addNode(this.onlyMissing ? this.displayRoot : this.rootNode, 0);
    }

    /**
     * Places the node's widget in its depth row before any of its inputs, so each row lists nodes
     * left to right in tree order. The root gets a top margin of 4 and left padding, the same
     * offsets keyTyped uses when scrolling to a node.
     */
    protected void addNode(CraftingNode node, int depth) {
        CraftingTreeNodeWidget widget = new CraftingTreeNodeWidget(this).setNode(node);

        if (depth == 0) widget.setRoot(true)
                .setMarginTop(4)
                .setMarginLeft(CraftingTreeNodeWidget.ROW_PADDING);

        widget.setWidth(CraftingTreeNodeWidget.NODE_WIDTH);

        this.addToDepth(widget, depth);

        int maxChildren = 0;
        for (CraftingStep pattern : node.getSteps())
            for (CraftingNode subNode : pattern.getInputs()) {
                this.addNode(subNode, depth + 1);
            }

        // After every input subtree is placed, the span pads all rows from this depth down so
        // later siblings start to the right of this subtree.
        maxChildren = node.getSpan();
        this.padDepths(depth, maxChildren);
        // A node with no span but several steps still reserves one extra slot per extra step, e.g.
        // 3 steps give 2.
        if (maxChildren == 0 && node.getSteps().size() > 1) maxChildren += node.getSteps().size() - 1;

        // The value given is the span minus the last child's span: span 5 with a last child of
        // span 2 gives 3.
        widget.setDepth(maxChildren - node.getLastChildSpan());
    }

    // fills the columns from firstDepth on with spacers until they are tall enough
    protected void padDepths(int firstDepth, int maxSeenDepth) {
        // The target is the first row's width plus maxSeenDepth slots, and each spacer is counted
        // as one ROW_SPACING. With width 100, maxSeenDepth 2 and spacing 40 the target is 180, so
        // a row at 100 gets two spacers (140, 180). The row at firstDepth must already exist.
        int size = CraftingTreeNodeWidget.ROW_SPACING;
        int allNeeded = this.children.get(firstDepth).getWidth() + maxSeenDepth * size;

        for (int i = firstDepth; i < this.children.size(); i++) {
            GroupLayout depth = (GroupLayout) this.children.get(i);
            int current = depth.getWidth();

            if (current < allNeeded) {
                while (current < allNeeded) {
                    depth.add(new NoOpRenderer().setWidth(CraftingTreeNodeWidget.NODE_WIDTH)
                            .setMarginRight(CraftingTreeNodeWidget.ROW_PADDING));
                    current += size;
                }
            }
        }
    }

    protected void addToDepth(CraftingTreeNodeWidget node, int depth) {
        // Missing rows are created as empty lists up to the requested depth.
        while (this.children.size() <= depth)
            this.children.add(new ListLayout());
        // a new row starts under the column of its first node's parent, the last node of the row above
        if (depth > 0 && this.children.get(depth).getWidth() == 0)
            this.padDepths(depth, this.children.get(depth - 1).getWidth() / CraftingTreeNodeWidget.ROW_SPACING - 1);

        ListLayout depthList = (ListLayout) this.children.get(depth);

        // setRow records the row on the widget so keyboard navigation can find it again.
        depthList.add(node.setRow(depthList));

        this.layoutPasses++;

        List<AbstractWidget> list = depthList.getChildren();
        if (!list.isEmpty()) {
            // link the new node with the previous node in the same row
            for (int i = list.size() - 2; i >= 0; i--) {
                AbstractWidget last = list.get(i);
                if (last instanceof CraftingTreeNodeWidget) {
                    CraftingTreeNodeWidget previous = (CraftingTreeNodeWidget) last;

                    previous.setNext(node);
                    node.setPrevious(previous);

                    break;
                }
            }
        }
    }

    public CraftingTreeGui setOnlyMissing(boolean on) {
        // Does nothing when there is no result, nothing is missing, or the flag already matches.
        if (this.rootNode == null) return this;
        if (!CraftingNode.isMissing(this.rootNode)) return this;

        if (on == this.onlyMissing) return this;

        // The filtered tree is built once on first use and gets its span computed before any
        // layout reads it.
        if (this.displayRoot == null) {
            this.displayRoot = this.rootNode.withMissingOnly();

            if (this.displayRoot == null)
                throw new NullPointerException("Cannot get missing only node because `this.root.withMissingOnly()` returns null (" + this.rootNode.toString() + ").");

            this.displayRoot.computeSpan();
        }

        this.onlyMissing = on;
        this.rebuildTree();
        return this;
    }

    @Override
    public boolean mouseClicked(Pointer mouse, Point pos, int button) {
        // Each row gets the mouse in content units, local to the row's origin and then to the
        // horizontal scroll; the first row that consumes the press wins.
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;

            Pointer rowMouse = scaledMouse
                    .toLocal(translated)
                    .toLocal(new Point(this.scrollX, 0));

            if (row.isMouseOver(rowMouse)) {
                if (row.mouseClicked(rowMouse, translated
                        .plus(pos)
                        .plus(new Point(this.scrollX, 0)), button))
                    return true;
            }

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }

        // A press no row took starts a pan. lastX/lastY move with the drag while
        // lastMouseX/lastMouseY keep the press point, and returning true claims the press.
        this.tracking = true;
        this.lastX = mouse.getMouseX();
        this.lastY = mouse.getMouseY();

        this.lastMouseX = mouse.getMouseX();
        this.lastMouseY = mouse.getMouseY();
        return true;
    }

    @Override
    public boolean mouseReleased(Pointer mouse, Point pos) {
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;
            Point rowPos = translated.plus(pos);

            // Every row is offered the release, not only the one under the mouse; the first to
            // return true stops the walk.
            if (row.mouseReleased(scaledMouse
                            .toLocal(translated)
                            .plus(new Point(this.scrollX, 0)),
                    rowPos.plus(new Point(this.scrollX, 0))))
                return true;

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }

        // a release close to where the press happened clears the selection
        if (tracking && Math.abs(mouse.getMouseX() - this.lastMouseX) <= 2 && Math.abs(mouse.getMouseY() - this.lastMouseY) <= 2)
            this.handleEvent(new SelectionWrapper(null));
        this.tracking = false;

        return false;
    }

    @Override
    public boolean mouseScrolled(Pointer mouse, Point pos, int delta) {
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;
            Point rowPos = translated.plus(pos);

            // Rows get the wheel first; only if none consume it does the view zoom.
            if (row.mouseScrolled(scaledMouse
                            .toLocal(translated)
                            .plus(new Point(this.scrollX, 0)),
                    rowPos.plus(new Point(this.scrollX, 0)), delta))
                return true;

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }

        if (this.isMouseOver(mouse)) {
            // Zoom moves by 0.05 per notch and is clamped to 0.25..1, so scrolling out at 0.25
            // leaves it at 0.25.
            this.zoom = MathHelper.func_76131_a(this.zoom + (delta < 0 ? -0.05f : 0.05f), 0.25f, 1f);
            return true;
        }

        return false;
    }

    @Override
    public void handleDrag(Pointer mouse, Point pos, int button) {
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;
            Point rowPos = translated.plus(pos);

            // Every visible row receives the drag with no early exit; panning itself happens in
            // drawBackground, not here.
            row.handleDrag(scaledMouse
                            .toLocal(translated)
                            .plus(new Point(this.scrollX, 0)),
                    rowPos.plus(new Point(this.scrollX, 0)), button);

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }
    }

    @Override
    public boolean mouseDragged(Pointer mouse, Point pos, int button) {
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;
            Point rowPos = translated.plus(pos);

            if (row.mouseDragged(scaledMouse
                            .toLocal(translated)
                            .plus(new Point(this.scrollX, 0)),
                    rowPos.plus(new Point(this.scrollX, 0)), button))
                return true;

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }

        return false;
    }

    @Override
    public boolean keyTyped(char key, int code) {
        // super gets the key first; arrow navigation runs only when it declines and a node is
        // selected.
        if (super.keyTyped(key, code)) return true;
        if (this.selected == null) return false;

        // Holding Ctrl makes left and right skip nodes that are not missing anything.
        boolean control = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
        boolean handled = false;

        if (code == Keyboard.KEY_LEFT) handled = selectPrevious(this.selected, control);
        else if (code == Keyboard.KEY_RIGHT) handled = selectNext(this.selected, control);
        else if (code == Keyboard.KEY_UP) handled = selectAbove();
        else if (code == Keyboard.KEY_DOWN) handled = selectBelow();

        if (!handled) return false;
        else {
            // The node's content position is its row's origin from getElementPosition plus its
            // offset inside the row; either can be null when the row is hidden or scrolled above
            // the view.
            ListLayout row = this.selected.getRow();
            Point rowPos = this.getElementPosition(row);
            Point nodePos = row.offsetOf(this.selected);

            if (rowPos == null || nodePos == null) return false;

            // scroll so the newly selected node is visible
            Point position = nodePos.plus(rowPos);
            // The target scroll places the node at the same padding as the root, ROW_PADDING from
            // the left and 4 from the top.
            int targetX = -position.getX() + CraftingTreeNodeWidget.ROW_PADDING;
            int targetY = -position.getY() + 4;

            // Scroll jumps only when the node lies left of or above the current view, or its
            // position plus a 20 px margin runs past the visible width or height.
            if (this.scrollX < targetX || Math.abs(this.scrollX) + this.width < Math.abs(targetX) + 20) this.scrollX = targetX;
            if (this.scrollY < targetY || Math.abs(this.scrollY) + this.height < Math.abs(targetY) + 20) this.scrollY = targetY;
            return true;
        }
    }

    /**
     * Follows the previous links until a node passes the Ctrl filter; if none does, the selection
     * is left alone and false is returned.
     */
    protected static boolean selectPrevious(CraftingTreeNodeWidget selected, boolean control) {
        if (selected == null) return false;

        CraftingTreeNodeWidget prev = selected.getPrevious();
        while (prev != null) {
            if (!control || CraftingNode.isMissing(prev.node)) {
                prev.select();
                return true;
            }

            prev = prev.getPrevious();
        }

        return false;
    }

    /**
     * Same walk as selectPrevious, following the next links to the right.
     */
    protected static boolean selectNext(CraftingTreeNodeWidget selected, boolean control) {
        if (selected == null) return false;

        CraftingTreeNodeWidget next = selected.getNext();
        while (next != null) {
            if (!control || CraftingNode.isMissing(next.node)) {
                next.select();
                return true;
            }

            next = next.getNext();
        }

        return false;
    }

    /**
     * Uses the selected widget's list index in the row above, stepping left over spacers to the
     * nearest node widget. If the index is past the end of that row, nothing is selected.
     */
    protected boolean selectAbove() {
        if (this.selected == null) return false;

        ListLayout depth = this.selected.getRow();
        int i = depth.getChildren().indexOf(this.selected);

        int depthIndex = this.children.indexOf(depth);
        if (depthIndex > 0) {
            ListLayout prev = (ListLayout) this.children.get(depthIndex - 1);
            List<AbstractWidget> list = prev.getChildren();
            while (i >= 0 && i < list.size()) {
                AbstractWidget node = list.get(i);
                if (node instanceof CraftingTreeNodeWidget) {
                    ((CraftingTreeNodeWidget) node).select();
                    return true;
                }

                i--;
            }
        }

        return false;
    }

    /**
     * Mirror of selectAbove, looking in the row below.
     */
    protected boolean selectBelow() {
        if (this.selected == null) return false;

        ListLayout depth = this.selected.getRow();
        int i = depth.getChildren().indexOf(this.selected);

        int depthIndex = this.children.indexOf(depth);
        if (depthIndex < this.children.size() - 1) {
            ListLayout next = (ListLayout) this.children.get(depthIndex + 1);
            List<AbstractWidget> list = next.getChildren();
            while (i >= 0 && i < list.size()) {
                AbstractWidget node = list.get(i);
                if (node instanceof CraftingTreeNodeWidget) {
                    ((CraftingTreeNodeWidget) node).select();
                    return true;
                }

                i--;
            }
        }

        return false;
    }

    /**
     * Replays the layout walk and returns the row's origin, or null if it is not a row, is hidden,
     * or lies fully above the view.
     */
    public Point getElementPosition(AbstractWidget target) {
        if (!this.children.contains(target)) return null;

        int axis = (int) (this.width / this.zoom);
        int y = this.scrollY;

        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;

            if (row.isVisible()) {
                if (translated.getY() + row.getHeight() >= 0) {
                    if (row == target) return translated;
                }
            }

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }

        return null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CraftingTreeGui setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        // Returns the first non-empty tooltip from a row under the mouse; a row with an empty
        // tooltip lets later rows try, and the result is never null.
        Pointer scaledMouse = new Pointer((int) (mouse.getMouseX() / this.zoom), (int) (mouse.getMouseY() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        List<String> out = null;
        for (AbstractWidget row : this.children) {
            if (row.isHidden()) continue;

            Point translated = this.layoutOf(row, axis, y);
            if (translated == null) continue;

            Pointer rowMouse = scaledMouse.toLocal(translated.plus(new Point(this.scrollX, 0)));

            if (row.isMouseOver(rowMouse)) {
                out = row.getTooltip(ctx, rowMouse);

                if (!out.isEmpty()) break;
                else out = null;
            }

            y += row.getMarginTop() + row.getHeight() + row.getMarginBottom();
        }

        return out != null ? out : Collections.emptyList();
    }

}
