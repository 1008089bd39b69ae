/*
 * Robolectric tests of app start-up: the splash screen hands over to GameActivity after a delay,
 * and the menu's scrolling background stops once play begins. ErrorReporter is checked too: it
 * must log both direct reports and uncaught thread crashes under its own log tag. Reports are read
 * back from ShadowLog in the order they were logged, so index 0 is the first report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.animation.Animation;

import es.belvinia.cuak.activities.GameActivity;
import es.belvinia.cuak.activities.SplashActivity;
import es.belvinia.cuak.application.CustomApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @After
    public void tearDown() throws Exception {
        AppDriver.resetProcess();
    }

    @Test
    public void launcherShowsSplashThenMenu() throws Exception {
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda keep the started intent, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 5000);
        // This is wall-clock time, so the hand-over must really take at least 1900 ms, while the
        // wait above allows up to 5000 ms.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertEquals(GameActivity.class.getName(), next[0].getComponent().getClassName());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, next[0]).setup().get();
        assertTrue(game.getFragmentManager().findFragmentById(R.id.content) instanceof MenuFragment);
        ViewGroup background = game.findViewById(R.id.background);
        Animation scroll = background.getChildAt(0).getAnimation();
        // Long.MIN_VALUE is taken as the stopped state: the background's first child must be
        // animating on the menu and must stop once play is pressed.
        assertNotEquals(Long.MIN_VALUE, scroll.getStartTime());
        AppDriver.click(game, R.id.playButton);
        assertEquals(Long.MIN_VALUE, scroll.getStartTime());
    }

    @Test
    public void errorReportsCarryTheStoredUserOnlyOnceThereIsOne() {
        CustomApplication application = (CustomApplication) RuntimeEnvironment.getApplication();
        // This report is made before any user is stored, so both fields are expected to log as
        // null.
        ErrorReporter.report(new IllegalStateException("before"));
        Preferences.setUserId(application, "p1");
        Preferences.setUserName(application, "Ana");
        // onCreate runs again after the preferences are written, and the test expects the next
        // report to carry the stored user.
        application.onCreate();
        ErrorReporter.report(new IllegalStateException("after"));

        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag(ErrorReporter.logTag);
        assertEquals("user_id=null user_name=null", reports.get(0).msg);
        assertEquals("user_id=p1 user_name=Ana", reports.get(1).msg);
        assertEquals("after", reports.get(1).throwable.getMessage());
    }

    @Test
    public void uncaughtExceptionsAreReportedThenHandedOn() throws Exception {
        // The test swaps out the default handler for one that records what it is handed, so that
        // it can see the crash passed on.
        Throwable[] handedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn[0] = error);
        try {
            // ErrorReporter starts only after the recording handler is in place, so that handler
            // is the one it is expected to hand crashes on to.
            ErrorReporter.start(RuntimeEnvironment.getApplication());
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash");
            });
            crashing.start();
            // join returns only after the crashing thread has finished its uncaught-exception
            // handling, so the log and handedOn are filled by then.
            crashing.join();
        } finally {
            // Restores the process-wide default handler even when the test fails, so later tests
            // keep the old one.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag(ErrorReporter.logTag);
        // The newest report and the handed-on error must be the very same object.
        assertSame(handedOn[0], reports.get(reports.size() - 1).throwable);
        assertEquals("crash", handedOn[0].getMessage());
    }
}
