package unnamed;

public class PositionedElement extends Panel {


    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public AbstractWidget setHeight(int offsetY) {
        this.height = offsetY;
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public AbstractWidget setWidth(int offsetX) {
        this.width = offsetX;
        return this;
    }

    @Override
    public AbstractWidget setSize(int x, int y) {
        return this.setWidth(x).setHeight(y);
    }

    public int getSuperOffsetX() {
        return super.getWidth();
    }

    public int getSuperOffsetY() {
        return super.getHeight();
    }
}
