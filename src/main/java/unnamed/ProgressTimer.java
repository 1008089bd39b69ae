/*
 * Countdown starting at 2000 ms each round. start() resets remaining and launches a TimerLoop
 * thread, which posts TickNotifier to the activity's UI thread every 23 ms and FinishNotifier at
 * zero. stopped and remaining are shared between that thread and the UI thread; each extend() adds
 * 200 ms.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public class ProgressTimer {

    public static final String TAG = ProgressTimer.class.getSimpleName();

    protected long duration;
    protected long tickInterval;
    protected ArrayList<TickListener> listeners;
    Activity activity;
    protected boolean stopped;
    protected long remaining;

    public ProgressTimer(Activity activity) {
        this.activity = activity;
        this.duration = 2000;
        this.tickInterval = 23;
        this.listeners = new ArrayList<>();
    }

    public final void start() {
        this.stopped = false;
        this.remaining = this.duration;
        new Thread(new TimerLoop(this)).start();
    }

    public final void stop() {
        // This only sets the flag; the loop thread sees it at its next check and exits without
        // posting a finish.
        this.stopped = true;
    }

    public final void extend() {
        this.remaining += 200;
    }

    public final void addListener(TickListener listener) {
        this.listeners.add(listener);
    }

    public final ArrayList<TickListener> getListeners() {
        return this.listeners;
    }

    public final void setListeners(ArrayList<TickListener> listeners) {
        // The caller's list is kept as is, not copied; GameFragment uses this to carry listeners
        // onto a new timer.
        this.listeners = listeners;
    }
}
