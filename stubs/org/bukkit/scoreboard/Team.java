// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {

	String getPrefix();

	void setPrefix(String prefix);

	void addPlayer(OfflinePlayer player);

	boolean hasPlayer(OfflinePlayer player);
}
