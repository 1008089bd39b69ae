/*
 * Posted on the UI thread each tick. Unless the timer is stopped, it sends remaining, read when it
 * runs, to each listener.
 */
package unnamed;

final class TickNotifier implements Runnable {
    final ProgressTimer timer;

    TickNotifier(ProgressTimer progressTimer) {
        this.timer = progressTimer;
    }

    @Override
    public final void run() {
        if (!this.timer.stopped) {
            for (TickListener listener : this.timer.listeners) {
                listener.onTick(this.timer.remaining);
            }
        }
    }
}
