/*
 * Bukkit plugin main class that, once enabled, registers the event listeners, loads the message
 * file and, if auto messages are switched on, schedules a repeating broadcast of randomly chosen
 * configured lines. It also handles three player commands: gm sets a game mode for the sender or a
 * named player, nick toggles a nickname through NickAPI_2, and heal refills health and food. Text
 * for gm comes from message.yml through cfgmsg, while heal and the console check use the prefix
 * read from config.yml. The messages list is filled by loadMessages and read by the scheduled
 * task, so loadMessages must run before repeatingTask.
 */
package LorlaVel;

import NickAPI.NickAPI_2;

import DalriNix.CFG_Message;

import NorlaTo.ChatEvent;
import NorlaTo.DeathListener;
import NorlaTo.Events;

import TimManager.messages;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class Main extends JavaPlugin {
	
	/**
	 * Set in onEnable, so both static references are null until the plugin is enabled.
	 */
	public static Plugin pl;
	public static Main instance;
	/**
	 * Auto messages parsed from config.yml, each holding its text and a numeric id that the
	 * broadcast task draws by.
	 */
	public List<messages> messages = new ArrayList<messages>();
	public BukkitTask task;
	/**
	 * Interval in seconds between auto broadcasts, read from "timer" in onEnable.
	 */
	int timer;
	int count;
	
	/**
	 * Path is relative to the server's working directory, and the YAML is loaded once when the
	 * class is initialised, before onEnable runs.
	 */
	public static File msgconfig = new File("plugins/MainAPIEssentials/", "message.yml");
	public static FileConfiguration cfgmsg = YamlConfiguration.loadConfiguration(msgconfig);
	
	
	/**
	 * Field initialisers run at construction and read config.yml, turning every & into the §
	 * colour marker.
	 */
	String PREFIX = getConfig().getString("PREFIX").replace("&", "§");
	String PERMISSIONSDENY = getConfig().getString("PERMISSIONSDENY").replace("&", "§");
	
	@Override
	public void onEnable() {
		pl = this;
		instance = this;
		CFG_Message.loadMessageCFG();
		this.getServer().getPluginManager().registerEvents(new Events(this), this);
		new DeathListener(this);
		new ChatEvent(this);
		// The config is reloaded before the default copy is saved, and "timer" is read only after
		// both calls.
		this.reloadConfig();
		this.saveDefaultConfig();
		timer = this.getConfig().getInt("timer");
		
		// Messages are loaded and the task scheduled only when this flag is true, so with it off
		// the list stays empty.
		if(this.getConfig().getBoolean("AutoMessageEnable")) {
			loadMessages();
			repeatingTask();
		}
		
		super.onEnable();
	}
	
	@Override
	public void onDisable() {
		messages.clear();
		super.onDisable();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// These commands act for a player sender; any other sender is told so.
		if(!(sender instanceof Player)) {
			sender.sendMessage(PREFIX+"§cOnly players can use this command");
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("gm")) {
			boolean EnabelGM = getConfig().getBoolean("GameMode");
			// These locals shadow the config.yml fields, so gm replies take their prefix and
			// denial text from message.yml, coloured only where used.
			String PREFIX = cfgmsg.getString("PREFIX");
			String PERMISSIONSDENY = cfgmsg.getString("PERMISSIONSDENY");
			if(EnabelGM) {
				// With one argument the sender's own mode changes: 1 is creative, 2 adventure, 3
				// spectator and 0 survival, each behind its own mainapi.gamN permission.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("1")) {
						if(p.hasPermission("mainapi.gam1")) {
							String gmmsg = cfgmsg.getString("GameMode1");
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
						}else {
							p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
						}
					}else if(args[0].equalsIgnoreCase("2")) {
						if(p.hasPermission("mainapi.gam2")) {
							String gmmsg = cfgmsg.getString("GameMode2");
							p.setGameMode(GameMode.ADVENTURE);
							p.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
						}else {
							p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
						}
					}else if(args[0].equalsIgnoreCase("3")) {
						if(p.hasPermission("mainapi.gam3")) {
							String gmmsg = cfgmsg.getString("GameMode3");
							p.setGameMode(GameMode.SPECTATOR);
							p.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
						}else {
							p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
						}
					}else if(args[0].equalsIgnoreCase("0")) {
						if(p.hasPermission("mainapi.gam0")) {
							p.setGameMode(GameMode.SURVIVAL);
							String gmmsg = cfgmsg.getString("GameMode0");
							p.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
						}else {
							p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
						}
					}else {
						p.sendMessage(PREFIX.replace("&", "§")+"§c/gm <GameMode 0-3>");
					}
				}else if(args.length == 2) {
					
					try {
						
						// Bukkit.getPlayer gives null for a name with no online player, so the
						// first call on target throws NullPointerException and the catch reports
						// "not online"; a permission denial or an unknown mode never touches
						// target and is reported as usual.
						Player target = Bukkit.getPlayer(args[1]);
						
						if(args[0].equalsIgnoreCase("1")) {
							if(p.hasPermission("mainapi.gam1")) {
							target.setGameMode(GameMode.CREATIVE);
							String gmmsg = cfgmsg.getString("GameMode1");
							String gmtopmsg = cfgmsg.getString("GameModeToPlayer1");
							target.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
							// [PLAYER] is filled with the target's name.
							p.sendMessage(PREFIX.replace("&", "§")+gmtopmsg.replace("&", "§").replace("[PLAYER]", target.getName()));
							}else {
								p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
							}
						}else if(args[0].equalsIgnoreCase("2")) {
							if(p.hasPermission("mainapi.gam2")) {
							target.setGameMode(GameMode.ADVENTURE);
							String gmmsg = cfgmsg.getString("GameMode2");
							String gmtopmsg = cfgmsg.getString("GameModeToPlayer2");
							target.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
							p.sendMessage(PREFIX.replace("&", "§")+gmtopmsg.replace("&", "§").replace("[PLAYER]", target.getName()));
							}else {
								p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
							}
						}else if(args[0].equalsIgnoreCase("3")) {
							if(p.hasPermission("mainapi.gam3")) {
							target.setGameMode(GameMode.SPECTATOR);
							String gmmsg = cfgmsg.getString("GameMode3");
							String gmtopmsg = cfgmsg.getString("GameModeToPlayer3");
							target.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
							p.sendMessage(PREFIX.replace("&", "§")+gmtopmsg.replace("&", "§").replace("[PLAYER]", target.getName()));
							}else {
								p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
							}
						}else if(args[0].equalsIgnoreCase("0")) {
							if(p.hasPermission("mainapi.gam0")) {
							target.setGameMode(GameMode.SURVIVAL);
							String gmmsg = cfgmsg.getString("GameMode0");
							String gmtopmsg = cfgmsg.getString("GameModeToPlayer0");
							target.sendMessage(PREFIX.replace("&", "§")+gmmsg.replace("&", "§"));
							p.sendMessage(PREFIX.replace("&", "§")+gmtopmsg.replace("&", "§").replace("[PLAYER]", target.getName()));
							}else {
								p.sendMessage(PREFIX.replace("&", "§")+PERMISSIONSDENY.replace("&", "§"));
							}
						}else {
							// Reached for an unknown mode with a player name given, whether or not
							// that player is online.
							p.sendMessage(PREFIX.replace("&", "§")+"§c/gm <0-3>");
						}
							
						
					}catch (NullPointerException ex) {
						p.sendMessage(PREFIX.replace("&", "§")+"§7This player is not online");
					}
					
				}else {
					p.sendMessage(PREFIX.replace("&", "§")+"§c/gm <0-3> <Playername>");
				}
				
			}
			
		}
		
		
		// No argument removes an existing nick, one argument sets that nick only if none is set,
		// and any other count does nothing; no reply is sent in any case, including a missing
		// permission.
		if(cmd.getName().equalsIgnoreCase("nick")) {
			if(getConfig().getBoolean("Nick")) {
				if(p.hasPermission("mainapi.nick")) {
					if(args.length == 0) {
						if(NickAPI_2.isNicked(p)) {
							NickAPI_2.unNickPlayer(p);
						}
					}
					if(args.length == 1) {
						if(!NickAPI_2.isNicked(p)) {
							NickAPI_2.nickPlayer(p, args[0], false);
						}
					}
				}
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(getConfig().getBoolean("Heal")) {
				if(p.hasPermission("mainapi.heal")) {
					
					// A name argument heals that player; any other argument count, including two
					// or more, heals the sender.
					if(args.length == 1) {
						String name = args[0];
						
						if(Bukkit.getPlayer(name) != null) {
							
							Player target = Bukkit.getPlayer(name);
							// Health and food are both set to 20, so a maximum health other than
							// 20 is not filled.
							target.setHealth(20);
							target.setFoodLevel(20);
							
							p.sendMessage(PREFIX+"§7You heal §e"+target.getName());
							target.sendMessage(PREFIX+"§eYou were healed");
							
						}else {
							p.sendMessage(PREFIX+"§7Player not found !");
						}
						
					}else {
						p.setHealth(20);
						p.setFoodLevel(20);

						p.sendMessage(PREFIX+"§eYou were healed");
					}
					
				}else {
					p.sendMessage(PREFIX+PERMISSIONSDENY);
				}
			}
			
		}
		
		
		
		// Each command answers the sender itself, so true keeps the server from adding the usage.
		return true;
	}
	
	public static String chatColors(String message) {
		// The double-backslash form is replaced before the single one, so that, for example, "\\n"
		// becomes one newline rather than a backslash and a newline; "&nl" also becomes a newline,
		// and the & colour codes are then translated.
		return ChatColor.translateAlternateColorCodes('&',message.replace("\\\\n","\n").replace("\\n", "\n").replace("&nl", "\n"));
	}
	
	/**
	 * Each entry must read "id,,text": "3,,&aWelcome" gives id 3 and "&aWelcome". A non-numeric id
	 * throws NumberFormatException, an entry without ",," throws ArrayIndexOutOfBoundsException,
	 * and any text after a second ",," is dropped. The list is not cleared here, so a second call
	 * appends, while count covers only the current call.
	 */
	public void loadMessages() {
		count = 0;
		FileConfiguration c = getConfig();
		for (String s : c.getStringList("messages")) {
			String[] parts = s.split(",,");
			
			int id = Integer.parseInt(parts[0]);
			String message = parts[1];
			
			messages.add(new messages(message, id));
			count ++;
		}
		System.out.println("<AutoMessage> Loaded "+count+" messages!");
	}
	
	public void repeatingTask() {
		// Delay and period are both 20 ticks per second, so timer 60 gives 1200 ticks: the first
		// broadcast comes after a minute, then one every minute.
		task = new BukkitRunnable() {
			
			@Override
			public void run() {
				
				int messageSize = messages.size();
				Random rand = new Random();
				// Draws one of the loaded messages and takes its id; with none loaded there is
				// nothing to broadcast.
				if(messageSize == 0) {
					return;
				}
				// With entries (1,A), (5,B), (5,C), drawing index 2 yields id 5, so B is sent; B
				// then goes out with odds 2 in 3 and C is never shown.
				int randomNumber = messages.get(rand.nextInt(messageSize)).id;
				
				// only the first message with the drawn id is broadcast
				for(messages m : messages) {
					if(m.id == randomNumber) {
						Bukkit.broadcastMessage(Colour(m.message));
						break;
					}
				}
				
			}
		}.runTaskTimer(this, 20 * timer, 20 * timer);
	}
	
	/**
	 * Translates only & colour codes, with none of the newline handling that chatColors does.
	 */
	public String Colour(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
}
