package es.belvinia.cuak.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import es.belvinia.cuak.R;
import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.FacebookSession;
import unnamed.GameFragment;
import unnamed.Logger2;
import unnamed.MenuFragment;
import unnamed.Preferences;
import unnamed.ScoreTransitionTask;
import unnamed.ShareSessionHolder;
import unnamed.LabelView;

/**
 * Main and only activity of the game
 */
public class GameActivity extends BaseActivity implements ShareSessionHolder, LabelView {
    /**
     * Log tag for this activity.
     */
    public static final String TAG = GameActivity.class.getSimpleName();

    /**
     * Current visible screen off the game (menu/game/scoreboard).
     */
    private int screen;

    /**
     * Manages the views shown in the banner container
     */
    public AdManager adManager;

    /**
     * Need FragmentManager to dynamic Fragments manipulation
     */
    private FragmentManager fragmentManager;

    /**
     * Screen identifiers
     */
    private static final int SCREEN_MENU = 1;
    /**
     * Values for the screen field; back handling depends on which one is current.
     */
    private static final int SCREEN_GAME = 2;
    private static final int SCREEN_SCOREBOARD = 3;

    /**
     * Request code used when launching the leaderboard activity.
     */
    private static final int RC_LEADERBOARD_UI = 5001;

    private FacebookSession session;
    private Context appContext;

    /**
     * Marks the scoreboard as the current screen.
     */
    public static int setScoreboardScreen(GameActivity activity) {
        // Only records the state; no fragment is changed here.
        activity.screen = SCREEN_SCOREBOARD;
        return SCREEN_SCOREBOARD;
    }

    public static FragmentManager fragmentManagerOf(GameActivity activity) {
        return activity.fragmentManager;
    }

