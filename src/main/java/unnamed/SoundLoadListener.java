/*
 * Marks the SoundManager ready when any sample finishes loading, whatever its status.
 */
package unnamed;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundManager manager;

    SoundLoadListener(SoundManager soundManager) {
        this.manager = soundManager;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        this.manager.ready = true;
    }
}
