// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Slot (host API; holds one stack at a position).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final ItemStack stack;
    public int field_75223_e;
    public int field_75221_f;

    // stand-in only (the real one takes an IInventory and an index)
    public Slot(ItemStack stack, int xPosition, int yPosition) {
        this.stack = stack;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public ItemStack func_75211_c() {
        return this.stack;
    }

    public boolean func_111238_b() {
        return true;
    }
}
