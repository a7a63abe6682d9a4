package unnamed;

public class ListLayout extends Layout {

    private int cachedWidth = -1;
    private int cachedHeight = -1;
    private int cachedCount = -1;

    public ListLayout() {
        this.setCacheValid(false);
    }

    @Override
    protected void render(RenderContext context, Bounds bounds, Offset offset, Metrics metrics, ElementRenderer renderer) {
        int current = 0;
        int maxHeight = this.getHeight();
        for(int idx = 0; idx < this.children.size(); idx++) {
            Element b = this.children.get(idx);
            if(b.isHidden()) continue; // skip rendering the hidden
            if(b instanceof Spacer) {
                current += b.getLeadingSpace() + b.getWidth() + b.getTrailingSpace();
                continue;
            }
            Offset currentOffset = this.offsetOf(b, maxHeight, current);
            if(currentOffset == null) continue;
            if(b.isVisible()) {
                Offset masked = currentOffset.add(offset); // offset to widget coordinates
                int nextOffset = b.getWidth() + b.getTrailingSpace() + this.spacersAfter(idx + 1);
                if(masked.getX() + nextOffset > 0) { // perform the rendering
                    renderer.doRender(
                            b,
                            context,
                            new Bounds(b.getWidth(), b.getHeight()).clampTo(bounds), // prevent rendering over the boundaries
                            masked,
                            metrics.measure(masked));
                }
            }
            current += b.getLeadingSpace() + b.getWidth() + b.getTrailingSpace();
            if(bounds.hasLimit() && current > bounds.getLimit()) return;
        }
    }

    public int spacersAfter(int lowerbound) {
        int size = 0;
        for(int idx2 = lowerbound; idx2 < this.children.size(); idx2++) {
            Element b = this.children.get(idx2);
            if(!(b instanceof Spacer)) break;
            size += b.getLeadingSpace() + b.getWidth() + b.getTrailingSpace();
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
    public Offset offsetOf(Child widget) {
        if(!this.children.contains(widget)) return null;

        int x = 0;
        int height = this.getHeight();

        for(Element e : this.children) {
            if(e.isHidden()) continue;
            Offset current = this.offsetOf(e, height, x);
            if(current == null) continue;
            if(e == widget) return current;
            x += e.getLeadingSpace() + e.getWidth() + e.getTrailingSpace();
        }

        return null;
    }

    public ListLayout addInternal(Element widget) {
        super.add(widget);

        if(this.cachedCount + 1 == this.children.size()) {
            this.cachedCount += 1;
            this.cachedWidth += widget.getLeadingSpace() + widget.getWidth() + widget.getTrailingSpace();
            int holderHeight = widget.getExtentStart() + widget.getHeight() + widget.getExtentEnd();
            if(widget.isScrollable()) holderHeight += widget.getScrollExtra();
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
    public Layout add(Element widget) {
        return this.addInternal(widget);
    }

    @Override
    public LayoutBuilder append(Element widget) {
        return this.addInternal(widget);
    }
}
