// Stand-in for Minecraft 1.12.2's net.minecraft.world.World (host API; empty).
package net.minecraft.world;

public class World {
    // stand-in only
    public World() {
    }
}
