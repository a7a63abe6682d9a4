// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldServer (host API; a task scheduled from another thread waits for the server's tick).
package net.minecraft.world;

import java.util.ArrayDeque;
import java.util.Queue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public class WorldServer extends World {
    private final Queue<ListenableFutureTask<Object>> tasks = new ArrayDeque<>();

    /**
     * Always queued; the real server runs same-thread tasks at once.
     */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(runnableToSchedule, null);
        tasks.add(task);
        return task;
    }

    // stand-in only: runs the tasks scheduled so far, as the server does at the start of its tick; a failure is thrown
    // here where the real server logs it
    public void runStandInTasks() {
        for (ListenableFutureTask<Object> task; (task = tasks.poll()) != null; ) {
            task.run();
            Futures.getUnchecked(task);
        }
    }
}
