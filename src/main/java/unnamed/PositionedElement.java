package unnamed;

/**
 * A vertical container of a fixed own size (its viewport) over {@link Panel}'s layout, whose content size is
 * computed from its children.
 */
public class PositionedElement extends Panel {


    /**
     * Reports the viewport size stored in the fields, not the size Panel computes from the
     * children.
     */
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

    /**
     * The children's extent, as Panel computes it, independent of the viewport size.
     */
    public int getContentWidth() {
        return super.getWidth();
    }

    public int getContentHeight() {
        return super.getHeight();
    }
}
