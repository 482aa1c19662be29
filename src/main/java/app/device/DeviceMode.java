/*
 * The device modes the app tells apart, as three constants.
 */
package app.device;

public enum DeviceMode {
   PHONE, MANUAL_FOCUS, NATIVE
}
