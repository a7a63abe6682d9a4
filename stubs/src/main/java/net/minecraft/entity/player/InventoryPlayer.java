// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer (host API; only the owner).
package net.minecraft.entity.player;

public class InventoryPlayer {
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }
}
