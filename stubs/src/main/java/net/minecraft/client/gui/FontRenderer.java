// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer (host API; fixed 6 px glyphs, records drawn text, draws nothing).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontRenderer {
    private static final int GLYPH_WIDTH = 6;

    // stand-in only: every string passed to func_175063_a, in order; read and clear it freely
    public final List<String> drawnStrings = new ArrayList<>();

    // stand-in only
    public FontRenderer() {
    }

    public int func_175063_a(String text, float x, float y, int color) {
        if (text == null) {
            return 0;
        }
        drawnStrings.add(text);
        return (int) (x + 1) + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i < text.length() - 1) {
                i++;
            } else {
                // A §l bold code adds no width here; vanilla uses each glyph's own width and adds
                // 1 px per bold character.
                width += GLYPH_WIDTH;
            }
        }
        return width;
    }

    public List<String> func_78271_c(String str, int wrapWidth) {
        return Arrays.asList(wrap(str, wrapWidth).split("\n"));
    }

    private String wrap(String str, int wrapWidth) {
        StringBuilder out = new StringBuilder();
        while (true) {
            int i = sizeToWidth(str, wrapWidth);
            if (str.length() <= i) {
                return out.append(str).toString();
            }
            String head = str.substring(0, i);
            char c = str.charAt(i);
            boolean skip = c == ' ' || c == '\n';
            out.append(head).append('\n');
            str = formatOf(head) + str.substring(i + (skip ? 1 : 0));
        }
    }

    /** Index at which to break: the last space before the width is exceeded, else the exceeding char. */
    private int sizeToWidth(String str, int wrapWidth) {
        int len = str.length();
        int width = 0;
        int lastSpace = -1;
        int k = 0;
        for (; k < len; k++) {
            char c = str.charAt(k);
            if (c == '\n') {
                return k;
            }
            if (c == '\u00a7' && k < len - 1) {
                k++;
                continue;
            }
            if (c == ' ') {
                lastSpace = k;
            }
            width += GLYPH_WIDTH;
            if (width > wrapWidth) {
                break;
            }
        }
        int at = k != len && lastSpace != -1 && lastSpace < k ? lastSpace : k;
        // A break at 0 before a non-space becomes 1, so a wrap width narrower than one glyph still
        // moves on; vanilla returns 0 here.
        return at == 0 && len > 0 && str.charAt(0) != ' ' ? 1 : at;
    }

    private static String formatOf(String text) {
        String format = "";
        int i = -1;
        while ((i = text.indexOf('\u00a7', i + 1)) != -1) {
            if (i < text.length() - 1) {
                char c = Character.toLowerCase(text.charAt(i + 1));
                if (c >= '0' && c <= '9' || c >= 'a' && c <= 'f') {
                    format = "\u00a7" + c;
                } else if (c >= 'k' && c <= 'o' || c == 'r') {
                    format = format + "\u00a7" + c;
                }
            }
        }
        return format;
    }
}
