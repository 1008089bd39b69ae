package unnamed;

import java.util.concurrent.Executor;

// Runs tasks on the calling thread until the nesting depth exceeds 15, then hands them to a background executor.
final class InlineExecutor implements Executor {
    private ThreadLocal<Integer> depth;

    /**
     * Removing the entry at zero stops a stored 0 from lingering in the ThreadLocal for this
     * thread.
     */
    private int decrementDepth() {
        Integer valueOf = this.depth.get();
        if (valueOf == null) {
            valueOf = Integer.valueOf(0);
        }
        int intValue = valueOf.intValue() - 1;
        if (intValue == 0) {
            this.depth.remove();
        } else {
            this.depth.set(Integer.valueOf(intValue));
        }
        return intValue;
    }

    private InlineExecutor() {
        this.depth = new ThreadLocal<>();
    }

    InlineExecutor(byte marker) {
        this();
    }

    @Override
    public final void execute(Runnable r) {
        Integer valueOf = this.depth.get();
        if (valueOf == null) {
            valueOf = Integer.valueOf(0);
        }
        int intValue = valueOf.intValue() + 1;
        this.depth.set(Integer.valueOf(intValue));
        try {
            // Depth counts nested execute calls on this thread. Calls 1 to 15 run inline, and the
            // 16th nested call onward goes to ExecutorHolder.executor.
            if (intValue <= 15) {
                r.run();
            } else {
                ExecutorHolder.executor.execute(r);
            }
        } finally {
            // finally keeps the count balanced even when run throws.
            decrementDepth();
        }
    }
}
