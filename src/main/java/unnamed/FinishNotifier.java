/*
 * Posted on the UI thread when the countdown ends. Listeners are told only if the timer was not
 * stopped in the meantime.
 */
package unnamed;

final class FinishNotifier implements Runnable {
    final ProgressTimer timer;

    FinishNotifier(ProgressTimer progressTimer) {
        this.timer = progressTimer;
    }

    @Override
    public final void run() {
        if (!this.timer.stopped) {
            for (TickListener listener : this.timer.listeners) {
                listener.onFinished();
            }
        }
    }
}
