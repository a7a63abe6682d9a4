package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractWidget {
    protected int width = 0, height = 0;
    protected int x, y;
    protected boolean positioned = false;
    protected int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
    protected boolean visible = true;
    protected boolean enabled = true;

    public void drawBackground(GuiContext ctx) {}

    public void drawContents(GuiContext ctx, Size parentSize, Offset offset, MousePos mouse) {}

    public abstract void draw(GuiContext ctx, Size parentSize, Offset offset, MousePos mouse);

    public void drawOverlay(GuiContext ctx, Size parentSize, Offset offset, MousePos mouse) {}

    public void drawForeground(GuiContext ctx) {}

    public void drawTooltip(GuiContext ctx) {}

    public boolean mouseClicked(MousePos mouse, Offset offset, int button) {
        return false;
    }

    public void mouseReleased(MousePos mouse, Offset offset, int button) {}

    public boolean mouseDragged(MousePos mouse, Offset offset, int button) {
        return false;
    }

    public boolean mouseHovered(MousePos mouse, Offset offset) {
        return false;
    }

    public boolean mouseScrolled(MousePos mouse, Offset offset, int dir) {
        return false;
    }

    public boolean keyTyped(char key, int code) {
        return false;
    }

    public boolean addTooltip(Tooltip tooltip) {
        return false;
    }

    /// Tooltip lines of this widget, empty by default.
    /// @param mouse The mouse position
    /// @return The tooltip lines
    @Deprecated
    public List<String> getTooltipLines(MousePos mouse) {
        return Collections.emptyList();
    }

    /// Tooltip of this widget; falls back to
    /// {@link #getTooltipLines(MousePos)} by default.
    public List<String> getTooltip(GuiContext ctx, MousePos mouse) {
        return getTooltipLines(mouse);
    }

    // expects coordinates relative to this widget
    public boolean isMouseOver(MousePos mouse) {
        return isMouseOver(mouse.getMouseX(), mouse.getMouseY());
    }

    // expects coordinates relative to this widget
    public boolean isMouseOver(int mouseX, int mouseY) {
        return isInside(0, 0, mouseX, mouseY);
    }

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
        positioned = true;
        setX(x);
        setY(y);
        return this;
    }

    public AbstractWidget setPositioned(boolean positioned) {
        this.positioned = positioned;
        return this;
    }

    public boolean isPositioned() {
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
        return visible;
    }

    public AbstractWidget setVisible(boolean value) {
        this.visible = value;
        return this;
    }

    public boolean isHidden() {
        return !visible;
    }

    public AbstractWidget setHidden(boolean value) {
        visible = !value;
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

    public AbstractWidget setDisabled(boolean value) {
        enabled = !value;
        return this;
    }
}
