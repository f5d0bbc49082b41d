package app.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks it is given on another executor one at a time, in order: each runs as a
 * DispatchRunnable whose scope's release() starts the next queued one, even when the task throws.
 */
public final class ExecutorHost implements Executor {

    public final class ReleasableScope {
        public void release() {
            scheduleNext();
        }
    }

    public final Executor executor;
    public final ReleasableScope scope = new ReleasableScope();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public ExecutorHost(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable task) {
        tasks.add(new DispatchRunnable(0, scope, task));
        if (active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
