// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The plugin.yml on the class path names the plugin and so its data folder plugins/NAME/. The
 * config is there from the constructor on: the data folder's config.yml over the jar's.
 */
public abstract class JavaPlugin implements Plugin {

	private final String name = resource("plugin.yml").getString("name");
	private final File configFile = new File(new File("plugins", name), "config.yml");
	private FileConfiguration config;

	public JavaPlugin() {
		reloadConfig();
	}

	public static YamlConfiguration resource(String filename) {
		YamlConfiguration config = new YamlConfiguration();
		InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream(filename);
		if (in != null) {
			config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		return config;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
		config.setDefaults(resource("config.yml"));
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try {
				configFile.getParentFile().mkdirs();
				Files.copy(JavaPlugin.class.getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
			} catch (IOException e) {
				System.out.println("Could not save config.yml: " + e);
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
