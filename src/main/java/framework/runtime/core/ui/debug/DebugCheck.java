/*
 * Logging helpers for checks. Only source tests a value; fail and report pass it null, so they
 * always write their warning. The exception variants log at warning level with the stack trace,
 * and log writes at debug level.
 */
package framework.runtime.core.ui.debug;

import android.util.Log;

/** Debug check: logs the message when the value it expects is missing. */
public class DebugCheck {
    public static void source(Object value, String message) {
        if (value == null) {
            Log.w("DebugCheck", message);
        }
    }

    public static void assertNotNull(Object value, String message) {
        source(value, message);
    }

    public static void fail(String message) {
        source(null, message);
    }

    public static void log(String message) {
        Log.d("DebugCheck", message);
    }

    public static void report(String message) {
        source(null, message);
    }

    public static void reportException(String message, Exception e) {
        Log.w("DebugCheck", message, e);
    }

    public static void logError(String message, Exception e) {
        reportException(message, e);
    }
}
