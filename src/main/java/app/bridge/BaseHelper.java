package app.bridge;

/** Base of InstallPathHelper; it adds nothing. */
public class BaseHelper {
}
