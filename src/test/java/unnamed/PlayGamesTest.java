/*
 * Covers Play Games sign-in through the home button, the leaderboard it opens once signed in,
 * score submission, and the rate button with its web fallback. The player set on the API client
 * decides whether a connection succeeds, and resetProcess after each test clears singletons and
 * recorded scores.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import es.belvinia.cuak.activities.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    @After
    public void tearDown() throws Exception {
        AppDriver.resetProcess();
    }

    @Test
    public void homeSignsInTheSetPlayerThenOpensTheLeaderboard() throws Exception {
        // The sign-in tried at start has no player yet, so the activity starts signed out.
        GameActivity activity = AppDriver.startGame().get();
        assertFalse(activity.isSignedIn());
        activity.getApiClient().setSignInPlayer(new Player("p1", "Ana", "https://example.com/ana.png"));

        // First press signs in, stores the player's id, name and avatar in preferences, and opens
        // nothing.
        AppDriver.click(activity, R.id.homeButton);
        assertTrue(activity.isSignedIn());
        assertEquals("p1", Preferences.getUserId(activity));
        assertEquals("Ana", Preferences.getUserName(activity));
        assertEquals("https://example.com/ana.png", Preferences.getAvatar(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Second press, now signed in, opens the leaderboard for a result with request code 5001
        // and the leaderboard id from resources.
        AppDriver.click(activity, R.id.homeButton);
        ShadowActivity.IntentForResult leaderboard = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, leaderboard.requestCode);
        assertEquals(activity.getString(R.string.leaderboard),
                leaderboard.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));

        // Scores are recorded by leaderboard id, so 7 is looked up under the same resource string.
        activity.submitScore(7);
        assertEquals(Long.valueOf(7), Games.Leaderboards.submittedScores.get(activity.getString(R.string.leaderboard)));
    }

    @Test
    public void withNoPlayerSignInFailsAndNothingOpens() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // Two presses with no player: both sign-ins fail, so no id is stored and the leaderboard
        // never opens.
        AppDriver.click(activity, R.id.homeButton);
        AppDriver.click(activity, R.id.homeButton);
        assertFalse(activity.isSignedIn());
        assertNull(Preferences.getUserId(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // While signed out, submitting drops the score.
        activity.submitScore(7);
        assertTrue(Games.Leaderboards.submittedScores.isEmpty());
    }

    @Test
    public void rateOpensTheStorePageOfTheApp() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // Robolectric does not check for a matching activity by default, so the store intent is
        // simply recorded as started.
        AppDriver.click(activity, R.id.rateButton);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=es.belvinia.cuak", rate.getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=es.belvinia.cuak"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        // Only the web intent resolves; with checkActivities on, the store intent now throws
        // ActivityNotFoundException and RateAppHelper falls back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        AppDriver.click(activity, R.id.rateButton);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
