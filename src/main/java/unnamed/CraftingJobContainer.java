package unnamed;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.ITerminalHost;
import appeng.container.AEBaseContainer;

import java.util.concurrent.Future;

import net.minecraft.entity.player.InventoryPlayer;

public class CraftingJobContainer extends AEBaseContainer {

    private Future<ICraftingJob> jobFuture = null;

    public CraftingJobContainer(final InventoryPlayer ip, final ITerminalHost te) {
        super(ip, te);
    }

    public void setJobFuture(Future<ICraftingJob> jobFuture) {
        this.jobFuture = jobFuture;
    }

    public Future<ICraftingJob> getJobFuture() {
        return this.jobFuture;
    }

}
