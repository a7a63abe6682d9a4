// Stand-in for Forge 14.23's net.minecraftforge.fml.common.gameevent.TickEvent (host API; phase only).
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public final Phase phase;

    // stand-in only (the real one also takes a Type and a Side)
    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static enum Phase {
        END
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
