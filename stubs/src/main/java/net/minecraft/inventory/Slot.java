// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Slot (host API; a position; no stand-in creates a slot, so its stack is always empty).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public int field_75223_e;
    public int field_75221_f;

    public ItemStack func_75211_c() {
        return ItemStack.field_190927_a;
    }

    public boolean func_111238_b() {
        return true;
    }
}
