package app.platform;

import android.os.Build;

/** The Android version the app runs on. */
public class SdkVersion {
    public static int get() {
        return Build.VERSION.SDK_INT;
    }
}
