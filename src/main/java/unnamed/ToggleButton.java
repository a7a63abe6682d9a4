package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ToggleButton extends AbstractWidget {

    /** The arrangement used to render the expanded panel. */
    protected Dimension arrangement = Dimension.ZERO;

    /** Whether the panel is currently expanded. Defaults to {@code false}. */
    protected boolean expanded = false;

    protected ResourceLocation content = null;
    protected Dimension flatRenderer = Dimension.ZERO;
    protected Dimension pendingRenderer = Dimension.ZERO;
    protected Dimension inlineRenderer = Dimension.ZERO;
    protected Dimension defaultRenderer = Dimension.ZERO;
    protected boolean pendingClick = false;
    protected Consumer<ToggleButton> onToggle = null;

    @Override
    public void drawContent(GuiArea context, RenderSize bounds, Point offset, Pointer metrics) {
        if(!this.isVisible()) return;
        if(this.isDisabled()) {
            this.flatRenderer.draw(this.content, offset, bounds, context);
        } else if(this.expanded) {
            this.arrangement.draw(this.content, offset, bounds, context);
        } else if(this.pendingClick) {
            this.pendingRenderer.draw(this.content, offset, bounds, context);
        } else if(this.isMouseOver(metrics)) {
            this.inlineRenderer.draw(this.content, offset, bounds, context);
        } else {
            this.defaultRenderer.draw(this.content, offset, bounds, context);
        }
    }

    @Override
    public boolean mouseReleased(Pointer metrics, Point offset) {
        if(this.isVisible() && this.isMouseOver(metrics) && this.pendingClick) {
            this.pendingClick = false;
            this.expanded = !this.expanded;
            if(this.onToggle != null) this.onToggle.accept(this);
            return true;
        } else {
            this.pendingClick = false;
            return false;
        }
    }

    @Override
    public boolean mouseClicked(Pointer metrics, Point offset, int button) {
        if (!this.isVisible() || this.isDisabled() || button != 0) return false;
        this.pendingClick = true;
        return true;
    }

    public ToggleButton setContent(ResourceLocation content) {
        this.content = content;
        return this;
    }

    public ToggleButton setRenderers(Dimension normal, Dimension hovered, Dimension pressed, Dimension disabled) {
        this.defaultRenderer = normal;
        this.inlineRenderer = hovered;
        this.pendingRenderer = pressed;
        this.flatRenderer = disabled;
        return this;
    }

    public ToggleButton setOnToggle(Consumer<ToggleButton> onToggle) {
        this.onToggle = onToggle;
        return this;
    }

    public ToggleButton setArrangement(int child, int columns) {
        return this.setArrangement(Dimension.of(child, columns));
    }

    public Dimension getArrangement() {
        return this.arrangement;
    }

    public ToggleButton setArrangement(Dimension arrangement) {
        this.arrangement = Optional.ofNullable(arrangement).orElse(Dimension.ZERO);
        return this;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public ToggleButton setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }
}
