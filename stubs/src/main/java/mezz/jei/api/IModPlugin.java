// Stand-in for JEI 4.x's mezz.jei.api.IModPlugin (host API; interface).
package mezz.jei.api;

public interface IModPlugin {
    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
    }
}
