/*
 * Smoke run that boots the app under Robolectric the way a launcher would: resolve the launch
 * intent, build that activity, pump the main looper until it asks for the next activity, then
 * build that one. Robolectric only records a started activity and does not create it, so the test
 * builds the second screen itself from the recorded intent. The visible text views of the
 * resulting window are printed depth first, and the decor view is drawn with native graphics into
 * a PNG.
 */
package es.belvinia.cuak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, then the activity it
 * hands over to. Prints the visible texts of that screen and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume so it can schedule its
        // hand-off.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next;
        // Polls with real sleeps because the hand-off may wait on a delayed message or on another
        // thread; idling runs whatever work is due by then.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen of " + screen.getClass().getSimpleName() + ":");
        printTexts(root);

        // The size comes from the laid-out decor view, and NATIVE graphics mode is what makes draw
        // produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path, so the file lands in the target folder under the working directory,
        // which must already exist.
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree; isShown also requires every ancestor to
        // be visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
