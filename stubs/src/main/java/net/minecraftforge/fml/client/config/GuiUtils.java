// Stand-in for Forge 14.23's net.minecraftforge.fml.client.config.GuiUtils (host API; caches the tooltip stack).
package net.minecraftforge.fml.client.config;

import net.minecraft.item.ItemStack;

public class GuiUtils {
    private static ItemStack cachedTooltipStack = ItemStack.field_190927_a;

    public static void preItemToolTip(ItemStack stack) {
        cachedTooltipStack = stack;
    }

    public static void postItemToolTip() {
        cachedTooltipStack = ItemStack.field_190927_a;
    }
}
