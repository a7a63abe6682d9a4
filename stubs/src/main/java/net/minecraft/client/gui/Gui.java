// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.Gui (host API; plain behaviour, draws nothing).
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
