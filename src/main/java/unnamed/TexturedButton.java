/*
 * A button drawn from one texture. Three Dimension values pick its look for the disabled, hovered
 * and normal states, and a callback runs on a left click. Setters return this, so a button can be
 * set up in one chained expression. The Dimension setters replace null with Dimension.ZERO, so
 * drawing always has a value to call. The inherited enabled flag controls clicks, the disabled
 * look and the tooltip provider alike.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class TexturedButton extends AbstractWidget {
    protected ResourceLocation texture = null;
    protected Dimension normalDimension = Dimension.ZERO;
    protected Dimension hoverDimension = Dimension.ZERO;
    protected Dimension disabledDimension = Dimension.ZERO;

    /**
     * Stays null until set. While it is null, clicks are not consumed, so the enclosing group
     * keeps offering them to later hovered children.
     */
    protected Consumer<TexturedButton> clickHandler = null;
    protected Function<TexturedButton, List<String>> tooltipProvider = null;

    @Override
    public void drawContent(GuiArea context, RenderSize offset, Point localPos, Pointer pointer) {
        if (!isVisible()) {
            return;
        }

        // Disabled wins over hover, so a disabled button under the pointer still shows its
        // disabled look.
        if (isDisabled()) {
            disabledDimension.draw(texture, localPos, offset, context);
        } else if (isHovered(pointer)) {
            hoverDimension.draw(texture, localPos, offset, context);
        } else {
            normalDimension.draw(texture, localPos, offset, context);
        }
    }

    @Override
    public boolean mouseClicked(Pointer pos, Point relPos, int button) {
        // Returning false for an invisible button, a button without a handler or a disabled button
        // lets the enclosing group pass the click on.
        if (!isVisible() || clickHandler == null) {
            return false;
        }
        if (isDisabled()) {
            return false;
        }

        // Only button 0 runs the handler; clicks with other buttons are not consumed.
        if (button == 0) {
            clickHandler.accept(this);
            return true;
        }

        return false;
    }

    @Override
    public List<String> getTooltip(GuiArea context, Pointer pos) {
        // The provider is used only while the button is enabled. A disabled button, or one without
        // a provider, falls back to the base widget's tooltip.
        if (!enabled || tooltipProvider == null) {
            return super.getTooltip(context, pos);
        }

        return tooltipProvider.apply(this);
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public TexturedButton setTexture(ResourceLocation texture) {
        this.texture = texture;
        return this;
    }

    /**
     * These convenience overloads wrap the size in Dimension.of and then go through the object
     * setters, so the same null handling applies.
     */
    public TexturedButton setNormalDimension(int width, int height) {
        return setNormalDimension(Dimension.of(width, height));
    }

    public TexturedButton setHoverDimension(int width, int height) {
        return setHoverDimension(Dimension.of(width, height));
    }

    public TexturedButton setDisabledDimension(int width, int height) {
        return setDisabledDimension(Dimension.of(width, height));
    }

    public Dimension getNormalDimension() {
        return normalDimension;
    }

    public TexturedButton setNormalDimension(Dimension normalDimension) {
        this.normalDimension = Optional.ofNullable(normalDimension).orElse(Dimension.ZERO);
        return this;
    }

    public Dimension getHoverDimension() {
        return hoverDimension;
    }

    public TexturedButton setHoverDimension(Dimension hoverDimension) {
        this.hoverDimension = Optional.ofNullable(hoverDimension).orElse(Dimension.ZERO);
        return this;
    }

    public Dimension getDisabledDimension() {
        return disabledDimension;
    }

    public TexturedButton setDisabledDimension(Dimension disabledDimension) {
        this.disabledDimension = Optional.ofNullable(disabledDimension).orElse(Dimension.ZERO);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    /**
     * Sets the same flag as enable and disable, and isDisabled always returns its negation.
     */
    public TexturedButton setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TexturedButton enable() {
        this.enabled = true;
        return this;
    }

    public TexturedButton disable() {
        this.enabled = false;
        return this;
    }

    public Consumer<TexturedButton> getClickHandler() {
        return clickHandler;
    }

    public TexturedButton setClickHandler(Consumer<TexturedButton> clickHandler) {
        this.clickHandler = clickHandler;
        return this;
    }

    public Function<TexturedButton, List<String>> getTooltipProvider() {
        return tooltipProvider;
    }

    public TexturedButton setTooltipProvider(Function<TexturedButton, List<String>> tooltipProvider) {
        this.tooltipProvider = tooltipProvider;
        return this;
    }
}
