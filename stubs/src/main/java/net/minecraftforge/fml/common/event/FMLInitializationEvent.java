// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLInitializationEvent (host API; the side the game runs on).
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
    private final Side side;

    // stand-in only (the real one is made by FML, which knows the side)
    public FMLInitializationEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
