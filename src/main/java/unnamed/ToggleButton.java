/*
 * A two-state button widget. A left press arms it, and a release over it flips expanded and runs
 * the onToggle callback. drawContent picks one texture region by priority: disabled, then
 * expanded, then armed, then hovered, then normal. Each region is drawn from the one texture at
 * the size the widget is given. setExpanded changes the state without running the callback, so
 * callers can mirror a state that is held elsewhere.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ToggleButton extends AbstractWidget {

    /** The region drawn while the button is expanded. */
    protected Dimension expandedDimension = Dimension.ZERO;

    /** Whether the button is currently expanded. Defaults to {@code false}. */
    protected boolean expanded = false;

    /**
     * While this is null nothing is drawn, because Dimension.draw returns early on a null texture.
     */
    protected ResourceLocation texture = null;
    protected Dimension disabledDimension = Dimension.ZERO;
    protected Dimension pressedDimension = Dimension.ZERO;
    protected Dimension hoverDimension = Dimension.ZERO;
    protected Dimension normalDimension = Dimension.ZERO;
    /**
     * Set by a press and cleared by any release, so a click only counts when press and release
     * both reach the button.
     */
    protected boolean pendingClick = false;
    protected Consumer<ToggleButton> onToggle = null;

    @Override
    public void drawContent(GuiArea context, RenderSize size, Point pos, Pointer mouse) {
        // A hidden button draws nothing; a disabled one shows its disabled region even while
        // expanded.
        if(!this.isVisible()) return;
        if(this.isDisabled()) {
            this.disabledDimension.draw(this.texture, pos, size, context);
        } else if(this.expanded) {
            this.expandedDimension.draw(this.texture, pos, size, context);
        } else if(this.pendingClick) {
            this.pressedDimension.draw(this.texture, pos, size, context);
        } else if(this.isMouseOver(mouse)) {
            this.hoverDimension.draw(this.texture, pos, size, context);
        } else {
            this.normalDimension.draw(this.texture, pos, size, context);
        }
    }

    @Override
    public boolean mouseReleased(Pointer mouse, Point pos) {
        // Flips only when the pointer is still over the button and a press came first. A release
        // anywhere else just disarms it.
        if(this.isVisible() && this.isMouseOver(mouse) && this.pendingClick) {
            this.pendingClick = false;
            this.expanded = !this.expanded;
            // The callback runs after the flip, so isExpanded already returns the new state inside
            // it.
            if(this.onToggle != null) this.onToggle.accept(this);
            return true;
        } else {
            this.pendingClick = false;
            return false;
        }
    }

    @Override
    public boolean mouseClicked(Pointer mouse, Point pos, int button) {
        // Only a left press on a visible, enabled button arms it, and returning true consumes the
        // press.
        if (!this.isVisible() || this.isDisabled() || button != 0) return false;
        this.pendingClick = true;
        return true;
    }

    public ToggleButton setTexture(ResourceLocation texture) {
        this.texture = texture;
        return this;
    }

    public ToggleButton setRenderers(Dimension normal, Dimension hovered, Dimension pressed, Dimension disabled) {
        this.normalDimension = normal;
        this.hoverDimension = hovered;
        this.pressedDimension = pressed;
        this.disabledDimension = disabled;
        return this;
    }

    public ToggleButton setOnToggle(Consumer<ToggleButton> onToggle) {
        this.onToggle = onToggle;
        return this;
    }

    public ToggleButton setExpandedDimension(int u, int v) {
        // The region has no size of its own, so it is drawn at the widget's size.
        return this.setExpandedDimension(Dimension.of(u, v));
    }

    public Dimension getExpandedDimension() {
        return this.expandedDimension;
    }

    public ToggleButton setExpandedDimension(Dimension expandedDimension) {
        // A null region becomes ZERO, which draws nothing.
        this.expandedDimension = Optional.ofNullable(expandedDimension).orElse(Dimension.ZERO);
        return this;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public ToggleButton setExpanded(boolean expanded) {
        // The callback does not run here. CraftingTreeScreen uses this to match the tree's own
        // missing-only state.
        this.expanded = expanded;
        return this;
    }
}
