// Stand-in for Forge's Configuration, in a plain format of its own: a "[category]" line, then
// each key as "key=value" under its "# comment".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	/** Values read from the file, by "category.key". */
	private final Map<String, String> read = new LinkedHashMap<String, String>();
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try {
			String category = "";
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					category = line.substring(1, line.length() - 1);
				} else if (!line.startsWith("#") && line.contains("=")) {
					int eq = line.indexOf('=');
					read.put(category + "." + line.substring(0, eq).trim(), line.substring(eq + 1));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	private Property get(String category, String key, String defaultValue, String comment) {
		// Each call builds a new Property from the value read from the file and replaces any
		// Property already held for that key, unlike Forge, which hands back the Property it
		// already holds for the key.
		String value = read.containsKey(category + "." + key) ? read.get(category + "." + key) : defaultValue;
		Property property = new Property(value, defaultValue, comment);
		if (!categories.containsKey(category)) {
			categories.put(category, new LinkedHashMap<String, Property>());
		}
		categories.get(category).put(key, property);
		return property;
	}

	public void save() {
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			out.append('[').append(category.getKey()).append("]\n");
			for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
				if (entry.getValue().comment != null) {
					out.append("# ").append(entry.getValue().comment).append('\n');
				}
				out.append(entry.getKey()).append('=').append(entry.getValue().value).append('\n');
			}
			out.append('\n');
		}
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
