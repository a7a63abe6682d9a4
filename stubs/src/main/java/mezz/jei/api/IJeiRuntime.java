// Stand-in for JEI 4.x's mezz.jei.api.IJeiRuntime (host API; interface).
package mezz.jei.api;

import mezz.jei.api.gui.IBookmarkOverlay;

public interface IJeiRuntime {
    IRecipeRegistry getRecipeRegistry();

    IRecipesGui getRecipesGui();

    IBookmarkOverlay getBookmarkOverlay();
}
