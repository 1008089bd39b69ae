/*
 * Static logging helpers over android.util.Log. Nothing is written unless enabled or verbose is
 * set, and both start false. Each call writes a "-----" separator, then the message prefixed with
 * its LogLevel, tagged with the given class's full name. With verbose on, a stack trace of the
 * call site follows.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger {

    /**
     * Turns on the separator and message lines.
     */
    public static boolean enabled = false;
    /**
     * Turns on output by itself as well, and adds the stack trace to each message.
     */
    public static boolean verbose = false;

    public static <T> void info(Class<T> cls, String str) {
        if (enabled || verbose) {
            String name = cls.getName();
            Log.i(name, "-----");
            Log.i(name, LogLevel.INFO + ": " + str);
            if (verbose) {
                Log.i(name, getStackTrace());
            }
        }
    }

    public static <T> void warn(Class<T> cls, String str) {
        if (enabled || verbose) {
            String name = cls.getName();
            Log.w(name, "-----");
            Log.w(name, LogLevel.WARNING + ": " + str);
            if (verbose) {
                Log.w(name, getStackTrace());
            }
        }
    }

    public static <T> void error(Class<T> cls, String str) {
        if (enabled || verbose) {
            String name = cls.getName();
            Log.e(name, "-----");
            Log.e(name, LogLevel.ERROR + ": " + str);
            if (verbose) {
                Log.e(name, getStackTrace());
            }
        }
    }

    public static <T> void errorWithCause(Class<T> cls, String str, Throwable th) {
        if (enabled || verbose) {
            String name = cls.getName();
            Log.e(name, "-----");
            // The cause's trace is attached through the throwable overload of Log.e.
            Log.e(name, LogLevel.ERROR + ": " + str, th);
            if (verbose) {
                Log.e(name, getStackTrace());
            }
        }
    }

    private static String getStackTrace() {
        StringWriter stringWriter = new StringWriter();
        // A new Throwable captures the current call stack, including Logger's own frames, without
        // being thrown.
        new Throwable().printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
