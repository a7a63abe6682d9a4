// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen with Forge 14.23 additions (host API; plain behaviour, draws nothing).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    protected List<GuiButton> field_146292_n = new ArrayList<>();

    // stand-in only: lines of the last tooltip drawn with drawHoveringText (null until one is drawn)
    public List<String> lastTooltip;

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        // Posts only the Post init event; Forge first posts a cancelable Pre event, which can skip
        // clearing the list and initGui.
        this.field_146292_n.clear();
        this.func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this.field_146292_n));
    }

    public void func_146274_d() throws IOException {
        int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            this.func_73864_a(x, y, button);
        } else if (button != -1) {
            this.func_146286_b(x, y, button);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (int i = 0; i < this.field_146292_n.size(); i++) {
            GuiButton b = this.field_146292_n.get(i);
            if (mouseX >= b.field_146128_h && mouseY >= b.field_146129_i
                    && mouseX < b.field_146128_h + b.field_146120_f && mouseY < b.field_146129_i + b.field_146121_g) {
                // Hits ignore enabled and visible, and only the Pre event is posted; vanilla then
                // calls actionPerformed and posts Post unless Pre was cancelled.
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, b, this.field_146292_n));
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    public void func_146283_a(List<String> textLines, int x, int y) {
        this.drawHoveringText(textLines, x, y, this.field_146289_q);
    }

    protected void drawHoveringText(List<String> textLines, int x, int y, FontRenderer font) {
        if (textLines.isEmpty()) {
            return;
        }
        this.lastTooltip = new ArrayList<>(textLines);
        // No flipping or wrapping at the screen edge, unlike Forge.
        int lineY = y - 12;
        for (int i = 0; i < textLines.size(); i++) {
            if (font != null) {
                font.func_175063_a(textLines.get(i), x + 12, lineY, -1);
            }
            lineY += i == 0 ? 12 : 10;
        }
    }

    public List<String> func_191927_a(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // Only the display name; vanilla gives the whole tooltip.
        lines.add(stack.func_82833_r());
        return lines;
    }
}
