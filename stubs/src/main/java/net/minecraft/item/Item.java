// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item with Forge registry names (host API; a static name -> item map).
package net.minecraft.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

public class Item {
    // stand-in only: the item registry
    private static final Map<ResourceLocation, Item> REGISTRY = new ConcurrentHashMap<>();
    // stand-in only: the real one is net.minecraft.init.Items.AIR
    static final Item AIR = new Item().setRegistryName("minecraft:air");

    private ResourceLocation registryName;

    @Nullable
    public static Item func_111206_d(String id) {
        // Unlike the real lookup, a numeric id is not accepted.
        return REGISTRY.get(new ResourceLocation(id));
    }

    @Nullable
    public final ResourceLocation getRegistryName() {
        return this.registryName;
    }

    // stand-in registers the item under that name (the real game registers in a RegistryEvent)
    public final Item setRegistryName(String name) {
        if (this.registryName != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + this.registryName);
        }
        this.registryName = new ResourceLocation(name);
        REGISTRY.put(this.registryName, this);
        return this;
    }

    @Nullable
    public FontRenderer getFontRenderer(ItemStack stack) {
        return null;
    }
}
