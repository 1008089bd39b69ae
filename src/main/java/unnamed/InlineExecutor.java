/*
 * Depth is counted per thread, so nesting on one thread never affects another. execute raises the
 * count before running, and its finally lowers it even when the task throws. Of nested execute
 * calls on one thread, the first 15 run inline and the 16th goes to ExecutorHolder.executor.
 */
package unnamed;

import java.util.concurrent.Executor;

// Runs tasks on the calling thread until the nesting depth exceeds 15, then hands them to a background executor.
final class InlineExecutor implements Executor {
    private ThreadLocal<Integer> depth;

    private int decrementDepth() {
        Integer current = this.depth.get();
        if (current == null) {
            current = 0;
        }
        int newDepth = current - 1;
        if (newDepth == 0) {
            // Removing the entry at zero leaves no value behind on the thread.
            this.depth.remove();
        } else {
            this.depth.set(newDepth);
        }
        return newDepth;
    }

    InlineExecutor() {
        this.depth = new ThreadLocal<>();
    }

    @Override
    public final void execute(Runnable r) {
        Integer current = this.depth.get();
        if (current == null) {
            current = 0;
        }
        int newDepth = current + 1;
        this.depth.set(newDepth);
        try {
            if (newDepth <= 15) {
                r.run();
            } else {
                ExecutorHolder.executor.execute(r);
            }
        } finally {
            decrementDepth();
        }
    }
}
