// Stand-in for Forge 14.23's net.minecraftforge.fml.common.eventhandler.Event (host API; base class only).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
