package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A region of a texture, drawn at the size it is given; it may carry its own texture and size.
 */
public class Dimension {
    /**
     * ZERO draws nothing, checked by identity, even when a texture is given.
     */
    public static final Dimension ZERO = new Dimension(null, 0, 0, -1, -1);

    protected final ResourceLocation texture;
    protected final int u, v;
    protected final int width, height;

    protected Dimension(ResourceLocation texture, int u, int v, int width, int height) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    /**
     * No texture and size -1: it draws only through the draw that is given a texture and size;
     * draw(pos, ctx) on it draws nothing.
     */
    public static Dimension of(int u, int v) {
        return new Dimension(null, u, v, -1, -1);
    }

    /** the region u, v, width, height of a texture */
    public static Dimension of(ResourceLocation texture, int u, int v, int width, int height) {
        return new Dimension(texture, u, v, width, height);
    }

    public void draw(ResourceLocation texture, Point pos, RenderSize size, GuiArea context) {
        // Nothing is drawn without a texture or with an invalid size.
        if (this == ZERO || texture == null || !size.isValid()) return;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        context.getScreen().func_73729_b(pos.getX(), pos.getY(), u, v, size.getWidth(), size.getHeight());
    }

    /** draws this region of its own texture at its own size */
    public void draw(Point pos, GuiArea context) {
        draw(this.texture, pos, new RenderSize(this.width, this.height), context);
    }
}
