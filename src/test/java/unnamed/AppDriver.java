/*
 * Helpers shared by the tests: start GameActivity, click or tap views and then run the main looper
 * so that posted work takes effect, poll for conditions brought about off the main thread, and
 * null static singletons and clear recorded SDK calls between tests. Without resetProcess,
 * singletons would keep the first test's activity, and recorded unlocks, scores, posts and shown
 * ads would leak into later tests.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAd;
import com.facebook.widget.WebDialog;
import com.google.android.gms.games.Games;

import es.belvinia.cuak.activities.GameActivity;
import es.belvinia.cuak.views.GameboardView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user would, and clears the process-wide state that the app and the
 * stand-ins keep, so that each test starts as a fresh process does.
 */
final class AppDriver {
    private AppDriver() {}

    static ActivityController<GameActivity> startGame() {
        // setup() runs create, start and resume, so BaseActivity's sign-in attempt has already
        // happened when this returns.
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    static void click(GameActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs whatever the click posted to the main looper.
        idle();
    }

    static void tap(GameActivity activity, int value) {
        // Scans the rows in order and clicks the first tile showing value; a value that is not on
        // the board fails the test instead of doing nothing.
        for (NumberTile[] row : ((GameboardView) activity.findViewById(R.id.boardView)).getCells()) {
            for (NumberTile tile : row) {
                if (tile.getValue() == value) {
                    tile.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no tile shows " + value);
    }

    static View screen(GameActivity activity) {
        // The visible screen is whichever fragment sits in the content container at the time.
        return activity.getFragmentManager().findFragmentById(R.id.content).getView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the app's own background threads have brought about condition.
     */
    static void waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // A wall-clock deadline, because the condition depends on real threads; the looper is
        // idled before each check so work they posted back has run.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The short sleep lets background threads make progress between checks.
            Thread.sleep(10);
        }
    }

    static void resetProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {Analytics.class, ImageCache.class, SoundManager.class}) {
            clear(type, "instance");
        }
        clear(FacebookSession.class, "manager");
        clear(ErrorReporter.class, "userId");
        clear(ErrorReporter.class, "userName");
        Games.Achievements.unlocked.clear();
        Games.Leaderboards.submittedScores.clear();
        WebDialog.posts.clear();
        AppLovinInterstitialAd.shown.clear();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Works for static fields only: with a null receiver, an instance field would throw.
        field.set(null, null);
    }
}
