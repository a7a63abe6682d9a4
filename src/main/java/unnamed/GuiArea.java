/*
 * Holds a GUI screen together with the size and top-left origin of a panel drawn on it, for
 * passing to widgets while they draw and handle input. The panel values are stored fields, and the
 * setters change them in place and return this so calls can be chained.
 */
package unnamed;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * A simple tuple class representing a GUI area.
 */
public class GuiArea {

    private final GuiScreen screen;
    private int xSize;
    private int ySize;
    private int guiLeft;
    private int guiTop;

    public GuiArea(GuiScreen screen, int xSize, int ySize, int guiLeft, int guiTop) {
        this.screen = screen;
        this.xSize = xSize;
        this.ySize = ySize;
        this.guiLeft = guiLeft;
        this.guiTop = guiTop;
    }

    public static GuiArea of(GuiContainer gui) {
        // Copies the container's size and position at call time; later changes to the container
        // are not seen until a new area is made.
        return new GuiArea(gui, gui.getXSize(), gui.getYSize(), gui.getGuiLeft(), gui.getGuiTop());
    }

    public static GuiArea of(GuiScreen screen, int xSize, int ySize, int guiLeft, int guiTop) {
        return new GuiArea(screen, xSize, ySize, guiLeft, guiTop);
    }

    public GuiScreen getScreen() {
        return screen;
    }

    public int getScreenWidth() {
        // Read from the screen on each call, so it follows resizes, unlike the stored panel size.
        return screen.field_146294_l;
    }

    public int getScreenHeight() {
        return screen.field_146295_m;
    }

    public int getXSize() {
        return xSize;
    }

    public GuiArea setXSize(int xSize) {
        this.xSize = xSize;
        return this;
    }

    public int getYSize() {
        return ySize;
    }

    public GuiArea setYSize(int ySize) {
        this.ySize = ySize;
        return this;
    }

    /**
     * Returns the left edge set through setGuiLeft or the constructor.
     */
    public int getX() {
        return guiLeft;
    }

    public GuiArea setGuiLeft(int guiLeft) {
        this.guiLeft = guiLeft;
        return this;
    }

    /**
     * Returns the top edge set through setGuiTop or the constructor.
     */
    public int getY() {
        return guiTop;
    }

    public GuiArea setGuiTop(int guiTop) {
        this.guiTop = guiTop;
        return this;
    }
    
}
