/*
 * Keeps a one-shot task's state in plain fields that callers change under lock, with static
 * helpers that mark completion or set the cancellation error.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A task that completes once, with a result, an error or a cancellation. Changes happen while
 * holding lock, and waiters wait on it.
 */
final class ExecutorHolder {
    /**
     * Runs what InlineExecutor hands off, on background threads.
     */
    static final Executor executor = Executors.newCachedThreadPool();

    /**
     * Shared monitor for completed, result and error, so that readers and writers see each other's
     * changes.
     */
    final Object lock = new Object();
    boolean completed;
    Object result;
    Exception error;

    static void prepareCompletion(ExecutorHolder task) {
        // Only the flag is set; result and error are left for the caller to fill in.
        task.completed = true;
    }

    /**
     * A cancelled task ends with a CancellationException as its error.
     */
    static void cancelDependents(ExecutorHolder task) {
        // Only error is set; completed is left as it was.
        task.error = new CancellationException("Task cancelled");
    }

    /**
     * Nothing waits on the task but the threads that lock wakes.
     */
    static void finishCompletion(ExecutorHolder task) {
    }
}
