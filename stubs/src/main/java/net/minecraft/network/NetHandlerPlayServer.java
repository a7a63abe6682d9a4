// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer (host API; only the player).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;

    // stand-in only (the real one takes the server, a NetworkManager and the player)
    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
