/*
 * End-of-round screen. onCreate reads the score argument and the stored record, reports the game
 * to analytics and bumps the game count for achievements. It also advances the ad rotation.
 * onCreateView shows the score, the record and a milestone image chosen by score, and wires the
 * play-again, leaderboard and share buttons. score stays package-visible because
 * ShareClickListener reads it.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import es.belvinia.cuak.views.AnimatedBackground;

import org.json.JSONObject;

public class ScoreFragment extends BaseFragment {

    public static final String TAG = ScoreFragment.class.getSimpleName();

    int score;

    private int bestScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument gives 0; ScoreTransitionTask puts the round's score here.
        this.score = getArguments().getInt("score", 0);
        this.bestScore = Preferences.getRecord(this.activity);

        Analytics analytics = Analytics.getInstance(this.activity);
        // Each analytics call has its own try, so a failure in one does not skip the rest; errors
        // are only logged.
        try {
            if (analytics.mixpanel != null) {
                JSONObject properties = new JSONObject();
                properties.put("Points", this.score);
                analytics.mixpanel.track("Game end", properties);
            }
        } catch (Exception e) {
            Logger2.error(Analytics.TAG, e.getMessage());
        }
        // These counters always rise: games by one, total points by this round's score.
        analytics.increment("Games", 1);
        analytics.increment("Total points", this.score);
        try {
            if (analytics.mixpanel != null) {
                analytics.mixpanel.getPeople().set("Record", this.bestScore);
            }
        } catch (Exception e) {
            Logger2.error(Analytics.TAG, e.getMessage());
        }

        // The count returned here is passed to the achievement check together with the score.
        int numGames = Preferences.incrementNumGames(this.activity);
        ProfileLabelBinder.unlockAchievements(this.activity, this.score, numGames);

        if (this.activity.adManager != null) {
            AdManager rotator = this.activity.adManager;
            // Every 30th game uses the third provider's special ad; otherwise providers take turns.
            if (Preferences.getNumGames(rotator.activity) % 30 != 0) {
                // state cycles 0, 1, 2, 0 before a provider is picked, so from state 0 the next
                // banners come from providers 1, 2 and 0.
                switch (rotator.state) {
                    case 0:
                        rotator.state = 1;
                        break;
                    case 1:
                        rotator.state = 2;
                        break;
                    case 2:
                        rotator.state = 0;
                        break;
                    default:
                        break;
                }
                rotator.adProviders.get(rotator.state).showBanner();
            } else {
                // state is left unchanged on these games.
                rotator.adProviders.get(2).loadInterstitial();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.screen_score, null);
        // The listeners read score and activity from this fragment when clicked.
        this.rootView.findViewById(R.id.playButton).setOnClickListener(new ScorePlayAgainClickListener(this));
        this.rootView.findViewById(R.id.homeButton).setOnClickListener(new ScoreHomeClickListener(this));
        this.rootView.findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
        ((TextView) this.rootView.findViewById(R.id.finalScoreText)).setText(String.valueOf(this.score).concat(".U"));
        ((TextView) this.rootView.findViewById(R.id.bestScoreText)).setText(String.valueOf(this.bestScore).concat(".U"));
        ((ImageView) this.rootView.findViewById(R.id.milestoneImage)).setImageResource(ImageResourceSelector.iconForLevel(this.score));
        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AnimatedBackground) this.rootView.findViewById(R.id.background)).startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AnimatedBackground) this.rootView.findViewById(R.id.background)).stopScroll();
    }
}
