// Stand-in for JEI 4.x's mezz.jei.api.recipe.IFocus (host API; interface).
package mezz.jei.api.recipe;

public interface IFocus<V> {
    V getValue();

    Mode getMode();

    enum Mode {
        INPUT, OUTPUT
    }
}
