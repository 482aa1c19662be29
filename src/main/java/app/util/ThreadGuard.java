package app.util;

import android.os.Looper;

/** Views are read on the main thread only. */
public class ThreadGuard {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("not on the main thread");
    }
}
