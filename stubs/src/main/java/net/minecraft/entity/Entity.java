// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity (host API; only the world field).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }
}
