package app.util;

import app.device.DeviceMode;

public class DeviceUtils {
   /** The app runs on a phone. */
   public static DeviceMode getMode() {
      return DeviceMode.PHONE;
   }
}
