// Stand-in for JEI 4.x's mezz.jei.runtime.JeiRuntime (host internals; plain focuses, a recipes gui that records what it shows, a bookmark overlay).
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.IRecipesGui;
import mezz.jei.api.gui.IBookmarkOverlay;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.bookmarks.BookmarkList;
import mezz.jei.gui.overlay.bookmarks.BookmarkOverlay;

public class JeiRuntime implements IJeiRuntime {
    // stand-in only: every focus passed to getRecipesGui().show, in order
    public final List<IFocus<?>> shownFocuses = new ArrayList<>();
    // stand-in only: the list behind the bookmark overlay
    public final BookmarkList bookmarkList = new BookmarkList();

    private final IRecipeRegistry recipeRegistry = new IRecipeRegistry() {
        @Override
        public <V> IFocus<V> createFocus(IFocus.Mode mode, V ingredient) {
            return new Focus<>(mode, ingredient);
        }
    };
    private final IRecipesGui recipesGui = new IRecipesGui() {
        @Override
        public <V> void show(IFocus<V> focus) {
            shownFocuses.add(focus);
        }
    };
    private final BookmarkOverlay bookmarkOverlay = new BookmarkOverlay(bookmarkList);

    // stand-in only
    public JeiRuntime() {
    }

    @Override
    public IRecipeRegistry getRecipeRegistry() {
        return recipeRegistry;
    }

    @Override
    public IRecipesGui getRecipesGui() {
        return recipesGui;
    }

    @Override
    public IBookmarkOverlay getBookmarkOverlay() {
        return bookmarkOverlay;
    }

    private static final class Focus<V> implements IFocus<V> {
        private final Mode mode;
        private final V value;

        Focus(Mode mode, V value) {
            this.mode = mode;
            this.value = value;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public Mode getMode() {
            return mode;
        }
    }
}
