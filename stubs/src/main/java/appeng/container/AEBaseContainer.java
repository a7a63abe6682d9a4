// Stand-in for AE2 rv6's appeng.container.AEBaseContainer (host API; keeps the player inventory and the anchor).
package appeng.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public abstract class AEBaseContainer extends Container {
    private final InventoryPlayer invPlayer;
    private final Object target;

    public AEBaseContainer(InventoryPlayer ip, Object anchor) {
        this.invPlayer = ip;
        this.target = anchor;
    }

    public Object getTarget() {
        return target;
    }

    public InventoryPlayer getPlayerInv() {
        return invPlayer;
    }
}
