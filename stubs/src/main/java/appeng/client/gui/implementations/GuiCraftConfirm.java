// Stand-in for AE2 rv6's appeng.client.gui.implementations.GuiCraftConfirm (host API; the screen over ContainerCraftConfirm, draws nothing).
package appeng.client.gui.implementations;

import appeng.api.storage.ITerminalHost;
import appeng.client.gui.AEBaseGui;
import appeng.container.implementations.ContainerCraftConfirm;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiCraftConfirm extends AEBaseGui {
    public GuiCraftConfirm(InventoryPlayer inventoryPlayer, ITerminalHost te) {
        super(new ContainerCraftConfirm(inventoryPlayer, te));
        this.field_146999_f = 238;
        this.field_147000_g = 206;
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
    }
}
