package unnamed;

final class TimerLoop implements Runnable {
    final ProgressTimer timer;

    TimerLoop(ProgressTimer progressTimer) {
        this.timer = progressTimer;
    }

    @Override
    public final void run() {
        try {
            // Starting at 2000 ms with no extensions, 87 ticks run and leave remaining at -1.
            while (this.timer.remaining > 0 && !this.timer.stopped) {
                Thread.sleep(this.timer.tickInterval);
                ProgressTimer progressTimer = this.timer;
                progressTimer.activity.runOnUiThread(new TickNotifier(progressTimer));
                progressTimer = this.timer;
                progressTimer.remaining -= progressTimer.tickInterval;
            }
            // Finish is posted only when the countdown ran out, not after stop.
            if (!this.timer.stopped) {
                ProgressTimer progressTimer2 = this.timer;
                progressTimer2.activity.runOnUiThread(new FinishNotifier(progressTimer2));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
