// Stand-in for JEI 4.x's mezz.jei.api.gui.IBookmarkOverlay (host API; interface).
package mezz.jei.api.gui;

import javax.annotation.Nullable;

public interface IBookmarkOverlay {
    @Nullable
    Object getIngredientUnderMouse();
}
