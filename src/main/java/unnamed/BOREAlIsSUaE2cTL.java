package unnamed;

import net.minecraft.util.ResourceLocation;

/**
 * A texture region as the crafting tree widgets name it; it may carry its own texture and size.
 */
public class BOREAlIsSUaE2cTL extends Dimension {
    /** the empty region: draws nothing */
    public static final BOREAlIsSUaE2cTL BoREalISsUaE2Ctl = new BOREAlIsSUaE2cTL(null, 0, 0, -1, -1);

    protected final ResourceLocation texture;
    protected final int width, height;

    protected BOREAlIsSUaE2cTL(ResourceLocation texture, int u, int v, int width, int height) {
        super(u, v);
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    /** the region at u, v, sized by whoever draws it */
    public static BOREAlIsSUaE2cTL BoREalISsUaE2Ctl(int u, int v) {
        return new BOREAlIsSUaE2cTL(null, u, v, -1, -1);
    }

    /** the region u, v, width, height of a texture */
    public static BOREAlIsSUaE2cTL BoREalISsUaE2Ctl(ResourceLocation texture, int u, int v, int width, int height) {
        return new BOREAlIsSUaE2cTL(texture, u, v, width, height);
    }

    /** draws this region of its own texture at its own size */
    public void BoREalISsUaE2Ctl(Point pos, GuiArea context) {
        render(this.texture, pos, new RenderSize(this.width, this.height), context);
    }

    /** draws this region of the given texture at pos, within size */
    public void BoREalISsUaE2Ctl(ResourceLocation texture, Point pos, RenderSize size, GuiArea context) {
        if (this != BoREalISsUaE2Ctl) render(texture, pos, size, context);
    }
}
