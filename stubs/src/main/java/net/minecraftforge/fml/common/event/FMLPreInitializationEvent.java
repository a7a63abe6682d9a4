// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLPreInitializationEvent (host API; no data).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
    // stand-in only
    public FMLPreInitializationEvent() {
    }
}
