package unnamed;

import android.util.Log;

/**
 * Application-wide logger; debug output is only written when enabled.
 *
 */
public final class Logger2 {
	public Logger2() {}

	public static void error(String tag, String error) {
		// Null messages are dropped, so getMessage() results can be passed directly.
		if (error != null) {
			Log.e(tag, error);
		}
	}

	public static void debug(String tag, String error) {
		if (enabled) {
			Log.d(tag, error);
		}
	}

   public static boolean enabled = false;
}
