package unnamed;

import net.minecraft.client.gui.GuiScreen;

/**
 * A {@link GuiArea} as the crafting tree widgets read it.
 */
public class BOrEALIssUae2CtL extends GuiArea {

    public BOrEALIssUae2CtL(GuiScreen screen, int xSize, int ySize, int guiLeft, int guiTop) {
        super(screen, xSize, ySize, guiLeft, guiTop);
    }

    public static BOrEALIssUae2CtL of(GuiArea area) {
        return area == null || area instanceof BOrEALIssUae2CtL ? (BOrEALIssUae2CtL) area
                : new BOrEALIssUae2CtL(area.getScreen(), area.getXSize(), area.getYSize(), area.getX(), area.getY());
    }
}
