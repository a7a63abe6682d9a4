package unnamed;

import java.lang.reflect.Field;

import mezz.jei.api.IJeiRuntime;

import net.minecraft.item.ItemStack;

/**
 * Holds the JEI runtime and adds bookmarks to it.
 */
public class BOreALISsUaE2ctl {

    private static IJeiRuntime runtime = null;

    private BOreALISsUaE2ctl() {
    }

    public static IJeiRuntime BoREalISsUaE2Ctl() {
        return runtime;
    }

    public static void setRuntime(IJeiRuntime runtime) {
        BOreALISsUaE2ctl.runtime = runtime;
    }

    // JEI 4 has no API to add a bookmark: reach its bookmark list; does nothing when a JEI lacks one of the steps
    public static void BoREalISsUaE2Ctl(ItemStack stack) {
        if (runtime == null) return;

        try {
            Object overlay = runtime.getClass().getMethod("getBookmarkOverlay").invoke(runtime);
            Field field = overlay.getClass().getDeclaredField("bookmarkList");
            field.setAccessible(true);

            Object bookmarks = field.get(overlay);
            bookmarks.getClass().getMethod("add", Object.class).invoke(bookmarks, stack);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }
}
