// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureManager (host API; binds nothing).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    // stand-in only
    public TextureManager() {
    }

    public void func_110577_a(ResourceLocation resource) {
    }
}
