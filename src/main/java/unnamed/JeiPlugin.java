/*
 * Hands JEI's runtime to JeiHelper once JEI reports that it is ready.
 */
package unnamed;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;

@JEIPlugin
public class JeiPlugin implements IModPlugin {

    @Override
    public void onRuntimeAvailable(IJeiRuntime runtime) {
        JeiHelper.setRuntime(runtime);
    }
}
