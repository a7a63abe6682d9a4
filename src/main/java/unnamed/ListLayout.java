package unnamed;

public class ListLayout extends GroupLayout {

    private int cachedWidth = -1;
    private int cachedHeight = -1;
    private int cachedCount = -1;

    public ListLayout() {
        this.cachedCount = -1;
    }

    @Override
    protected void renderChildren(GuiArea context, RenderSize bounds, Point offset, Pointer metrics, Renderer renderer) {
        int current = 0;
        int maxHeight = this.getHeight();
        for(int idx = 0; idx < this.children.size(); idx++) {
            AbstractWidget b = this.children.get(idx);
            if(b.isHidden()) continue; // skip rendering the hidden
            if(b instanceof NoOpRenderer) {
                current += b.getMarginLeft() + b.getWidth() + b.getMarginRight();
                continue;
            }
            Point currentOffset = this.computePoint(b, maxHeight, current);
            if(currentOffset == null) continue;
            if(b.isVisible()) {
                Point masked = currentOffset.plus(offset); // offset to widget coordinates
                int nextOffset = b.getWidth() + b.getMarginRight() + this.spacersAfter(idx + 1);
                if(masked.getX() + nextOffset > 0) { // perform the rendering
                    renderer.doRender(
                            b,
                            context,
                            new RenderSize(b.getWidth(), b.getHeight()).min(bounds), // prevent rendering over the boundaries
                            masked,
                            metrics.toLocal(masked));
                }
            }
            current += b.getMarginLeft() + b.getWidth() + b.getMarginRight();
            if(bounds.hasWidth() && current > bounds.getWidth()) return;
        }
    }

    public int spacersAfter(int lowerbound) {
        int size = 0;
        for(int idx2 = lowerbound; idx2 < this.children.size(); idx2++) {
            AbstractWidget b = this.children.get(idx2);
            if(!(b instanceof NoOpRenderer)) break;
            size += b.getMarginLeft() + b.getWidth() + b.getMarginRight();
        }
        return size;
    }

    /**
     * Returns the offset of the given widget relative to this layout.
     * @param widget the widget to locate.
     * @return the {@link Offset} representing the relative location of the given {@code widget}
     *         relative to this {@link Layout}, or {@code null} if the widget is not present
     *         in this layout.
     */
    public Point offsetOf(AbstractWidget widget) {
        if(!this.children.contains(widget)) return null;

        int x = 0;
        int height = this.getHeight();

        for(AbstractWidget e : this.children) {
            if(e.isHidden()) continue;
            Point current = this.computePoint(e, height, x);
            if(current == null) continue;
            if(e == widget) return current;
            x += e.getMarginLeft() + e.getWidth() + e.getMarginRight();
        }

        return null;
    }

    public ListLayout addInternal(AbstractWidget widget) {
        super.add(widget);

        if(this.cachedCount + 1 == this.children.size()) {
            this.cachedCount += 1;
            this.cachedWidth += widget.getMarginLeft() + widget.getWidth() + widget.getMarginRight();
            int holderHeight = widget.getMarginTop() + widget.getHeight() + widget.getMarginBottom();
            if(widget.hasExplicitPosition()) holderHeight += widget.getY();
            if(holderHeight > this.cachedHeight) this.cachedHeight = holderHeight;
        } else {
            this.cachedCount = this.children.size();
            this.cachedWidth = super.getWidth();
            this.cachedHeight = super.getHeight();
        }

        return this;
    }

    @Override
    public int getWidth() {
        if(this.cachedCount == this.children.size()) return this.cachedWidth;
        this.cachedCount = this.children.size();
        this.cachedHeight = super.getHeight();
        this.cachedWidth = super.getWidth();
        return this.cachedWidth;
    }

    @Override
    public int getHeight() {
        if(this.cachedCount == this.children.size()) return this.cachedHeight;
        this.cachedCount = this.children.size();
        this.cachedWidth = super.getWidth();
        this.cachedHeight = super.getHeight();
        return this.cachedHeight;
    }

    @Override
    public GroupLayout add(AbstractWidget widget) {
        return this.addInternal(widget);
    }

    @Override
    public LayoutBase attach(AbstractWidget widget) {
        return this.addInternal(widget);
    }
}
