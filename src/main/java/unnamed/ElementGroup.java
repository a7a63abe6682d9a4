/*
 * Holds an ordered list of child widgets that share one GuiArea, and passes drawing, lifecycle
 * calls and input on to them. Each child is placed by its own x and y relative to the area's
 * corner. Every call gives the child that offset and a pointer converted against the child's
 * absolute corner. drawTooltip only shows what the latest draw computed, so draw has to run first
 * in a frame. Input handlers walk the children in insertion order and stop at the first one that
 * reports it handled the input, so children added earlier take priority.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Mouse;

public class ElementGroup {
    /**
     * Running sum of the corners of the top-level groups currently drawing on this thread. draw
     * and drawForeground add their corner before walking the children and subtract it afterwards,
     * so the value returns to what it was when they finish normally.
     */
    public static final ThreadLocal<Point> ORIGIN = ThreadLocal.withInitial(() -> new Point(0, 0));

    protected final GuiArea context;
    protected final List<AbstractWidget> children = new ArrayList<>();
    /**
     * Replaced on every draw and returned as is by getTooltip; it stays empty until the first
     * draw.
     */
    protected List<String> tooltipLines = new ArrayList<>();
    /**
     * Set by the first init call so that later calls do not initialize the children again.
     */
    private boolean initialized = false;

    public ElementGroup(GuiArea context) {
        this.context = context;
    }


    /**
     * Legacy elements go into the same list as other widgets, so they take part in drawing and
     * input like any other child.
     */
    @Deprecated
    public void add(LegacyElement element) {
        children.add(element);
    }

    public void add(AbstractWidget element) {
        children.add(element);
    }

    /**
     * Draws this element group and the appropriate background of all child {@link AbstractWidget widgets}.
     *
     * @param pointer    The absolute pointer.
     * @param isTopLevel Whether this group is top level.
     */
    public void draw(Pointer pointer, boolean isTopLevel) {
        // Computed before any child is drawn, from this frame's pointer; getTooltip and
        // drawTooltip only read this result.
        tooltipLines = computeTooltip(pointer);
        final GuiArea context = this.context;
        final int left = context.getX(), top = context.getY();
        final Point origin = new Point(left, top);

        GlStateManager.func_179094_E();
        // Only a top-level group hands its corner to GlStateManager and adds it to ORIGIN; a
        // nested group leaves both unchanged.
        if (isTopLevel) {
            GlStateManager.func_179109_b(left, top, 0);
            ORIGIN.set(ORIGIN.get().plus(origin));
        }
        // The backgrounds of all visible children are drawn in a pass of their own before any
        // content. This way a later sibling's background cannot cover an earlier sibling's
        // content.
        for (final AbstractWidget element : children) {
            if (!element.isVisible()) continue;
            Point point = new Point(left + element.getX(), top + element.getY());
            // This equals the child's own x and y: with the area at (10, 20) and a child at (5,
            // 3), point is (15, 23) and localPoint is (5, 3).
            Point localPoint = point.minus(new Point(left, top));
            Pointer localPointer = pointer.toLocal(point);
            element.drawBackground(context, new RenderSize(element.getWidth(), element.getHeight()), localPoint, localPointer);
        }
        for (final AbstractWidget element : children) {
            if (!element.isVisible()) continue;
            Point point = new Point(left + element.getX(), top + element.getY());
            Point localPoint = point.minus(new Point(left, top));
            Pointer localPointer = pointer.toLocal(point);

            element.drawContent(context, new RenderSize(element.getWidth(), element.getHeight()), localPoint, localPointer);
        }

        // Undoes the addition above so that the caller sees ORIGIN as it was before.
        if (isTopLevel) {
            ORIGIN.set(ORIGIN.get().minus(origin));
        }
        GlStateManager.func_179121_F();
    }

    /**
     * Draws the foreground layer of every child of this group.
     *
     * @param pointer    The absolute pointer.
     * @param isTopLevel Whether this group is top level.
     */
    public void drawForeground(Pointer pointer, boolean isTopLevel) {
        final GuiArea context = this.context;
        final int left = context.getX(), top = context.getY();
        final Point origin = new Point(left, top);

        GlStateManager.func_179094_E();
        if (isTopLevel) {
            GlStateManager.func_179109_b(left, top, 0);
            ORIGIN.set(ORIGIN.get().plus(origin));
        }

        for (final AbstractWidget element : children) {
            if (!element.isVisible()) continue;
            Point point = new Point(left + element.getX(), top + element.getY());
            Point localPoint = point.minus(new Point(left, top));
            Pointer localPointer = pointer.toLocal(point);

            element.drawOverlay(context, new RenderSize(element.getWidth(), element.getHeight()), localPoint, localPointer);
        }

        if (isTopLevel) {
            ORIGIN.set(ORIGIN.get().minus(origin));
        }
        GlStateManager.func_179121_F();
    }

    /**
     * The lines come from the latest draw, so the pointer only decides where they appear, not
     * which lines are shown.
     */
    public void drawTooltip(Pointer pointer) {
        List<String> tooltip = getTooltip(pointer);
        if (tooltip.isEmpty()) {
            return;
        }

        // The pointer is converted against the area's corner, and that position goes to the screen
        // call together with the lines.
        Pointer ttPos = pointer.toLocal(new Point(context.getX(), context.getY()));

        context.getScreen().func_146283_a(tooltip, ttPos.getMouseX(), ttPos.getMouseY());
    }

    /**
     * Each child's init runs on the first call only; children added after that call are not
     * initialized by it.
     */
    public void init() {
        if (!initialized) {
            GuiArea ctx = this.context;
            children.forEach(e -> e.init(ctx));
        }
        initialized = true;
    }

    public void update() {
        GuiArea ctx = this.context;
        children.forEach(e -> e.update(ctx));
    }

    public void dispose() {
        GuiArea ctx = this.context;
        children.forEach(e -> e.dispose(ctx));
    }

    /**
     * Offers the event to the children in insertion order and stops at the first one that returns
     * true.
     */
    public void handleEvent(Wrapper event) {
        for (AbstractWidget e : children) {
            if (e.handleEvent(event)) {
                break;
            }
        }
    }

    /**
     * @param pos     The absolute position of the pointer.
     * @param button  The mouse button id.
     * @return True if a hovered element handled the click, false otherwise.
     */
    public boolean mouseClicked(Pointer pos, int button) {
        // Every child gets handleDrag, whether it is hovered or not and even after the click has
        // been taken. Only the first hovered child whose mouseClicked returns true consumes the
        // click, and hovered children after it are not asked.
        final int left = context.getX(), top = context.getY();
        boolean doProceed = true;
        for (AbstractWidget element : children) {
            Point point = new Point(left + element.getX(), top + element.getY());
            Point localPoint = point.minus(new Point(left, top));
            Pointer localPos = pos.toLocal(point);
            element.handleDrag(localPos, localPoint, button);
            if (doProceed && element.isHovered(localPos)) {
                if (element.mouseClicked(localPos, localPoint, button)) {
                    doProceed = false;
                }
            }
        }

        // doProceed becomes false once a child has consumed the click, so its negation is the
        // result.
        return !doProceed;
    }

    /**
     * The first child in insertion order that returns true takes the drag, and the remaining
     * children are skipped; mouseReleased and mouseScrolled work the same way.
     */
    public boolean mouseDragged(Pointer pos, int button) {
        final int left = context.getX(), top = context.getY();
        for (AbstractWidget element : children) {
            Point point = new Point(left + element.getX(), top + element.getY());
            Point localPoint = point.minus(new Point(left, top));
            Pointer localPos = pos.toLocal(point);
            if (element.mouseDragged(localPos, localPoint, button)) {
                return true;
            }
        }
        return false;
    }

    public boolean mouseReleased(Pointer pos) {
        final int left = context.getX(), top = context.getY();
        for (AbstractWidget element : children) {
            Point point = new Point(left + element.getX(), top + element.getY());
            Point localPoint = point.minus(new Point(left, top));
            if (element.mouseReleased(pos.toLocal(point), localPoint)) {
                return true;
            }
        }
        return false;
    }

    public boolean mouseScrolled(Pointer pos) {
        // The wheel delta of the current LWJGL mouse event is passed to the children as the
        // direction. Zero means there was no scroll, so no child is called.
        int direction = Mouse.getEventDWheel();
        if (direction == 0) {
            return false;
        }

        final int left = context.getX(), top = context.getY();
        for (final AbstractWidget e : children) {
            Point point = new Point(left + e.getX(), top + e.getY());
            Point localPoint = point.minus(new Point(left, top));
            if (e.mouseScrolled(pos.toLocal(point), localPoint, direction)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Key input has no position, so it goes to the children in order, hovered or not, until one of
     * them takes it.
     */
    public boolean keyTyped(char charTyped, int keyCode) {
        for (AbstractWidget element : children) {
            if (element.keyTyped(charTyped, keyCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the pointer and returns the list cached by the latest draw.
     */
    public List<String> getTooltip(Pointer pointer) {
        return tooltipLines;
    }

    @Nonnull
    private List<String> computeTooltip(Pointer pointer) {
        final int left = context.getX(), top = context.getY();
        List<String> tooltip = null;

        // The first hovered child, in insertion order, that has a non-empty tooltip decides the
        // result, and hovered children with empty tooltips are passed over. If no such child is
        // found, the result is an empty list, never null.
        for (AbstractWidget element : children) {
            Pointer childPointer = pointer.toLocal(new Point(left + element.getX(), top + element.getY()));
            if (!element.isHovered(childPointer)) {
                continue;
            }

            List<String> tt = element.getTooltip(context, childPointer);
            if (!tt.isEmpty()) {
                tooltip = tt;
                break;
            }
        }

        return tooltip != null ? tooltip : Collections.emptyList();
    }

    public GuiArea getContext() {
        return context;
    }

    /**
     * Returns the live list, so changing it changes what the group draws and what it sends input
     * to.
     */
    public List<AbstractWidget> getChildren() {
        return children;
    }

    @Deprecated
    public List<LegacyElement> getLegacyChildren() {
        // Builds a new list that holds only the children that are LegacyElement instances, kept in
        // insertion order.
        return children.stream().filter(LegacyElement.class::isInstance).map(LegacyElement.class::cast).collect(Collectors.toList());
    }
}
