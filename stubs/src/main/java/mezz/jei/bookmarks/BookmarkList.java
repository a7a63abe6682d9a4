// Stand-in for JEI 4.x's mezz.jei.bookmarks.BookmarkList (host internals; an ordered list of normalised ingredients, not saved).
package mezz.jei.bookmarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class BookmarkList {
    private final List<Object> list = new ArrayList<>();

    // stand-in only
    public BookmarkList() {
    }

    public <T> boolean add(T ingredient) {
        Object normalized = ingredient;
        if (ingredient instanceof ItemStack) {
            ItemStack copy = ((ItemStack) ingredient).func_77946_l();
            copy.func_190920_e(1);
            normalized = copy;
        }
        for (Object existing : list) {
            if (same(existing, normalized)) {
                return false;
            }
        }
        list.add(normalized);
        return true;
    }

    // stand-in only: the bookmarks, oldest first (read-only view)
    public List<Object> getStandInBookmarks() {
        return Collections.unmodifiableList(list);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof ItemStack && b instanceof ItemStack) {
            ItemStack x = (ItemStack) a;
            ItemStack y = (ItemStack) b;
            // Matches on item and metadata only; JEI compares ingredient unique ids, which can
            // also include NBT subtypes.
            return x.func_77973_b() == y.func_77973_b() && x.func_77960_j() == y.func_77960_j();
        }
        return a.equals(b);
    }
}
