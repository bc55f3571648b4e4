// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}

	/** An absent file gives an empty configuration; one that can't be read is reported. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
				try {
					config.load(reader);
				} finally {
					reader.close();
				}
			} catch (IOException | RuntimeException e) {
				System.out.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}

	@SuppressWarnings("unchecked")
	public void load(Reader reader) {
		Map<String, Object> map = new Yaml().load(reader);
		root = map == null ? new LinkedHashMap<String, Object>() : map;
	}
}
