package app.script;

import fr.pcsoft.wdjava.core.WDObjet;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** INI files: writes a key of a section, reads it back. */
public class IniFile
{
	// Writes key=value in [section] of the file, creating the file, the section or the key as needed; false when the file cannot be written.
	public static boolean write(String section, WDObjet key, WDObjet value, String file)
	{
		try {
			Path p = Paths.get(file);
			List<String> lines = lines(p);
			String k = key.getString(), line = k + "=" + value.getString();
			int i = find(lines, section, null), j = find(lines, section, k);
			if (i < 0) {
				lines.add("[" + section + "]");
				lines.add(line);
			} else if (j >= 0) {
				lines.set(j, line);
			} else {
				for (j = i + 1; j < lines.size() && !lines.get(j).trim().startsWith("["); j++);
				lines.add(j, line);
			}
			if (p.getParent() != null) Files.createDirectories(p.getParent());
			Files.write(p, lines, StandardCharsets.UTF_8);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	// Reads key in [section] of the file; def when the file, the section or the key is missing.
	public static String read(String section, String key, String def, String file)
	{
		try {
			List<String> lines = lines(Paths.get(file));
			int j = find(lines, section, key);
			return j < 0 ? def : lines.get(j).substring(lines.get(j).indexOf('=') + 1);
		} catch (IOException e) {
			return def;
		}
	}

	private static List<String> lines(Path p) throws IOException
	{
		return Files.exists(p) ? new ArrayList<>(Files.readAllLines(p, StandardCharsets.UTF_8)) : new ArrayList<>();
	}

	// Index of the [section] line (key null) or of the key's line in it; -1 when absent.
	private static int find(List<String> lines, String section, String key)
	{
		boolean in = false;
		for (int i = 0; i < lines.size(); i++) {
			String t = lines.get(i).trim();
			if (t.startsWith("[")) {
				in = t.equalsIgnoreCase("[" + section + "]");
				if (in && key == null) return i;
			} else if (in && key != null && t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(key)) {
				return i;
			}
		}
		return -1;
	}
}
