// Stand-in for Bukkit's plug-in base: its folder is plugins/ and the plug-in class's name.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	public File getDataFolder() {
		return new File("plugins", getClass().getSimpleName());
	}

	/**
	 * Loads the file anew on every call, unlike Bukkit, which keeps one cached configuration, so
	 * unsaved changes don't carry over.
	 */
	public FileConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		getDataFolder().mkdirs();
		if (!file.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
