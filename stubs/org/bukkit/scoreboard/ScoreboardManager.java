// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.scoreboard;

public interface ScoreboardManager {

	Scoreboard getMainScoreboard();
}
