/*
 * Base class for GUI widgets that holds a size, an optional explicit position, four margins and
 * visible, hidden and enabled flags, with setters that return the widget so calls can be chained.
 * Drawing is split into background, content and overlay phases, each given the parent's size, an
 * offset and the mouse, and only the content phase must be written by a subclass. Input handlers
 * return false by default, which means the event was not consumed. Hit testing expects
 * widget-relative coordinates: isMouseOver passes them to isInside with the origin at 0,0, and
 * hidden widgets never match.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractWidget {
    /**
     * Size starts at 0 by 0, so a widget that is never sized matches no point in isInside, because
     * mouseX >= 0 and mouseX < 0 cannot both hold.
     */
    protected int width = 0, height = 0;
    protected int x, y;
    /**
     * Set to true by setX, setY and setPosition and read back through hasExplicitPosition.
     * setPositioned(false) clears it but leaves x and y as they are.
     */
    protected boolean positioned = false;
    protected int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
    /**
     * visible and hidden are separate flags. isVisible needs visible true and hidden false, but
     * isInside checks only hidden. A widget with visible false and hidden false therefore still
     * reports isMouseOver, while isHovered reports false.
     */
    protected boolean visible = true;
    protected boolean hidden = false;
    protected boolean enabled = true;

    public void drawBackground(GuiArea ctx) {}

    protected void drawBackground(GuiArea ctx, RenderSize parentSize, Point offset, Pointer mouse) {}

    protected abstract void drawContent(GuiArea ctx, RenderSize parentSize, Point offset, Pointer mouse);

    protected void drawOverlay(GuiArea ctx, RenderSize parentSize, Point offset, Pointer mouse) {}

    public void drawForeground(GuiArea ctx) {}

    public void drawTooltip(GuiArea ctx) {}

    public void init(GuiArea ctx) {}

    public void update(GuiArea ctx) {}

    public void dispose(GuiArea ctx) {}

    /**
     * Handlers return true to claim an event. These defaults claim nothing.
     */
    public boolean mouseClicked(Pointer mouse, Point offset, int button) {
        return false;
    }

    public void handleDrag(Pointer mouse, Point offset, int button) {}

    public boolean mouseDragged(Pointer mouse, Point offset, int button) {
        return false;
    }

    public boolean mouseReleased(Pointer mouse, Point offset) {
        return false;
    }

    public boolean mouseScrolled(Pointer mouse, Point offset, int dir) {
        return false;
    }

    public boolean keyTyped(char key, int code) {
        return false;
    }

    public boolean handleEvent(Wrapper event) {
        return false;
    }

    /// Tooltip lines of this widget, empty by default.
    /// @param mouse The mouse position
    /// @return The tooltip lines
    @Deprecated
    public List<String> getTooltipLines(Pointer mouse) {
        return Collections.emptyList();
    }

    /// Tooltip of this widget; falls back to
    /// {@link #getTooltipLines(Pointer)} by default.
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        return getTooltipLines(mouse);
    }

    // expects coordinates relative to this widget
    public boolean isMouseOver(Pointer mouse) {
        return isMouseOver(mouse.getMouseX(), mouse.getMouseY());
    }

    public boolean isHovered(Pointer mouse) {
        return isVisible() && isMouseOver(mouse);
    }

    // expects coordinates relative to this widget
    public boolean isMouseOver(int mouseX, int mouseY) {
        return isInside(0, 0, mouseX, mouseY);
    }

    /**
     * The x and y parameters shadow the fields and give the rectangle's origin. Only the size
     * comes from the widget. The right and bottom edges are excluded: with x 10 and width 20,
     * mouseX 10 to 29 is inside and 30 is outside.
     */
    public boolean isInside(int x, int y, int mouseX, int mouseY) {
        if (isHidden()) return false;
        int xEnd = x + getWidth();
        int yEnd = y + getHeight();
        return mouseX >= x &&
               mouseX < xEnd &&
               mouseY >= y &&
               mouseY < yEnd;
    }

    public int getWidth() {
        return width;
    }

    public AbstractWidget setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AbstractWidget setHeight(int height) {
        this.height = height;
        return this;
    }

    public AbstractWidget setSize(int width, int height) {
        return setWidth(width).setHeight(height);
    }

    public int getX() {
        return x;
    }

    public AbstractWidget setX(int x) {
        positioned = true;
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public AbstractWidget setY(int y) {
        positioned = true;
        this.y = y;
        return this;
    }

    public AbstractWidget setPosition(int x, int y) {
        // setX and setY each set the flag as well, so the result is the same without this line.
        positioned = true;
        setX(x);
        setY(y);
        return this;
    }

    public AbstractWidget setPositioned(boolean positioned) {
        this.positioned = positioned;
        return this;
    }

    public boolean hasExplicitPosition() {
        return positioned;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public AbstractWidget setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public AbstractWidget setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public AbstractWidget setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public AbstractWidget setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    /**
     * Sets only the right and bottom margins. The left and top margins keep their values.
     */
    public AbstractWidget setMarginRightBottom(int margin) {
        this.marginRight = margin;
        this.marginBottom = margin;
        return this;
    }

    public AbstractWidget setMarginLeftTop(int margin) {
        this.marginLeft = margin;
        this.marginTop = margin;
        return this;
    }

    public AbstractWidget setMargins(int margin) {
        this.marginLeft = margin;
        this.marginTop = margin;
        this.marginRight = margin;
        this.marginBottom = margin;
        return this;
    }

    public AbstractWidget setMargins(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        return this;
    }

    public boolean isVisible() {
        // Both conditions must hold, so setVisible(true) does not undo setHidden(true).
        return visible && !hidden;
    }

    public AbstractWidget setVisible(boolean value) {
        this.visible = value;
        return this;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AbstractWidget setHidden(boolean value) {
        hidden = value;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AbstractWidget setEnabled(boolean value) {
        enabled = value;
        return this;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    /**
     * setDisabled and setEnabled write the same field with opposite meaning, so setDisabled(true)
     * is the same as setEnabled(false).
     */
    public AbstractWidget setDisabled(boolean value) {
        enabled = !value;
        return this;
    }
}
