/*
 * Callback pair for a countdown: the time left on each tick, then the finish.
 */
package unnamed;

/**
 * Told of each tick of a ProgressTimer with the time left, and once when it runs out.
 */
public interface TickListener {
    void onTick(long millis);

    void onFinished();
}
