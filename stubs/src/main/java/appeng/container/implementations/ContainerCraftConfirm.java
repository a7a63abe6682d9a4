// Stand-in for AE2 rv6's appeng.container.implementations.ContainerCraftConfirm (host API; holds the job future).
package appeng.container.implementations;

import java.util.concurrent.Future;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.ITerminalHost;
import appeng.container.AEBaseContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerCraftConfirm extends AEBaseContainer {
    private Future<ICraftingJob> job;

    public ContainerCraftConfirm(InventoryPlayer ip, ITerminalHost te) {
        super(ip, te);
    }

    public Future<ICraftingJob> getJob() {
        return job;
    }

    /**
     * Only stores the future; AE2's container also polls it each tick and sends the finished plan.
     */
    public void setJob(Future<ICraftingJob> job) {
        this.job = job;
    }
}
