// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container (host API; a list of slots, no syncing).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    public void func_75142_b() {
    }
}
