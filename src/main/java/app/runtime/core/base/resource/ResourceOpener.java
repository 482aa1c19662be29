package app.runtime.core.base.resource;

import java.io.InputStream;

// Opens a resource shipped with the app by its name; null when there is none.
public final class ResourceOpener {
    public static InputStream open(String name, boolean binary) {
        return ResourceOpener.class.getClassLoader().getResourceAsStream(name);
    }
}
