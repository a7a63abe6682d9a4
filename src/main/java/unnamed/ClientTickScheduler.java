/*
 * Queues runnables and runs each one at the end phase of the next client tick, then empties the
 * queue; one static list is shared by every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientTickScheduler {

    private static final List<Runnable> tasks = new ArrayList<>();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent evt) {
        if (evt.phase != TickEvent.Phase.END) {
            return;
        }

        tasks.forEach(Runnable::run);
        tasks.clear();
    }

    public static void schedule(Runnable task) {
        tasks.add(task);
    }
}
