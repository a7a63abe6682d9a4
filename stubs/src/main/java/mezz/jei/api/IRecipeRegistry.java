// Stand-in for JEI 4.x's mezz.jei.api.IRecipeRegistry (host API; interface).
package mezz.jei.api;

import mezz.jei.api.recipe.IFocus;

public interface IRecipeRegistry {
    <V> IFocus<V> createFocus(IFocus.Mode mode, V ingredient);
}
