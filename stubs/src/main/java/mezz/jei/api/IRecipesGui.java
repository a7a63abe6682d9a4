// Stand-in for JEI 4.x's mezz.jei.api.IRecipesGui (host API; interface).
package mezz.jei.api;

import mezz.jei.api.recipe.IFocus;

public interface IRecipesGui {
    <V> void show(IFocus<V> focus);
}
