/*
 * Keeps its own width and height in place of the size GroupLayout computes, while still exposing
 * that computed size through the content getters. The setters return this so calls chain, as
 * setSize does.
 */
package unnamed;

public class MutablePos extends GroupLayout {
    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public AbstractWidget setWidth(final int x) {
        this.width = x;
        return this;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public AbstractWidget setHeight(final int y) {
        this.height = y;
        return this;
    }

    @Override
    public AbstractWidget setSize(final int x, final int y) {
        return setWidth(x).setHeight(y);
    }

    /**
     * Returns the height from GroupLayout rather than the stored height.
     */
    public int getContentHeight() {
        return super.getHeight();
    }

    public int getContentWidth() {
        return super.getWidth();
    }
}
