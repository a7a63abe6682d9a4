package unnamed;

import java.util.Optional;

public class Panel extends Widget {

    /** The arrangement used to render the expanded panel. */
    protected Arrangement arrangement = Arrangement.DEFAULT;

    /** Whether the panel is currently expanded. Defaults to {@code false}. */
    protected boolean expanded = false;

    @Override
    public void render(RenderContext context, Bounds bounds, Offset offset, Metrics metrics) {
        if(!this.isVisible()) return;
        if(this.isFlat()) {
            this.flatRenderer.render(this.content, offset, bounds, context);
        } else if(this.expanded) {
            this.arrangement.render(this.content, offset, bounds, context);
        } else if(this.pendingClick) {
            this.pendingRenderer.render(this.content, offset, bounds, context);
        } else if(this.canRenderInline(metrics)) {
            this.inlineRenderer.render(this.content, offset, bounds, context);
        } else {
            this.defaultRenderer.render(this.content, offset, bounds, context);
        }
    }

    @Override
    public boolean handleClick(Metrics metrics, Offset offset) {
        if(this.isVisible() && this.canRenderInline(metrics) && this.pendingClick) {
            this.pendingClick = false;
            this.expanded = !this.expanded;
            if(this.onToggle != null) this.onToggle.accept(this);
            return true;
        } else {
            this.pendingClick = false;
            return false;
        }
    }

    public Panel setArrangement(int child, int columns) {
        return this.setArrangement(Arrangement.of(child, columns));
    }

    public Arrangement getArrangement() {
        return this.arrangement;
    }

    public Panel setArrangement(Arrangement arrangement) {
        this.arrangement = Optional.ofNullable(arrangement).orElse(Arrangement.DEFAULT);
        return this;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public Panel setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }
}
