/*
 * Shows the splash layout and hands the activity to a SplashDelayTask run on its own thread,
 * keeping the UI thread free. startGame launches GameActivity from a given splash activity without
 * finishing it.
 */
package es.belvinia.cuak.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import es.belvinia.cuak.R;
import unnamed.SplashDelayTask;

public class SplashActivity extends Activity {
    public static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashDelayTask r = new SplashDelayTask(this);
        new Thread(r).start();
    }

    /**
     * Start the game activity
     */
    public static void startGame(SplashActivity context) {
        context.startActivity(new Intent(context, GameActivity.class));
    }

}
