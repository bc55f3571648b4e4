// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.scheduler;

public interface BukkitTask {

	int getTaskId();
}
