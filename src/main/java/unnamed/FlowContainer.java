/*
 * Stacks the visible children vertically and scrolls them with a slider, drawing them and routing
 * mouse, key, tooltip and event input to them. `contentSize` sums each visible child's top margin,
 * height and bottom margin; that total decides whether the slider's value shifts the stack and
 * sets the slider's range in `update`. Each drawing or pointer method rebuilds the same running
 * offset and walks `children` in list order. It asks `layoutOf` for each child's position and
 * passes that child a pointer made local to it. Most handlers stop at the first child that reports
 * `true`, and the slider gets the input only after that.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class FlowContainer extends PositionedElement {
    /**
     * Shared scroll state: its value, negated, is the starting vertical offset in every walk over
     * the children, and it is drawn and hit-tested as its own widget.
     */
    protected final ScrollSlider trailer = new ScrollSlider();

    @Override
    protected void renderChildren(GuiArea ctx, RenderSize viewport, Point pos, Pointer mouse, Renderer renderer) {
        // The slider's left edge is placed at the viewport's right side. For example, a 200-wide
        // viewport with a 6-wide slider and side margins of 1 gives x = 192.
        int trailerX = viewport.getWidth() - (trailer.getMarginLeft() + trailer.getWidth() + trailer.getMarginRight());
        int viewHeight = viewport.getHeight();
        // The stack only shifts when it is taller than the viewport. For example, content 250 high
        // in a 100-high viewport with slider value 40 starts the first child at offset -40; if the
        // content fits, the offset stays 0.
        int offset = contentSize() > viewHeight ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, trailerX, offset);

            // A null position from `layoutOf` skips the child, and the offset is not advanced for
            // it.
            if (itemPos == null) {
                continue;
            }
            // A child is drawn unless its bottom edge lies above the top (y + height < 0).
            // Children scrolled off the top still advance the offset below.
            if (itemPos.getY() + item.getHeight() >= 0) {
                Point childPos = itemPos.plus(pos);
                Pointer childMouse = mouse.toLocal(itemPos);
                renderer.doRender(item, ctx, new RenderSize(item.getWidth(), item.getHeight())
                        .min(viewport), childPos, childMouse);
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
            // Once the running offset reaches the viewport's height, the remaining children would
            // start below the visible area, so the loop stops. This cutoff applies only when the
            // viewport has a height.
            if (viewport.hasHeight() && offset >= viewport.getHeight()) {
                break;
            }
        }
        if (trailer.isHidden()) {
            return;
        }
        // The slider is drawn last, over the children, at the x computed above and its own top
        // margin.
        Point trailerPos = new Point(trailerX, trailer.getMarginTop());
        renderer.doRender(trailer, ctx, new RenderSize(trailer.getWidth(), trailer.getHeight())
                .min(viewport), pos.plus(trailerPos), mouse.toLocal(trailerPos));
    }

    @Override
    public void init(GuiArea ctx) {
        super.init(ctx);
        // The slider is set to not require hover, unlike the default its setter implies.
        trailer.setMargins(0, 1, 1, 1);
        trailer.setRequireHover(false);
    }

    @Override
    public FlowContainer addChild(AbstractWidget item) {
        super.addChild(item);
        return this;
    }

    @Override
    public FlowContainer removeChild(AbstractWidget item) {
        super.removeChild(item);
        return this;
    }


    @Override
    public void update(GuiArea ctx) {
        super.update(ctx);
        // The range is how far the content overflows this container's height, and never below 0.
        // For example, content 250 in height 100 gives 0..150, and content 50 gives 0..0.
        trailer.setRange(0, Math.max(contentSize() - height, 0));
        // The step is a tenth of the range, using integer division: 150 gives 15, and any range
        // under 10 gives a step of 0.
        trailer.setStep(trailer.getRange() / 10);


        trailer.update(ctx);
    }

    @Override
    public boolean mouseClicked(Pointer mouse, Point pos, int button) {
        // Pointer handling measures against this container's own width and height, not a render
        // viewport.
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, startX, offset);
            if (itemPos == null) {
                continue;
            }
            // A click goes only to a child whose bottom is not above the top and that reports the
            // mouse over it. The first child that handles the click ends the search.
            if (itemPos.getY() + item.getHeight() >= 0) {
                Pointer childMouse = mouse.toLocal(itemPos);
                if (item.isMouseOver(childMouse)) {
                    if (item.mouseClicked(childMouse, itemPos.plus(pos), button)) {
                        return true;
                    }
                }
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }
        // The slider's hit position is measured from the bottom-right corner. With width 100,
        // height 80, a 6-wide and 78-high slider, and right and bottom margins of 1, it sits at
        // (93, 1).
        Point trailerPos = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
        mouse = mouse.toLocal(trailerPos);
        if (trailer.isMouseOver(mouse)) {
            return trailer.mouseClicked(mouse, pos.plus(trailerPos), button);
        }
        return false;
    }

    @Override
    public void handleDrag(Pointer mouse, Point pos, int button) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, startX, offset);
            if (itemPos == null) {
                continue;
            }
            if (itemPos.getY() + item.getHeight() >= 0) {
                Pointer childMouse = mouse.toLocal(itemPos);
                item.handleDrag(childMouse, itemPos.plus(pos), button);
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }
    }

    @Override
    public boolean mouseDragged(Pointer mouse, Point pos, int button) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, startX, offset);

            if (itemPos == null) {
                continue;
            }

            // No hover or visibility test is made here: each placed child is offered the drag in
            // order until one accepts it.
            if (item.mouseDragged(mouse.toLocal(itemPos), itemPos.plus(pos), button)) {
                return true;
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }
        Point trailerPos = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
        return trailer.mouseDragged(mouse.toLocal(trailerPos), pos.plus(trailerPos), button);
    }

    @Override
    public boolean mouseReleased(Pointer mouse, Point pos) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, startX, offset);

            if (itemPos == null) {
                continue;
            }

            // Like drags, the release is offered to placed children in order without a hover
            // check, and the first that accepts it wins.
            if (item.mouseReleased(mouse.toLocal(itemPos), itemPos.plus(pos))) {
                return true;
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }
        Point trailerPos = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
        return trailer.mouseReleased(mouse.toLocal(trailerPos), pos.plus(trailerPos));
    }

    @Override
    public boolean mouseScrolled(Pointer mouse, Point pos, int button) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, startX, offset);

            if (itemPos == null) {
                continue;
            }

            if (item.mouseScrolled(mouse.toLocal(itemPos), itemPos.plus(pos), button)) {
                return true;
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }

        // The slider only takes the scroll when the pointer is over this container, given in this
        // container's own coordinates. Children were offered the scroll first, also without a
        // hover check.
        if (isMouseOver(mouse)) {
            Point trailerPos = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
            mouse = mouse.toLocal(trailerPos);
            return trailer.mouseScrolled(mouse, pos.plus(trailerPos), button);
        }
        return false;
    }

    @Override
    public boolean keyTyped(char ch, int code) {
        // Keys skip layout and hover entirely. The first visible child that consumes the key wins,
        // and the slider is never offered it.
        for (AbstractWidget item : children) {
            if (item.isHidden() || !item.keyTyped(ch, code)) {
                continue;
            }

            return true;
        }

        return false;
    }

    @Override
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        int startX = width;
        int startY = height;


        List<String> tooltip = null;
        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemPos = layoutOf(item, startX, offset);

            if (itemPos == null) {
                continue;
            }
            Pointer childMouse = mouse.toLocal(itemPos);
            if (item.isMouseOver(childMouse)) {
                List<String> result = item.getTooltip(ctx, childMouse);
                // The first hovered child with a non-empty tooltip wins. An empty list falls
                // through to later children and then to the slider.
                if (!result.isEmpty()) {
                    tooltip = result;
                    break;
                }
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (tooltip != null) {
            return tooltip;
        }

        if (trailer.isHidden()) {
            return Collections.emptyList();
        }
        Pointer childMouse = mouse.toLocal(new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom())));
        if (trailer.isMouseOver(childMouse)) {
            List<String> result = trailer.getTooltip(ctx, childMouse);

            if (!result.isEmpty()) {
                tooltip = result;
            }
        }

        // The result is never null: if neither a child nor the slider gives a tooltip, an empty
        // list is returned.
        return tooltip != null ? tooltip : Collections.emptyList();
    }

    @Override
    public boolean handleEvent(Wrapper action) {
        // The slider sees each event before the inherited handling and can consume it.
        if (trailer.handleEvent(action)) {
            return true;
        }
        return super.handleEvent(action);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public FlowContainer setWidth(int x) {
        width = x;
        return this;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public FlowContainer setHeight(int y) {
        this.height = y;
        // The slider is kept 2 shorter than the container, so height 100 gives a 98-high slider.
        trailer.setHeight(y - 2);
        return this;
    }

    @Override
    public FlowContainer setSize(int x, int y) {
        // Width is set first and height second, so the slider is resized through `setHeight`.
        return setWidth(x).setHeight(y);

    }

    /**
     * Hidden children add nothing. Two visible 20-high children with top and bottom margins of 2
     * and 3 give 25 + 25 = 50.
     */
    public int contentSize() {
        int size = 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }

            size += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        return size;
    }
}
