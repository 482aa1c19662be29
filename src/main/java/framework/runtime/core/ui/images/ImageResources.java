package framework.runtime.core.ui.images;

import java.util.HashMap;
import java.util.Map;

/** The app's drawables, each registered under the source path the windows name it by. */
public class ImageResources {
    public static final Map<String, Integer> ids = new HashMap<>();

    public static void register(String path, int id, String options) {
        ids.put(path, id);
    }
}
