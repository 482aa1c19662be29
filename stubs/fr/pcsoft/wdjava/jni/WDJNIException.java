// Stand-in for the app's runtime: a failure of a native call (unchecked).
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException {
    public WDJNIException(String message, Throwable cause) { super(message, cause); }
}
