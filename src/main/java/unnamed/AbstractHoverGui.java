/*
 * Routes the screen's update, layout, drawing, tooltip and input callbacks to an ElementGroup held
 * in hoverManager, and merges its tooltip lines with the tooltip of the hovered slot's item.
 * hoverManager starts null, so a subclass must assign it before any of these callbacks run. The
 * layout callback copies the GUI position and size into the group's context before calling init,
 * so the group lays out against current bounds. Each input handler gives the group the first
 * chance and skips the base handling when the group returns true.
 */
package unnamed;

import appeng.client.gui.AEBaseGui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.config.GuiUtils;

import org.lwjgl.input.Mouse;

/**
 * A base GUI that forwards rendering, tooltip and input events to a {@link ElementGroup}
 */
public abstract class AbstractHoverGui extends AEBaseGui {
    protected ElementGroup hoverManager = null;
    protected Slot hoveredSlot = null;

    public AbstractHoverGui(Container container) {
        super(container);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        hoverManager.update();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The context is refreshed on every layout pass, so resizing the window updates the bounds
        // the group sees.
        hoverManager.getContext().setGuiLeft(field_147003_i).setGuiTop(field_147009_r).setXSize(this.field_146294_l)
                    .setYSize(this.field_146295_m);
        hoverManager.init();
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        hoverManager.drawForeground(new Pointer(mouseX, mouseY), false);
    }

    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        // Background drawing passes true where foreground drawing passes false, so one group
        // serves both passes.
        hoverManager.draw(new Pointer(mouseX, mouseY), true);
    }

    @Override
    protected void func_191948_b(final int mouseX, final int mouseY) {
        updateHoveredSlot(mouseX, mouseY);

        ItemStack stack;
        if (hoveredSlot != null) {
            stack = hoveredSlot.func_75211_c();
        } else {
            stack = ItemStack.field_190927_a;
        }

        // The tooltip is drawn when either the hovered item or the group supplies content; the
        // item's lines come first, then the group's lines are appended.
        List<String> extraLines = hoverManager.getTooltip(new Pointer(mouseX, mouseY));

        if (!stack.func_190926_b() || !extraLines.isEmpty()) {
            List<String> lines = stack.func_190926_b() ? new ArrayList<>() : this.func_191927_a(stack);

            lines.addAll(extraLines);

            // Uses the item's own font renderer when it supplies one, otherwise the screen's
            // default.
            FontRenderer fontRenderer = stack.func_77973_b().getFontRenderer(stack);
            GuiUtils.preItemToolTip(stack);
            this.drawHoveringText(lines, mouseX, mouseY, (fontRenderer == null ? this.field_146289_q : fontRenderer));
            GuiUtils.postItemToolTip();
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        // Convert raw mouse coordinates to scaled GUI coordinates
        int mouseX = (Mouse.getEventX() * this.field_146294_l) / this.field_146297_k.field_71443_c;
        // Raw Y counts from the bottom, so it is flipped, for example height 240, display 480 and
        // raw Y 0 give 240 - 0 - 1 = 239.
        int mouseY = this.field_146295_m - (Mouse.getEventY() * this.field_146295_m) / this.field_146297_k.field_71440_d - 1;
        if (hoverManager.mouseScrolled(new Pointer(mouseX, mouseY))) {
            return;
        }
        super.func_146274_d();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (hoverManager.mouseClicked(new Pointer(mouseX, mouseY), mouseButton)) {
            return;
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (hoverManager.mouseReleased(new Pointer(mouseX, mouseY))) {
            return;
        }
        super.func_146286_b(mouseX, mouseY, state);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (hoverManager.keyTyped(typedChar, keyCode)) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_146283_a(@Nonnull final List<String> textLines, int x, int y) {
        super.func_146283_a(textLines, x, y);
    }

    /**
     * Takes the first slot in container order that is under the mouse and passes the slot's own
     * check, or null when none matches.
     */
    protected void updateHoveredSlot(int mouseX, int mouseY) {
        this.hoveredSlot = this.field_147002_h.field_75151_b.stream()
                                                             .filter(slot -> isSlotUnderMouse(slot, mouseX, mouseY) &&
                                                                             slot.func_111238_b())
                                                             .findFirst().orElse(null);
    }

    protected boolean isSlotUnderMouse(Slot slot, int mouseX, int mouseY) {
        // Tests a 16 by 16 box at the slot's position.
        return this.func_146978_c(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY);
    }
}
