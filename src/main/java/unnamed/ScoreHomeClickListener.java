/*
 * Opens the GameActivity's leaderboards when the score screen's home button is clicked.
 */
package unnamed;

import android.view.View;

final class ScoreHomeClickListener implements View.OnClickListener {
    final ScoreFragment fragment;

    ScoreHomeClickListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.showLeaderboards();
    }
}
