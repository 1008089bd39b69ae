/*
 * Static-only reporter: the user id and name set through the setters go into every log entry, and
 * start puts a reporting handler in front of whatever uncaught-exception handler was installed
 * before.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Writes error reports, tagged with the current user, to the log.
 */
public final class ErrorReporter {
   public static final String logTag = ErrorReporter.class.getSimpleName();

   /**
    * Shared by all threads and null until set; report then prints the text null in their place.
    */
   private static String userId;
   private static String userName;

   private ErrorReporter() {}

   /**
    * From now on, uncaught exceptions are reported before the previous handler gets them.
    */
   public static void start(Context context) {
      // Captured before being replaced so the earlier handler still runs; calling start twice
      // chains two reporters, and each crash is logged twice.
      final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
         @Override
         public void uncaughtException(Thread thread, Throwable error) {
            report(error);
            // With no earlier handler, the error is only logged.
            if (previous != null) {
               previous.uncaughtException(thread, error);
            }
         }
      });
   }

   public static void setUserId(String id) {
      userId = id;
   }

   public static void setUserName(String name) {
      userName = name;
   }

   public static void report(Throwable error) {
      Log.e(logTag, "user_id=" + userId + " user_name=" + userName, error);
   }
}
