package app.util;

import app.device.DeviceMode;

public class DeviceUtils {
   /** The app runs on a phone. */
   public static DeviceMode getMode() {
      return DeviceMode.PHONE;
   }
   /** The device's API level is at least the one an image alpha needs. */
   public static boolean supportsImageAlpha(int apiLevel) {
      return android.os.Build.VERSION.SDK_INT >= apiLevel;
   }
}
