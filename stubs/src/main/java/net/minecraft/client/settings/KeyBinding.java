// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.KeyBinding (host API; holds its key code).
package net.minecraft.client.settings;

public class KeyBinding {
    private int keyCode;

    /**
     * Description and category are ignored; the real binding keeps both.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int func_151463_i() {
        return this.keyCode;
    }
}