    /***
     * First method to invoke when activity is launched.
     *
     * @param savedInstanceState Can be null. If null means that it's the first time that game is
     *                           launched. Otherwise, it's an activity resume.
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);
        appContext=this;

        // This code get dynamic FragmentManager to attach and detach Fragments.
        fragmentManager = getFragmentManager();

        // Initialize AdManager
        adManager = AdManager.getInstance(this, (RelativeLayout) findViewById(R.id.banner));
        // Start menu
        showStartScreen();
    }

    /**
     * session is reassigned on every resume, so getSession returns null until the first
     * onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Trigger resume method on ad providers
        for (int i = 0; i < adManager.adProviders.size(); i++) {
            // The providers are looked up by key through keyAt, so every entry gets resume
            // whatever its key is.
            adManager.adProviders.get(adManager.adProviders.keyAt(i)).resumeBanner();
        }

        session = FacebookSession.getInstance(this);
    }

    /**
     * super.onPause runs before the providers are paused.
     */
    @Override
    protected void onPause() {
        // Trigger pause method on ad providers
        super.onPause();
        for (int i = 0; i < adManager.adProviders.size(); i++) {
            adManager.adProviders.get(adManager.adProviders.keyAt(i)).pauseBanner();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result goes to FacebookSession first, whatever its request code, including
        // RC_LEADERBOARD_UI.
        FacebookSession.onActivityResult(requestCode, resultCode, intent);

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Game and scoreboard go back to the menu. On the menu, back does nothing, because super is
     * not called and the activity is not finished.
     */
    @Override
    public void onBackPressed() {
        switch (screen) {
            case SCREEN_GAME:
                // Avoid finish the game
                showStartScreen();
                break;
            case SCREEN_SCOREBOARD:
                // Avoid finish the game
                showStartScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Providers are destroyed and their views removed before super.onDestroy. Any exception from
     * the analytics flush is logged and does not stop teardown.
     */
    @Override
    protected void onDestroy() {
        // Destroy ad providers before exiting app
        for (int i = 0; i < adManager.adProviders.size(); i++) {
            adManager.adProviders.get(adManager.adProviders.keyAt(i)).destroyBanner();
        }
        adManager.layout.removeAllViews();
        Analytics analytics = Analytics.getInstance(appContext);
        try {
            if (analytics.mixpanel != null) {
                analytics.mixpanel.flush();
            }
        } catch (Exception e) {
            Logger2.error(Analytics.TAG, e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Unbinds ad providers and removes their views
     */
    public final void unbindAds() {
        // Safe to call before onCreate has created adManager; it then does nothing.
        if (adManager != null) {
            for (int i = 0; i < adManager.adProviders.size(); i++) {
                adManager.adProviders.get(adManager.adProviders.keyAt(i)).cancelInterstitial();
            }
            adManager.layout.removeAllViews();
        }
    }

    /**************************************************************************
     * Activity task methods.
     **************************************************************************/

    private void showStartScreen() {
        // screen is set before the transaction is committed, so onBackPressed reads the new state
        // at once.
        screen = SCREEN_MENU;
        // This code creates the new Fragment and replace previous one if exists.
        MenuFragment newFragment = new MenuFragment();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        fTransaction.replace(R.id.content, newFragment).commit();
    }

    public final void showPlayScreen() {
        // Replaces any fragment in R.id.content. Back from here returns to the menu.
        screen = SCREEN_GAME;
        // This code creates the new Fragment and replace previous one if exists.
        GameFragment newFragment = new GameFragment();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        fTransaction.replace(R.id.content, newFragment).commit();
    }

    /**
     * Display the Google Play Games leaderboard, signing in first if needed.
     */
    public final void showLeaderboards() {
        // When not signed in, this only starts sign-in. The leaderboard is not opened afterwards.
        if (isSignedIn()) {
            startActivityForResult(
                    Games.Leaderboards.getLeaderboardIntent(
                            getApiClient(),
                            getString(R.string.leaderboard)
                    ), RC_LEADERBOARD_UI);
        } else { // if not connected, login first!
            beginUserInitiatedSignIn();
        }
    }

    /**
     * Starts a thread to send score points
     * @param score to send
     */
    public final void startWorker(int score) {
        // The score task runs on a new background thread, not on the UI thread.
        ScoreTransitionTask r = new ScoreTransitionTask(this,score);
        new Thread(r).start();
    }

    @Override
    public final void onSignInFailed() {
        // The user is still identified and "Open app" is still tracked after a failed sign-in, the
        // same as after success.
        Logger2.error(TAG, "Google Play Games SignIn error!");
        // identify current user and send event.
        Analytics.getInstance(this).identifyUser();
        Analytics.getInstance(this).trackEvent("Open app");
    }

    @Override
    public final void onSignInSucceeded() {
        Logger2.debug(TAG, "Google Play Games SignIn succeeded!");
        // When there is a player, its id, name and avatar are written to Preferences before the
        // user is identified.
        Player p = Games.Players.getCurrentPlayer(getApiClient());
        // store player data
        if (null != p) {
            Preferences.setUserId(appContext, p.getPlayerId());
            Preferences.setUserName(appContext, p.getDisplayName());
            Preferences.setAvatar(appContext, p.getHiResImageUrl());
        }
        Analytics.getInstance(this).identifyUser();
        Analytics.getInstance(this).trackEvent("Open app");
    }

    @Override
    public final FacebookSession getSession() {
        return session;
    }

    /**
     * The resource id is read as an achievement id string. Nothing happens when not signed in.
     */
    @Override
    public final void unlockAchievement(int achievementResource) {
        // unlock achievement
        if (isSignedIn()) {
            Games.Achievements.unlock(getApiClient(),
                    getString(achievementResource));
        }
    }

    /**
     * When not signed in, the score is dropped and not queued.
     */
    public final void submitScore(int score) {
        if (isSignedIn()) {
            Games.Leaderboards.submitScore(getApiClient(),
                    getString(R.string.leaderboard), score);
        }
    }

}
