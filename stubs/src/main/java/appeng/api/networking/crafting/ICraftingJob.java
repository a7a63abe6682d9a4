// Stand-in for AE2 rv6's appeng.api.networking.crafting.ICraftingJob (host API; interface).
package appeng.api.networking.crafting;

import appeng.api.storage.data.IAEItemStack;

public interface ICraftingJob {
    boolean isSimulation();

    long getByteTotal();

    IAEItemStack getOutput();
}
