/*
 * Draws a list of text lines with the Minecraft font, scaled, optionally wrapped to the available
 * width, with left, right or centered alignment and optional vertical centering. The widget's
 * width is its widest line times scale, and its height is the wrapped line count times LINE_HEIGHT
 * times scale. The constructor, setScale, setMargins and setLines (when autoResize is on)
 * recompute these sizes. drawContent scales the GL matrix and divides every coordinate by scale,
 * so font calls work in unscaled units. The aligned and right flags together select the alignment
 * mode.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class TextBlock extends AbstractWidget {

    /**
     * Height of one line in unscaled font pixels, used both to step between drawn lines and to
     * measure height.
     */
    public static final int LINE_HEIGHT = 10;

    protected List<String> lines;
    /**
     * With right it picks the mode: aligned only is left, right (with or without aligned) is
     * right, neither is centered.
     */
    protected boolean aligned = true;
    protected boolean right = false;
    protected boolean centerVertically = false;
    /**
     * Only setLines reads this flag.
     */
    protected boolean autoResize = true;
    protected boolean wrap = true;
    protected float scale = 1;

    public TextBlock(List<String> lines) {
        this.lines = lines;
        // Width is set first because computeHeight wraps lines to this.width.
        this.width = Math.round(this.measureWidth());
        this.height = Math.round(this.computeHeight());
        // The setMargins override also recomputes height.
        this.setMargins(2);
    }

    @Override
    public void drawContent(GuiArea context, RenderSize bounds, Point offset, Pointer mouse) {
        float scale = this.scale;
        // The push here and the pop at the end share the same condition, which keeps the GL matrix
        // stack balanced.
        if(scale != 1) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(scale, scale, scale);
        }
        // Wrap width in unscaled units, at least LINE_HEIGHT / scale; e.g. a 100-wide bound at
        // scale 2 gives 50, and -1 turns wrapping off.
        int maxWidth = bounds.hasWidth() && this.wrap ? Math.round(
                Math.max(bounds.getWidth() / scale, LINE_HEIGHT / scale)
        ) : -1;
        int scaledHeight = bounds.hasHeight() ? Math.round(bounds.getHeight() / scale) : Math.round(this.height / scale);
        float lineY = 0;
        // computeHeight already includes scale, so dividing by it gives the unscaled text height.
        float textHeight = this.computeHeight() / scale;
        float x = offset.getX() / scale;
        // Centering adds half the free height; e.g. scaledHeight 40 and text height 20 start the
        // text at y + 10.
        float y = offset.getY() / scale + (this.centerVertically ? (scaledHeight - textHeight) / 2f : 0);
        FontRenderer font = context.getScreen().field_146297_k.field_71466_p;
        // Wrapping builds a new list, so this.lines itself is never changed by drawing.
        List<String> lines = maxWidth == -1 ? this.lines : new LinkedList<>();
        if(maxWidth != -1) {
            for(String line : this.lines) {
                lines.addAll(font.func_78271_c(line, maxWidth));
            }
        }
        for(String line : lines) {
            font.func_175063_a(line,
                    x + this.lineOffset(line, font),
                    y + lineY,
                    0xFFFFFF
            );
            lineY += LINE_HEIGHT;
            // Drawing stops once the next line would start more than LINE_HEIGHT * scale below
            // scaledHeight, so lines spilling just past the bottom are still drawn.
            if(lineY > scaledHeight + LINE_HEIGHT * scale) break;
        }
        if(scale != 1) GlStateManager.func_179121_F();
        // Restores a white colour for whatever is drawn next.
        GlStateManager.func_179124_c(1, 1, 1);
    }

    protected float lineOffset(String line, FontRenderer font) {
        // Left alignment returns 0 without measuring the line.
        if(this.aligned && !this.right) return 0;
        int width = this.getWidth();
        float size = font.func_78256_a(line) * this.scale;
        if(this.aligned && this.right) return width - size;
        if(this.right) return width - size;
        return (width - size) / 2;
    }

    public float measureWidth() {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        float maxWidth = 0;
        for(String line : this.lines) {
            // An empty list gives 0.
            float width = font.func_78256_a(line) * this.scale;
            if(width > maxWidth) maxWidth = width;
        }
        return maxWidth;
    }

    public float computeHeight() {
        return this.measureHeight(this.lines);
    }

    public float measureHeight(List<String> lines) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        float maxHeight = 0;
        for(String line : lines) {
            // Each line wraps to width / scale, so height depends on the current width; e.g. scale
            // 1, width 50 and a line wrapping into 3 pieces adds 30.
            List<String> wrapped = font.func_78271_c(line, Math.round(this.width / this.scale));
            maxHeight += LINE_HEIGHT * this.scale * wrapped.size();
        }
        return maxHeight;
    }

    public float getScale() {
        return this.scale;
    }

    public TextBlock setScale(float scale) {
        this.scale = scale;
        // Only height is recomputed; width keeps its value from the old scale.
        this.height = Math.round(this.computeHeight());
        return this;
    }

    @Override
    public TextBlock setMargins(int spacing) {
        super.setMargins(spacing);
        this.height = Math.round(this.computeHeight());
        return this;
    }

    public List<String> getLines() {
        return this.lines;
    }

    public TextBlock setLines(List<String> lines) {
        this.lines = lines;
        // With autoResize off, width and height keep their previous values.
        if(this.autoResize) {
            this.width = Math.round(this.measureWidth());
            this.height = Math.round(this.computeHeight());
        }
        return this;
    }

    public boolean isAligned() {
        return this.aligned;
    }

    public TextBlock setAligned(boolean alignment) {
        // true selects left alignment and false selects right alignment.
        this.right = !alignment;
        this.aligned = alignment;
        return this;
    }

    public boolean isRight() {
        return this.right;
    }

    public TextBlock setRight(boolean right) {
        // true selects right alignment and false falls back to left alignment.
        this.aligned = !right;
        this.right = right;
        return this;
    }

    public boolean isAlignedRight() {
        return this.aligned && this.right;
    }

    public TextBlock setAlignedRight(boolean right) {
        // Both branches set aligned, so false selects left alignment, not centering.
        if(right) {
            this.aligned = true;
            this.right = true;
        } else {
            this.aligned = true;
            this.right = false;
        }
        return this;
    }

    public boolean isCenterVertically() {
        return this.centerVertically;
    }

    public TextBlock setCenterVertically(boolean center) {
        this.centerVertically = center;
        return this;
    }

    public boolean isAutoResize() {
        return this.autoResize;
    }

    /**
     * Chose whether this {@link TextBlock} should automatically compute the
     * width and the height of the displayed text or not.
     *
     * <p>When the automatic resize feature is enabled, the text block will configure
     * its size so that it matches perfectly the text contained inside it.
     *
     * @param autoResize whether to enable the automatic resize feature or not.
     * @return this {@link TextBlock}, for chaining.
     */
    public TextBlock setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
        return this;
    }

    public boolean isWrap() {
        return this.wrap;
    }

    public TextBlock setWrap(boolean wrap) {
        // Read only by drawContent; measureHeight always wraps to the widget's width.
        this.wrap = wrap;
        return this;
    }
}
