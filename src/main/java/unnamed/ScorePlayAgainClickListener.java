/*
 * Switches the GameActivity back to the play screen when the score screen's play button is
 * clicked.
 */
package unnamed;

import android.view.View;

final class ScorePlayAgainClickListener implements View.OnClickListener {
    final ScoreFragment fragment;

    ScorePlayAgainClickListener(ScoreFragment scoreFragment) {
        this.fragment = scoreFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.showPlayScreen();
    }
}
