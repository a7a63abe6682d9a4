// Stand-in for Forge 14.23's net.minecraftforge.fml.client.config.GuiUtils (host API; the tooltip hooks, no-ops).
package net.minecraftforge.fml.client.config;

import net.minecraft.item.ItemStack;

public class GuiUtils {
    public static void preItemToolTip(ItemStack stack) {
    }

    public static void postItemToolTip() {
    }
}
