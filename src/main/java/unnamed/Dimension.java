package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A region of a texture, drawn at the size it is given.
 */
public class Dimension {
    public static final Dimension ZERO = new Dimension(0, 0);

    protected final int u, v;

    protected Dimension(int u, int v) {
        this.u = u;
        this.v = v;
    }

    public static Dimension of(int u, int v) {
        return new Dimension(u, v);
    }

    public void render(ResourceLocation texture, Point pos, RenderSize size, GuiArea context) {
        if (this == ZERO || texture == null || !size.isValid()) return;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        context.getScreen().func_73729_b(pos.getX(), pos.getY(), u, v, size.getWidth(), size.getHeight());
    }

    public void draw(ResourceLocation texture, Point pos, RenderSize size, GuiArea context) {
        render(texture, pos, size, context);
    }
}
