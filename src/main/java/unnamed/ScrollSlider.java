/*
 * Vertical slider whose handle is a Viewport that moves down the track as value goes from minValue
 * to maxValue. Each handler computes the handle's offset as (value - minValue) * (track height -
 * handle height) / range, and shifts the mouse by it with toLocal to test against the handle. A
 * left click that the handle consumes starts a drag. mouseDragged then maps the mouse Y to a
 * value, and mouseReleased ends the drag. setValue clamps the value into range and calls onChange
 * on every call, even when the value does not change.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public class ScrollSlider extends AbstractWidget {
    public static final int PADDING = 6;
    public static final int HANDLE_HEIGHT = 27;
    public static final int MIN_VALUE = 0;
    public static final int ITEM_HEIGHT = 22;
    public static final int SCROLL_MARGIN = 6;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STEP = 1;

    protected final Viewport viewport = new Viewport();
    protected int maxValue = 0;
    protected int minValue = 0;
    protected int value = 0;
    protected int step = 1;
    protected boolean dragging = false;
    protected boolean requireHover = true;
    // called after the value changed
    protected Consumer<ScrollSlider> onChange = null;

    public ScrollSlider() {
        // The default size comes from the handle: the handle's width, and a track twice the
        // handle's height.
        this.width = viewport.getWidth();
        this.height = viewport.getHeight() * 2;
    }

    @Override
    public void drawContent(GuiArea ctx, RenderSize parentSize, Point offset, Pointer mouse) {
        // Drawing uses the parent's height as the track length when there is one. The click,
        // release and tooltip handlers always use the widget's own height.
        int borderHeight = parentSize.hasHeight() ? parentSize.getHeight() : height;
        int viewHeight = viewport.getHeight();
        int width = viewport.getWidth();
        // A zero range would divide by zero below, so the handle is drawn at the top without an
        // offset.
        if (getRange() == 0) {
            viewport.drawContent(ctx, new RenderSize(width, viewHeight), offset, mouse);
        } else {
            // With min 0, max 10, value 5, track 100 and handle 20, this gives 5*80/10 = 40.
            // Integer division rounds toward zero.
            int diff = (value - minValue)*(borderHeight - viewHeight)/getRange();
            viewport.drawContent(ctx, new RenderSize(width, viewHeight),
                    offset.plus(new Point(0, diff)),
                    mouse.toLocal(new Point(0, diff)));
        }
    }

    @Override
    public boolean mouseClicked(Pointer pos, Point parentOffset, int button) {
        if (getRange() == 0) {
            return false;
        }
        if (button != 0) {
            return false;
        }
        int viewHeight = viewport.getHeight();
        int movement = getRange() == 0 ? 0 : (value - minValue)*(height - viewHeight)/getRange();
        Point off = new Point(0, movement);
        Pointer mouse = pos.toLocal(off);

        // The hit test uses handle-local coordinates. The handle's mouseClicked receives the
        // unshifted position together with the shifted offset.
        if (viewport.isMouseOver(mouse)) {
            if (viewport.mouseClicked(
                    pos,
                    parentOffset.plus(off),
                    button)) {
                // A drag starts only when the handle consumes the click.
                dragging = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean mouseDragged(Pointer mouse, Point parentOffset, int button) {
        if (dragging) {
            scrollTo(mouse);
        }
        // The super call always returns false, so drags are never reported as consumed.
        return super.mouseDragged(mouse, parentOffset, button);
    }

    protected void scrollTo(Pointer mouse) {
        // maps the mouse height over the whole slider onto the value range
        float percent = (float) mouse.getMouseY() / (float) height;
        percent = Math.min(Math.max(percent, 0.0f), 1.0f);
        setValue(Math.round(getRange()*percent) + minValue);
    }

    @Override
    public boolean mouseReleased(Pointer pos, Point parentOffset) {
        int viewHeight = viewport.getHeight();
        int movement = getRange() == 0 ? 0 : (value - minValue)*(height - viewHeight)/getRange();
        Point off = new Point(0, movement);
        Pointer mouse = pos.toLocal(off);
        viewport.mouseReleased(pos, parentOffset.plus(off));
        // Any release ends a drag, and the release is still reported as not consumed.
        dragging = false;
        return false;
    }

    @Override
    public boolean mouseScrolled(Pointer mouse, Point parentOffset, int dir) {
        // isMouseOver expects coordinates relative to this widget.
        if (requireHover && !isMouseOver(mouse)) {
            return false;
        }
        // we only support one tick each
        int clamped = Math.max(Math.min(-dir, 1), -1);
        setValue(value + clamped*step);
        return true;
    }

    @Override
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        int viewHeight = viewport.getHeight();
        int movement = getRange() == 0 ? 0 : (value - minValue)*(height - viewHeight)/getRange();
        Pointer shifted = mouse.toLocal(new Point(0, movement));
        if (viewport.isMouseOver(shifted)) {
            // The handle receives the original mouse, not the shifted one.
            return viewport.getTooltip(ctx, mouse);
        }
        return super.getTooltip(ctx, mouse);
    }

    public Viewport getViewport() {
        return viewport;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getValue() {
        return value;
    }

    public ScrollSlider setValue(int value) {
        // With min 0 and max 10, 15 becomes 10 and -3 becomes 0.
        this.value = Math.max(Math.min(value, maxValue), minValue);
        if (onChange != null) {
            onChange.accept(this);
        }
        return this;
    }

    public int getRange() {
        return maxValue - minValue;
    }

    public ScrollSlider setRange(int min, int max) {
        minValue = min;
        maxValue = max;
        // An inverted range collapses onto min: setRange(5,2) gives 5 to 5, a range of 0, which
        // disables the handle.
        if (minValue > maxValue) {
            maxValue = minValue;
        }
        viewport.setEnabled(getRange() != 0);
        // Re-clamps the current value into the new bounds, which also calls onChange.
        setValue(value);
        return this;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getStep() {
        return step;
    }

    public ScrollSlider setStep(int step) {
        // A step of 0 or less becomes 1, so a scroll tick always moves the value unless it is
        // clamped.
        this.step = Math.max(step, 1);
        return this;
    }

    public Consumer<ScrollSlider> getOnChange() {
        return onChange;
    }

    public ScrollSlider setOnChange(Consumer<ScrollSlider> onChange) {
        this.onChange = onChange;
        return this;
    }

    public boolean isRequireHover() {
        return requireHover;
    }

    public ScrollSlider setRequireHover(boolean requireHover) {
        this.requireHover = requireHover;
        return this;
    }
}
