// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP (host API; the client player, no network).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    // stand-in only
    public EntityPlayerSP(World world) {
        super(world);
    }
}
