package app.util;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
    // Reads the whole stream and closes it.
    public static byte[] readBytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
