/*
 * Single sound holder for the process. The first getInstance call builds a SoundPool of up to 10
 * streams and loads the click, start and error sounds. ready turns true once a load completes, and
 * each playback checks it first. Later calls return the same instance and ignore their context
 * argument.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

    public static final String TAG = SoundManager.class.getSimpleName();
    private static SoundManager instance = null;
    int clickSoundId;
    public int startSoundId;
    private int errorSoundId;
    public SoundPool pool;
    public boolean ready = false;
    private Context context;

    private SoundManager(Context ctx) {
        this.context = ctx;
        pool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        pool.setOnLoadCompleteListener(new SoundLoadListener(this));
        clickSoundId = pool.load(this.context, R.raw.click, 1);
        startSoundId = pool.load(this.context, R.raw.start, 1);
        errorSoundId = pool.load(this.context, R.raw.error, 1);
    }

    public static SoundManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundManager(context);
        }

        return instance;
    }

    public final void playError() {
        if (ready) {
            // Plays once at full volume on both channels, with no loop and at normal rate.
            pool.play(errorSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
