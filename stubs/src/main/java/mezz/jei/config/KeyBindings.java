// Stand-in for JEI 4.x's mezz.jei.config.KeyBindings (host internals; default keys R, U, A).
package mezz.jei.config;

import net.minecraft.client.settings.KeyBinding;
import org.lwjgl.input.Keyboard;

public final class KeyBindings {
    public static final KeyBinding showRecipe = new KeyBinding("key.jei.showRecipe", Keyboard.KEY_R, "key.categories.jei");
    public static final KeyBinding showUses = new KeyBinding("key.jei.showUses", Keyboard.KEY_U, "key.categories.jei");
    public static final KeyBinding bookmark = new KeyBinding("key.jei.bookmark", Keyboard.KEY_A, "key.categories.jei");

    private KeyBindings() {
    }
}
