// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderItem (host API; draws no models, the count text goes through the FontRenderer).
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class RenderItem {
    // stand-in only
    public RenderItem() {
    }

    public void func_184391_a(@Nullable EntityLivingBase entity, ItemStack stack, int x, int y) {
    }

    /**
     * Real one also draws the durability and cooldown bars.
     */
    public void func_180453_a(FontRenderer fr, ItemStack stack, int xPosition, int yPosition, @Nullable String text) {
        if (stack.func_190926_b()) {
            return;
        }
        if (stack.func_190916_E() != 1 || text != null) {
            String s = text == null ? String.valueOf(stack.func_190916_E()) : text;
            fr.func_175063_a(s, (float) (xPosition + 19 - 2 - fr.func_78256_a(s)), (float) (yPosition + 6 + 3), 16777215);
        }
    }
}
