// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CraftScoreboard implements Scoreboard {

	private final Map<String, Team> teams = new HashMap<String, Team>();

	public Team getTeam(String teamName) {
		return teams.get(teamName);
	}

	public Team registerNewTeam(String name) {
		// Names longer than 16 characters are accepted here; Bukkit rejects them with
		// IllegalArgumentException.
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team team = new CraftTeam();
		teams.put(name, team);
		return team;
	}

	static class CraftTeam implements Team {

		private final Set<String> players = new HashSet<String>();
		private String prefix = "";

		public String getPrefix() {
			return prefix;
		}

		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		public void addPlayer(OfflinePlayer player) {
			players.add(player.getName());
		}

		public boolean hasPlayer(OfflinePlayer player) {
			return players.contains(player.getName());
		}
	}
}
