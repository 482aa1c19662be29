// Stand-in for the app's runtime: INI files (write a key of a section, read it back).
package d.a.a.e;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class w
{
	// Writes key=value in [section] of the file, creating the file, the section or the key as needed.
	public static void a(String section, WDObjet key, WDObjet value, String file)
	{
		List<String> lines = lines(file);
		String k = key.getString(), line = k + "=" + value.getString();
		int i = find(lines, section, null);
		if (i < 0) {
			lines.add("[" + section + "]");
			lines.add(line);
		} else {
			int j = find(lines, section, k);
			if (j >= 0) lines.set(j, line);
			else {
				for (j = i + 1; j < lines.size() && !lines.get(j).trim().startsWith("["); j++);
				lines.add(j, line);
			}
		}
		try {
			Path p = Paths.get(file);
			if (p.getParent() != null) Files.createDirectories(p.getParent());
			Files.write(p, lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Reads key in [section] of the file, def when the file, section or key is missing.
	public static WDObjet lire(String section, String key, String def, String file)
	{
		List<String> lines = lines(file);
		int j = find(lines, section, key);
		return new WDChaineU(j < 0 ? def : lines.get(j).substring(lines.get(j).indexOf('=') + 1));
	}

	private static List<String> lines(String file)
	{
		try {
			Path p = Paths.get(file);
			return Files.exists(p) ? new ArrayList<>(Files.readAllLines(p, StandardCharsets.UTF_8)) : new ArrayList<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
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
