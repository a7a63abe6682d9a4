package unnamed;

import java.lang.reflect.Field;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.gui.IBookmarkOverlay;
import mezz.jei.bookmarks.BookmarkList;

import net.minecraft.item.ItemStack;

/**
 * Holds the JEI runtime and adds bookmarks to it.
 */
public class JeiHelper {

    /**
     * Null until JEI calls JeiPlugin; addBookmark before then throws a NullPointerException.
     */
    private static IJeiRuntime runtime = null;

    private JeiHelper() {
    }

    public static IJeiRuntime getRuntime() {
        return runtime;
    }

    public static void setRuntime(IJeiRuntime runtime) {
        JeiHelper.runtime = runtime;
    }

    // JEI 4 has no API to add a bookmark: reach the list behind its overlay; does nothing when the overlay has none
    public static void addBookmark(ItemStack stack) {
        IBookmarkOverlay overlay = runtime.getBookmarkOverlay();
        try {
            // getDeclaredField looks only in the overlay's own class, not its superclasses.
            Field field = overlay.getClass().getDeclaredField("bookmarkList");
            field.setAccessible(true);
            ((BookmarkList) field.get(overlay)).add(stack);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
