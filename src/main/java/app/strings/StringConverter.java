package app.strings;

import java.io.File;

/** Makes a directory path ready for a file name to be appended. */
public class StringConverter {
    public static String completeDirectory(String directory) {
        return directory.endsWith(File.separator) ? directory : directory + File.separator;
    }
}
