// Stand-in for AE2 rv6's appeng.client.render.StackSizeRenderer (host API; writes the compact count through the FontRenderer).
package appeng.client.render;

import appeng.api.storage.data.IAEItemStack;
import net.minecraft.client.gui.FontRenderer;

public class StackSizeRenderer {
    private static final String[] UNITS = {"K", "M", "G", "T", "P", "E"};

    public void renderStackSize(FontRenderer fontRenderer, IAEItemStack aeStack, int xPos, int yPos) {
        if (aeStack == null || aeStack.getStackSize() <= 0) {
            return;
        }
        String text = compact(aeStack.getStackSize());
        // Drawn at full text size; AE2 scales the count down first, to half size unless its
        // large-font option is on.
        fontRenderer.func_175063_a(text, xPos + 16 - fontRenderer.func_78256_a(text), yPos + 8, 16777215);
    }

    /** 999 -> "999", 1234 -> "1.2K", 12345 -> "12K", 3000000 -> "3M" (rounded down). */
    private static String compact(long n) {
        if (n < 1000) {
            return Long.toString(n);
        }
        int unit = -1;
        long tenths = n / 100;
        while (tenths >= 10000 && unit < UNITS.length - 2) {
            tenths /= 1000;
            unit++;
        }
        unit++;
        if (tenths >= 100) {
            return (tenths / 10) + UNITS[unit];
        }
        return tenths % 10 == 0 ? (tenths / 10) + UNITS[unit] : (tenths / 10) + "." + (tenths % 10) + UNITS[unit];
    }
}
