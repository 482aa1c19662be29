package framework.runtime.core.ui.debug;

import android.util.Log;

/** Debug check: logs the message when the value it expects is missing. */
public class BitmapDebug {
    public static void source(Object value, String message) {
        if (value == null) {
            Log.w("BitmapDebug", message);
        }
    }
}
