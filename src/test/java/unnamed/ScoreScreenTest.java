/*
 * Checks what follows a round: the score screen's texts, milestone image and game count, the
 * banner rotation among the three ad networks, the interstitial every thirtieth game, cancelling
 * an interstitial, banners after recreation, AdMob timer handling, and achievements. endRound
 * skips the play by running ScoreTransitionTask directly with a chosen score, so each call counts
 * as one finished game.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import es.belvinia.cuak.activities.GameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreScreenTest {
    @After
    public void tearDown() throws Exception {
        AppDriver.resetProcess();
    }

    private static RelativeLayout banner(GameActivity activity) {
        return activity.findViewById(R.id.banner);
    }

    /**
     * Ends a round as the game does, with score as the last value matched.
     */
    private static void endRound(GameActivity activity, int score) throws Exception {
        // run() executes on the test thread, and idle then runs any work it left on the main
        // looper.
        new ScoreTransitionTask(activity, score).run();
        AppDriver.idle();
    }

    @Test
    public void scoreScreenAfterARoundShowsScoresMilestoneAndTheNextBanner() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        AppDriver.click(activity, R.id.playButton);
        // Tapping 1 then 3 skips 2, so the round ends with a score of 1.
        AppDriver.tap(activity, 1);
        AppDriver.tap(activity, 3);
        AppDriver.waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.content) instanceof ScoreFragment, 2000);

        assertEquals("1.U", ((TextView) activity.findViewById(R.id.finalScoreText)).getText().toString());
        // Best also shows 1 since no record existed, and a score of 1 gives the first milestone
        // image.
        assertEquals("1.U", ((TextView) activity.findViewById(R.id.bestScoreText)).getText().toString());
        ImageView milestone = activity.findViewById(R.id.milestoneImage);
        assertEquals(R.drawable.level_01, shadowOf(milestone.getDrawable()).getCreatedFromResId());
        // The first finished game is counted, and its banner, the Amazon AdLayout, is the only
        // child of the shared container.
        assertEquals(1, Preferences.getNumGames(activity));
        assertEquals(1, banner(activity).getChildCount());
        assertTrue(banner(activity).getChildAt(0) instanceof AdLayout);
    }

    @Test
    public void bannersTakeTurnsAndEveryThirtiethGameShowsTheInterstitial() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // Banners go Amazon, AppLovin, AdMob, one per finished game; scores 44 and 45 fall on
        // different milestones, level_15 and level_16.
        endRound(activity, 44);
        assertTrue(banner(activity).getChildAt(0) instanceof AdLayout);
        assertEquals(R.drawable.level_15, shadowOf(((ImageView) activity.findViewById(R.id.milestoneImage)).getDrawable()).getCreatedFromResId());
        endRound(activity, 45);
        assertTrue(banner(activity).getChildAt(0) instanceof AppLovinAdView);
        assertEquals(R.drawable.level_16, shadowOf(((ImageView) activity.findViewById(R.id.milestoneImage)).getDrawable()).getCreatedFromResId());
        endRound(activity, 2);
        assertTrue(banner(activity).getChildAt(0) instanceof AdView);

        // Writes the game counter straight into the app's preferences file, so the next two rounds
        // are games 29 and 30.
        activity.getSharedPreferences("numbers_settings", Context.MODE_PRIVATE).edit().putInt("num_games", 28).apply();
        endRound(activity, 2);
        // Game 29 gets the Amazon banner and no interstitial.
        assertTrue(banner(activity).getChildAt(0) instanceof AdLayout);
        assertTrue(AppLovinInterstitialAd.shown.isEmpty());
        // Game 30 shows exactly one AppLovin interstitial.
        endRound(activity, 2);
        assertEquals(1, AppLovinInterstitialAd.shown.size());
        // The round after the interstitial gets the AppLovin banner.
        endRound(activity, 2);
        assertTrue(banner(activity).getChildAt(0) instanceof AppLovinAdView);
    }

    @Test
    public void interstitialCancelledBeforeItLoadsIsNotShownButALaterOneIs() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // Index 2 is AppLovin; the shown counts below tie 0 to AdMob and 1 to Amazon.
        AdProvider appLovin = activity.adManager.adProviders.get(2);
        appLovin.loadInterstitial();
        // Unbinding before the main looper runs cancels the pending load, so nothing is shown.
        activity.unbindAds();
        AppDriver.idle();
        assertTrue(AppLovinInterstitialAd.shown.isEmpty());

        // Loaded while bound, the interstitial is shown once the looper runs.
        appLovin.loadInterstitial();
        AppDriver.idle();
        assertEquals(1, AppLovinInterstitialAd.shown.size());
        int adMobShown = com.google.android.gms.ads.InterstitialAd.shownCount;
        int amazonShown = com.amazon.device.ads.InterstitialAd.shownCount;
        // AdMob and Amazon interstitials count as shown within loadInterstitial itself, with no
        // idle; the counts are compared with earlier values because resetProcess does not reset
        // them.
        activity.adManager.adProviders.get(0).loadInterstitial();
        activity.adManager.adProviders.get(1).loadInterstitial();
        assertEquals(adMobShown + 1, com.google.android.gms.ads.InterstitialAd.shownCount);
        assertEquals(amazonShown + 1, com.amazon.device.ads.InterstitialAd.shownCount);
    }

    @Test
    public void bannersGoToTheLiveScreenAfterRecreationAndDestroy() throws Exception {
        // recreate() replaces the activity, and get() returns the new one, whose container must
        // receive the banner.
        GameActivity activity = AppDriver.startGame().recreate().get();
        endRound(activity, 44);
        assertTrue(banner(activity).getChildAt(0) instanceof AdLayout);

        AdProvider amazon = activity.adManager.adProviders.get(1);
        View destroyed = banner(activity).getChildAt(0);
        // Destroying and then showing again must add a new view rather than put back the destroyed
        // one.
        amazon.destroyBanner();
        amazon.showBanner();
        assertNotSame(destroyed, banner(activity).getChildAt(0));
    }

    @Test
    public void adMobBannerTimersAreResumedAndPausedPastPlainViews() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        AdProvider adMob = activity.adManager.adProviders.get(0);
        // The first showBanner adds the AdView, so nested views can be put into it before the next
        // calls.
        adMob.showBanner();
        List<String> calls = new ArrayList<>();
        FrameLayout frame = new FrameLayout(activity);
        // The WebView sits inside a FrameLayout to check that the search goes into nested groups,
        // and the TextView checks that plain views are passed over.
        frame.addView(new WebView(activity) {
            @Override
            public void resumeTimers() {
                calls.add("resume");
            }

            @Override
            public void pauseTimers() {
                calls.add("pause");
            }
        });
        AdView view = (AdView) banner(activity).getChildAt(0);
        view.addView(new TextView(activity));
        view.addView(frame);

        // Showing again resumes the WebView's timers and destroying pauses them, once each and in
        // that order.
        adMob.showBanner();
        adMob.destroyBanner();
        assertEquals(Arrays.asList("resume", "pause"), calls);
    }

    @Test
    public void achievementsFollowScoreAndGameCountOnlyWhenSignedIn() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // While signed out, nothing unlocks even for high values.
        ProfileLabelBinder.unlockAchievements(activity, 20, 40);
        assertTrue(Games.Achievements.unlocked.isEmpty());

        activity.getApiClient().setSignInPlayer(new Player("p1", "Ana", null));
        activity.beginUserInitiatedSignIn();
        // 7 and 14 unlock nothing, 20 and 40 unlock two achievements, and 50 and 1000 unlock two
        // others, each pair recorded in order.
        ProfileLabelBinder.unlockAchievements(activity, 7, 14);
        assertTrue(Games.Achievements.unlocked.isEmpty());
        ProfileLabelBinder.unlockAchievements(activity, 20, 40);
        assertEquals(Arrays.asList(activity.getString(R.string.str_who_is_that),
                activity.getString(R.string.str_you_have_good_mind)), Games.Achievements.unlocked);
        // Cleared so the next list holds only what 50 and 1000 add.
        Games.Achievements.unlocked.clear();
        ProfileLabelBinder.unlockAchievements(activity, 50, 1000);
        assertEquals(Arrays.asList(activity.getString(R.string.str_game_on),
                activity.getString(R.string.str_amazing_work)), Games.Achievements.unlocked);

        // Ending a round while signed in adds one more achievement, third in the list after the
        // two from 50 and 1000.
        endRound(activity, 8);
        assertEquals(Collections.singletonList(activity.getString(R.string.str_is_this_your_real_name)),
                Games.Achievements.unlocked.subList(2, 3));
    }
}
