// Stand-in for AE2 rv6's appeng.client.gui.AEBaseGui (host API; routes the container layers to drawFG/drawBG, draws nothing).
package appeng.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public abstract class AEBaseGui extends GuiContainer {
    public AEBaseGui(Container container) {
        super(container);
    }

    @Override
    protected final void func_146979_b(int x, int y) {
        // Passes guiLeft and guiTop straight to drawFG; AE2 also draws its scroll bar here.
        this.drawFG(this.field_147003_i, this.field_147009_r, x, y);
    }

    public abstract void drawFG(int offsetX, int offsetY, int mouseX, int mouseY);

    @Override
    protected final void func_146976_a(float f, int x, int y) {
        this.drawBG(this.field_147003_i, this.field_147009_r, x, y);
    }

    public abstract void drawBG(int offsetX, int offsetY, int mouseX, int mouseY);
}
