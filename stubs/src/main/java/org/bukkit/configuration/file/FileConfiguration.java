// Stand-in for Bukkit's configuration: nested maps, a dot of a path going one map down, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	Map<String, Object> map = new LinkedHashMap<>();

	Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Bukkit creates missing parent sections, but this stub fails when the parent map does not
	 * exist yet.
	 */
	public void set(String path, Object value) {
		int i = path.lastIndexOf('.');
		Object parent = i < 0 ? map : get(path.substring(0, i));
		((Map<String, Object>) parent).put(path.substring(i + 1), value);
	}

	public void createSection(String path) {
		set(path, new LinkedHashMap<>());
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml().dump(map, out);
		}
	}
}
