// Stand-in for the app's runtime: the native library, absent here.
package fr.pcsoft.wdjava.jni;

public class WDJNIHelper {
    public static boolean nativeAvailable = false;
    public static byte[] callFunction(int module, int fonction, int type, byte[] donnees, byte[] cle) {
        throw new WDJNIException("native " + module + "/" + fonction, new UnsatisfiedLinkError());
    }
}
