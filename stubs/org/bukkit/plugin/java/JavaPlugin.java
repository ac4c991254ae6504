// Stand-in for the Bukkit API and the server's plug-in loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File configFile;
	private FileConfiguration config;
	private Map<String, PluginCommand> commands = new HashMap<>();

	// the server's part: enables plugin.yml's main class, its data folder pluginsFolder/name/
	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		Bukkit.getPluginManager().clearPlugins();
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return this.commands.get(name);
	}

	public void saveDefaultConfig() {
		if (!this.configFile.exists()) {
			this.configFile.getParentFile().mkdirs();
			this.config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
			saveConfig();
		}
	}

	public FileConfiguration getConfig() {
		if (this.config == null) {
			reloadConfig();
		}
		return this.config;
	}

	public void saveConfig() {
		try {
			getConfig().save(this.configFile);
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing config.yml throws here; Bukkit's reloadConfig loads an empty configuration and
	 * takes its defaults from the jar's config.yml.
	 */
	public void reloadConfig() {
		try (InputStream in = new FileInputStream(this.configFile)) {
			this.config = new FileConfiguration(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
