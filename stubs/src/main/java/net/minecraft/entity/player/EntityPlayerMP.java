// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP (host API; the server player, no network).
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    // stand-in only
    public EntityPlayerMP(World world) {
        super(world);
    }
}
