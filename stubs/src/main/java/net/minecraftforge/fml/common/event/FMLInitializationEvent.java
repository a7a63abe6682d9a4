// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLInitializationEvent (host API; no data).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
    // stand-in only
    public FMLInitializationEvent() {
    }
}
