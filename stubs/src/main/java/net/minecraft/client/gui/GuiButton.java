// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiButton (host API; plain fields, draws nothing).
package net.minecraft.client.gui;

/**
 * Lacks the enabled and visible flags that vanilla buttons carry.
 */
public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.field_146126_j = buttonText;
    }
}
