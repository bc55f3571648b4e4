/*
 * Chooses a chat format by rank. On each chat event, the first rank permission the player holds
 * picks a config section. That section's template gets the player's name, world, display name, XP,
 * level and message filled in, and the event, that text and the section's flags, cooldown and
 * messages go to API.setChatFormat. The listener registers itself only when CHATAPI is true in the
 * config of the plugin passed in, while onChat reads every setting from Main.pl's config. The
 * class keeps no state between messages beyond the plugin field.
 */
package NorlaTo;

import FenvaLor.API;

import LorlaVel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class ChatEvent implements Listener {
	
	/**
	 * Used only in the constructor; onChat reads its config through Main.pl, not this field.
	 */
	Plugin plugin;
	
	/**
	 * CHATAPI is read once here, and an absent key reads as false, which leaves the listener
	 * unregistered so onChat never runs; a later change to the flag does not affect an instance
	 * already built.
	 */
	public ChatEvent(Plugin instance) {
		plugin = instance;
		if(plugin.getConfig().getBoolean("CHATAPI")) {
			// Registered under plugin, so Bukkit drops this handler along with that plugin's other
			// listeners when it is disabled; each instance built with the flag on is registered on
			// its own, so two of them would both handle every message.
			plugin.getServer().getPluginManager().registerEvents(this, plugin);
		}
	}
	
	/**
	 * AsyncPlayerChatEvent may be fired off the main server thread, in which case every config
	 * read and player lookup below runs on that thread.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// The rank checks are an else-if chain from Owner down to Gust, so a player holding several
		// of these permissions gets only the highest rank's format.
		Player p = e.getPlayer();
		
		//Owner Chat
		if(p.hasPermission("mainapi.owner")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Ownerchat.chataktiv");
			// Absent boolean keys in a section read as false instead of failing, so a rank with no
			// chataktiv entry passes false.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Ownerchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Ownerchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Ownerchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Ownerchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Ownerchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			// getExp is the progress toward the next level as a fraction from 0 to 1, so [XP]
			// shows text like 0.5 for a player halfway there, while [LEVEL] shows the whole level,
			// such as 12.
			String level = String.valueOf(p.getLevel());
			// For an absent key with no default, getString gives null, and the replace calls below
			// then throw, which stops the handler.
			String chatoffmsg = Main.pl.getConfig().getString("Ownerchat.chatoffmsg");
			// Example: the template &7[PLAYER]: [MSG], the player Steve and the message hi give
			// §7Steve: hi. String.replace is literal and swaps every occurrence, so a template
			// naming [PLAYER] twice shows the name twice.
			String getMessage = Main.pl.getConfig().getString("Ownerchat.getMessage");
			// All four strings are converted before the call even when the flag that would use
			// them is off, so each must exist in every rank section a player can reach.
			String prozentmsg = Main.pl.getConfig().getString("Ownerchat.prozentmsg");
			// In the call below, placeholders are filled in a fixed order. & becomes § before the
			// chat text is inserted, so colour codes typed by the player are not converted here.
			// [MSG] is filled last, so a player typing "[PLAYER]" or "[LEVEL]" sees it literally.
			// chatoffmsg, prozentmsg and cooldownmsg only get the colour conversion, with no
			// placeholders.
			String cooldownmsg = Main.pl.getConfig().getString("Ownerchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Admin Chat
		else if(p.hasPermission("mainapi.admin")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Adminchat.chataktiv");
			// Same steps as the owner block, read from Adminchat. It runs only when the owner
			// block has not.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Adminchat.chatoffmsgboolean");
			// An absent cooldownTime reads as 0 through getInt, and the number is forwarded
			// unchanged, with no unit conversion here.
			boolean cooldown = Main.pl.getConfig().getBoolean("Adminchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Adminchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Adminchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Adminchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			String level = String.valueOf(p.getLevel());
			// Settings are read from Main.pl on every message, so a changed or reloaded config
			// applies from the next chat line without rebuilding the listener.
			String chatoffmsg = Main.pl.getConfig().getString("Adminchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Adminchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Adminchat.prozentmsg");
			// Each rank reads its own cooldownmsg and prozentmsg, so ranks can show different
			// texts for the same situation.
			String cooldownmsg = Main.pl.getConfig().getString("Adminchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Developer Chat
		else if(p.hasPermission("mainapi.developer")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Developerchat.chataktiv");
			// Config paths are case-sensitive, so keys under Developerchat must match this
			// spelling exactly or they read as false, 0 or null.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Developerchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Developerchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Developerchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Developerchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Developerchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			// [XP] and [LEVEL] take the player's values at the moment this message is handled.
			String level = String.valueOf(p.getLevel());
			String chatoffmsg = Main.pl.getConfig().getString("Developerchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Developerchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Developerchat.prozentmsg");
			String cooldownmsg = Main.pl.getConfig().getString("Developerchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Moderator Chat
		else if(p.hasPermission("mainapi.moderator")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Moderatorchat.chataktiv");
			// Only API.setChatFormat receives the event; this block itself neither cancels it nor
			// sets its format.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Moderatorchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Moderatorchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Moderatorchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Moderatorchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Moderatorchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			String level = String.valueOf(p.getLevel());
			String chatoffmsg = Main.pl.getConfig().getString("Moderatorchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Moderatorchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Moderatorchat.prozentmsg");
			// [DPLAYER] is filled after the & conversion, so any & in a display name stays as
			// typed, while § codes already in it are kept.
			String cooldownmsg = Main.pl.getConfig().getString("Moderatorchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Supporter Chat
		else if(p.hasPermission("mainapi.supporter")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Supporterchat.chataktiv");
			// The false and the empty string near the end of the call are the same fixed arguments
			// in all nine rank blocks; only config values differ between them.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Supporterchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Supporterchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Supporterchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Supporterchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Supporterchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			String level = String.valueOf(p.getLevel());
			String chatoffmsg = Main.pl.getConfig().getString("Supporterchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Supporterchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Supporterchat.prozentmsg");
			String cooldownmsg = Main.pl.getConfig().getString("Supporterchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Premium Chat
		else if(p.hasPermission("mainapi.premium")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Premiumchat.chataktiv");
			// Changing the placeholder chain means editing all nine blocks, which repeat one call
			// with only the section name differing.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Premiumchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Premiumchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Premiumchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Premiumchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Premiumchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			// String.valueOf of the int level gives plain digits, so a new player shows 0, never
			// an empty string.
			String level = String.valueOf(p.getLevel());
			String chatoffmsg = Main.pl.getConfig().getString("Premiumchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Premiumchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Premiumchat.prozentmsg");
			String cooldownmsg = Main.pl.getConfig().getString("Premiumchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//VIP Chat
		else if(p.hasPermission("mainapi.vip")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("VIPchat.chataktiv");
			// This section is spelled VIPchat, all in capitals before chat, unlike the other
			// section names.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("VIPchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("VIPchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("VIPchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("VIPchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("VIPchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			String level = String.valueOf(p.getLevel());
			String chatoffmsg = Main.pl.getConfig().getString("VIPchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("VIPchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("VIPchat.prozentmsg");
			// Every & in a config template becomes §, including one meant as text: R&D turns into
			// R§D.
			String cooldownmsg = Main.pl.getConfig().getString("VIPchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Player Chat
		else if(p.hasPermission("mainapi.player")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Playerchat.chataktiv");
			// mainapi.player is tested only after every rank above it, so this format covers
			// players whose highest matching permission is player.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Playerchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Playerchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Playerchat.colorchat");
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Playerchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Playerchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			String level = String.valueOf(p.getLevel());
			// [WORLD] takes the world name at send time, so the same rank's output changes with
			// the world the player is in.
			String chatoffmsg = Main.pl.getConfig().getString("Playerchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Playerchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Playerchat.prozentmsg");
			String cooldownmsg = Main.pl.getConfig().getString("Playerchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		//Gust Chat
		else if(p.hasPermission("mainapi.gust")) {
			//Boolean
			boolean chataktiv = Main.pl.getConfig().getBoolean("Gustchat.chataktiv");
			// This is the last rank checked, so it applies only to a player with none of the
			// ranks above.
			boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("Gustchat.chatoffmsgboolean");
			boolean cooldown = Main.pl.getConfig().getBoolean("Gustchat.cooldown");
			boolean colorchat = Main.pl.getConfig().getBoolean("Gustchat.colorchat");
			// ActionBarChat is forwarded as the last argument in every block and is read per rank
			// like the other flags.
			boolean ActionBarChat = Main.pl.getConfig().getBoolean("Gustchat.ActionBarChat");
			//Integer
			int cooldownTime = Main.pl.getConfig().getInt("Gustchat.cooldownTime");
			//String
			String xp = String.valueOf(p.getExp());
			String level = String.valueOf(p.getLevel());
			// A player holding none of the nine permissions matches no branch, so no API call is
			// made and the event keeps the format it already had.
			String chatoffmsg = Main.pl.getConfig().getString("Gustchat.chatoffmsg");
			String getMessage = Main.pl.getConfig().getString("Gustchat.getMessage");
			String prozentmsg = Main.pl.getConfig().getString("Gustchat.prozentmsg");
			String cooldownmsg = Main.pl.getConfig().getString("Gustchat.cooldownmsg");
			
			//API
			API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName())
					.replace("[WORLD]", p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level).replace("[MSG]", e.getMessage()), 
					cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
		}
		
	}

}
