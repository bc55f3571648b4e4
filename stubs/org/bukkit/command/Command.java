// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
