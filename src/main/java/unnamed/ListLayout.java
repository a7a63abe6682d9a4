/*
 * Arranges child widgets in one horizontal row, left to right, and caches the row's total width
 * and height. renderChildren and offsetOf walk the children and add each one's margins and width
 * to a running x, letting computePoint place each child. NoOpRenderer children only take up space
 * during rendering, and rendering stops once x passes the bounds width. The three cache fields are
 * tied together by cachedCount: add updates them step by step when exactly one child was appended
 * to an up-to-date cache, and getWidth or getHeight rebuild both sizes from GroupLayout whenever
 * the child count has changed. Size changes that leave the count the same do not refresh the
 * cache.
 */
package unnamed;

public class ListLayout extends GroupLayout {

    /**
     * -1 means no size cached yet; cachedCount is compared with children.size() to decide whether
     * the cache is current.
     */
    private int cachedWidth = -1;
    private int cachedHeight = -1;
    private int cachedCount = -1;

    public ListLayout() {
        this.cachedCount = -1;
    }

    @Override
    protected void renderChildren(GuiArea context, RenderSize bounds, Point offset, Pointer mouse, Renderer renderer) {
        int current = 0;
        // The cached row height is passed to computePoint as the height each child is placed
        // within.
        int maxHeight = this.getHeight();
        for(int idx = 0; idx < this.children.size(); idx++) {
            AbstractWidget child = this.children.get(idx);
            if(child.isHidden()) continue; // skip rendering the hidden
            // Spacers advance x by their full footprint but never reach computePoint or the
            // renderer.
            if(child instanceof NoOpRenderer) {
                current += child.getMarginLeft() + child.getWidth() + child.getMarginRight();
                continue;
            }
            Point currentOffset = this.computePoint(child, maxHeight, current);
            // A child with no position is skipped without advancing x, so it takes no room in the
            // row.
            if(currentOffset == null) continue;
            if(child.isVisible()) {
                Point childPos = currentOffset.plus(offset); // offset to widget coordinates
                // Trailing spacers are counted, so a child is drawn unless both it and the spacers
                // after it lie left of x = 0; e.g. childPos x -30, width 20, right margin 2,
                // spacers 10 gives -30 + 32 = 2, which is drawn.
                int nextOffset = child.getWidth() + child.getMarginRight() + this.spacersAfter(idx + 1);
                if(childPos.getX() + nextOffset > 0) { // perform the rendering
                    renderer.doRender(
                            child,
                            context,
                            new RenderSize(child.getWidth(), child.getHeight()).min(bounds), // prevent rendering over the boundaries
                            childPos,
                            mouse.toLocal(childPos));
                }
            }
            // Children that are not hidden but not visible still advance x, leaving a gap.
            current += child.getMarginLeft() + child.getWidth() + child.getMarginRight();
            // Only enforced when bounds has a width; later children are never rendered.
            if(bounds.hasWidth() && current > bounds.getWidth()) return;
        }
    }

    /**
     * Adds up consecutive NoOpRenderer footprints starting at index from, stopping at the first
     * other widget; e.g. spacers 4 and 6 then a button gives 10, and a non-spacer at from gives 0.
     */
    public int spacersAfter(int from) {
        int size = 0;
        for(int idx = from; idx < this.children.size(); idx++) {
            AbstractWidget child = this.children.get(idx);
            if(!(child instanceof NoOpRenderer)) break;
            size += child.getMarginLeft() + child.getWidth() + child.getMarginRight();
        }
        return size;
    }

    /**
     * Returns the offset of the given widget relative to this layout.
     * @param widget the widget to locate.
     * @return the {@link Point} representing the relative location of the given {@code widget}
     *         relative to this {@link ListLayout}, or {@code null} if the widget is not present
     *         in this layout.
     */
    public Point offsetOf(AbstractWidget widget) {
        // Also returns null when the widget is hidden or computePoint gives no position for it;
        // each non-hidden child here, spacers included, goes through computePoint.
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

    @Override
    public ListLayout add(AbstractWidget widget) {
        super.add(widget);

        // True only when the cache held the count from before this add; the first add gives -1 + 1
        // = 0 against a size of 1, so it falls through to a full rebuild.
        if(this.cachedCount + 1 == this.children.size()) {
            this.cachedCount += 1;
            this.cachedWidth += widget.getMarginLeft() + widget.getWidth() + widget.getMarginRight();
            int holderHeight = widget.getMarginTop() + widget.getHeight() + widget.getMarginBottom();
            // A widget with an explicit position needs its y offset added to the row height.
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
        // Width and height are rebuilt together so both match the same child count.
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
}
