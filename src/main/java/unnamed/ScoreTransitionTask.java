/*
 * Shows the score screen for a finished round. After a 100 ms sleep it puts the activity in its
 * scoreboard state. It then replaces R.id.content with a ScoreFragment whose "score" argument
 * carries the result. Any exception, including an interruption, is logged and the switch is
 * skipped.
 */
package unnamed;

import android.os.Bundle;

import es.belvinia.cuak.activities.GameActivity;

public final class ScoreTransitionTask implements Runnable {
    final GameActivity activity;
    final int score;

    public ScoreTransitionTask(GameActivity activity, int score) {
        this.activity  = activity;
        this.score = score;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(100);
            GameActivity.setScoreboardScreen(activity);
            ScoreFragment fragment = new ScoreFragment();
            Bundle args = new Bundle();
            args.putInt("score", this.score);
            fragment.setArguments(args);
            GameActivity.fragmentManagerOf(activity).beginTransaction().replace(R.id.content, fragment).commit();
        } catch (Exception e) {
            Logger2.error(GameActivity.TAG, e.getMessage());
        }
    }
}
