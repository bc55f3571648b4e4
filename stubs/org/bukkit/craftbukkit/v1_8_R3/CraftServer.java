// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftSkeleton;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The stand-in server and its console: it loads the plugin that plugin.yml names, enables it, then
 * takes one action a line (see README) and prints what players are sent and what changes.
 */
public class CraftServer implements Server {

	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final StringBuilder output = new StringBuilder();
	private final SimplePluginManager pluginManager = new SimplePluginManager(this::print);
	private final CraftScheduler scheduler = new CraftScheduler(this::print);
	private final Scoreboard mainScoreboard = new CraftScoreboard();
	private YamlConfiguration description;
	private JavaPlugin plugin;
	private boolean running;

	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		CraftServer server = new CraftServer();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (server.running && (line = in.readLine()) != null) {
			server.execute(line);
		}
		server.stop();
	}

	public void start() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		description = JavaPlugin.resource("plugin.yml");
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		// Only onEnable runs; Bukkit calls the plugin's onLoad before onEnable.
		plugin.onEnable();
		running = true;
	}

	/** Disables the plugin, then cancels its tasks. */
	public void stop() {
		if (running) {
			running = false;
			plugin.onDisable();
			scheduler.cancelTasks(plugin);
		}
	}

	/** Runs console lines and returns what was printed since the last call. */
	public String run(String... lines) {
		for (String line : lines) {
			execute(line);
		}
		String printed = output.toString();
		output.setLength(0);
		return printed;
	}

	public void execute(String line) {
		String[] words = line.trim().split(" +");
		CraftPlayer player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
		if (player == null && Arrays.asList("perm", "hold", "chat", "die", "kill", "quit").contains(words[0])) {
			print("error: " + (words.length > 1 ? words[1] : "nobody") + " is not online");
			return;
		}
		try {
			switch (words[0]) {
			case "join":
				player = new CraftPlayer(words[1], this::print);
				players.put(words[1].toLowerCase(), player);
				PlayerJoinEvent join = new PlayerJoinEvent(player, "\u00a7e" + words[1] + " joined the game");
				pluginManager.callEvent(join);
				broadcast(join.getJoinMessage());
				break;
			case "perm":
				player.addPermission(words[2]);
				break;
			case "hold":
				player.setItemInHand(new ItemStack(Material.valueOf(words[2])));
				break;
			case "chat":
				chat(player, line.trim().split(" +", 3)[2]);
				break;
			case "die":
				die(player, new EntityDamageEvent(player, DamageCause.valueOf(words[2]), 20), " died");
				break;
			case "kill":
				Entity killer = players.get(words[2].toLowerCase());
				if (killer == null && words[2].equals("SKELETON")) {
					boolean wither = words.length > 3 && words[3].equals("WITHER");
					killer = new CraftSkeleton(wither ? Skeleton.SkeletonType.WITHER : Skeleton.SkeletonType.NORMAL);
				} else if (killer == null) {
					killer = new CraftEntity(EntityType.valueOf(words[2]));
				}
				die(player, new EntityDamageByEntityEvent(killer, player, DamageCause.ENTITY_ATTACK, 20),
						" was slain by " + words[2]);
				break;
			case "ping":
				ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", 20);
				pluginManager.callEvent(ping);
				print("[ping] " + ping.getMotd() + " / " + ping.getMaxPlayers());
				break;
			case "wait":
				scheduler.tick(Long.parseLong(words[1]) * 20);
				break;
			case "quit":
				PlayerQuitEvent quit = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game");
				pluginManager.callEvent(quit);
				players.remove(words[1].toLowerCase());
				broadcast(quit.getQuitMessage());
				break;
			case "stop":
				stop();
				break;
			default:
				print("error: unknown line: " + line);
			}
		} catch (RuntimeException e) {
			print("error: " + line + ": " + e);
		}
	}

	private void chat(CraftPlayer player, String text) {
		if (text.startsWith("/")) {
			String[] words = text.substring(1).split(" +");
			String label = words[0].toLowerCase();
			if (description.get("commands." + label) == null) {
				player.log("unknown command");
			} else {
				// The onCommand result is ignored, so returning false sends no usage message as
				// Bukkit would, and command permissions from plugin.yml are not checked.
				plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
			}
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
		// Fired on the calling thread; Bukkit fires this event off the main thread for player
		// chat.
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			print("[chat] " + String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
		}
	}

	private void die(CraftPlayer player, EntityDamageEvent cause, String message) {
		player.setLastDamageCause(cause);
		PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + message);
		pluginManager.callEvent(event);
		broadcast(event.getDeathMessage());
	}

	private void broadcast(String message) {
		if (message != null) {
			print("[broadcast] " + message);
		}
	}

	public void print(String line) {
		System.out.println(line);
		output.append(line).append('\n');
	}

	/**
	 * Exact name only, ignoring case; Bukkit's getPlayer also takes the closest name that starts
	 * with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		// A snapshot copy; Bukkit returns an unmodifiable live view.
		return new ArrayList<CraftPlayer>(players.values());
	}

	public int broadcastMessage(String message) {
		// Printed once rather than sent to each player, and the count is every online player
		// whatever their permissions.
		broadcast(message);
		return players.size();
	}

	public SimplePluginManager getPluginManager() {
		return pluginManager;
	}

	public CraftScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return () -> mainScoreboard;
	}
}
