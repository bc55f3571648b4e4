// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {

	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	ScoreboardManager getScoreboardManager();
}
