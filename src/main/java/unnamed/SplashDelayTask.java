/*
 * Waits two seconds on the thread that runs it, then calls SplashActivity.startGame; if
 * interrupted, it logs and does not start the game.
 */
package unnamed;

import es.belvinia.cuak.activities.SplashActivity;

public final class SplashDelayTask implements Runnable {
    final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(2000);
            SplashActivity.startGame(this.activity);
        } catch (InterruptedException e) {
            Logger2.error(SplashActivity.TAG, e.getMessage());
        }
    }
}
