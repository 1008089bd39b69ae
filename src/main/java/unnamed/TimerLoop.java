/*
 * Background loop of a ProgressTimer: it sleeps tickInterval, posts a tick, then lowers remaining,
 * until remaining reaches zero or stop() is called.
 */
package unnamed;

final class TimerLoop implements Runnable {
    final ProgressTimer timer;

    TimerLoop(ProgressTimer progressTimer) {
        this.timer = progressTimer;
    }

    @Override
    public final void run() {
        try {
            while (this.timer.remaining > 0 && !this.timer.stopped) {
                Thread.sleep(this.timer.tickInterval);
                this.timer.activity.runOnUiThread(new TickNotifier(this.timer));
                this.timer.remaining -= this.timer.tickInterval;
            }
            // A stop during the last sleep suppresses the finish, while extend() raises remaining
            // and keeps the loop going.
            if (!this.timer.stopped) {
                this.timer.activity.runOnUiThread(new FinishNotifier(this.timer));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
