// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP (host API; the server player, no network).
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    // stand-in only
    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }
}
