/*
 * Applies config-driven text to join, quit, server-list ping and chat events by passing it to the
 * FenvaLor helpers. Every handler reads its flags and strings from Main.pl's config on each event.
 * It turns & into the § colour sign, fills placeholders such as [PLAYER] and [DPLAYER], and calls
 * a helper only when that feature's flag is true. The class holds no state of its own, so Main.pl
 * must be set before any event fires.
 */
package NorlaTo;

import FenvaLor.API;
import FenvaLor.ActionBarAPI;
import FenvaLor.TabAPI;
import FenvaLor.TitleAPI;

import LorlaVel.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class Events implements Listener {
	/**
	 * The Main argument is not kept; all config access goes through the static Main.pl.
	 */
	public Events(Main main) 
	  {
	  }
	
	@EventHandler
	  public void onJoin (PlayerJoinEvent e){
		  Player p = e.getPlayer();
		  boolean JOINAPI = Main.pl.getConfig().getBoolean("JOINAPI");
		  boolean joinmsgboolean = Main.pl.getConfig().getBoolean("joinmsgboolean");
		  String playername = Main.pl.getConfig().getString("playername");
		  String msg = Main.pl.getConfig().getString("msg");
		  if (JOINAPI) {
			  // & is swapped before names are inserted, so an & inside a player name is left as it
			  // is; e.g. "&a[PLAYER]" for Alex gives "§aAlex".
			  API.setjoinMSG(e, playername.replace("&", "§").replace("[PLAYER]", p.getName()).replace("[DPLAYER]", p.getDisplayName()), msg.replace("&", "§"), joinmsgboolean);
		  }
		  //Title API
		  boolean Enable = Main.pl.getConfig().getBoolean("Title.Enable");
		  String title = Main.pl.getConfig().getString("Title.Title");
		  String subtitle = Main.pl.getConfig().getString("Title.subtitle");
		  if (Enable) {
			  // The title and subtitle get [PLAYER] but not [DPLAYER].
			  TitleAPI.sendTitle(p,
					  25, 25, 25, title.replace("&", "§").replace("[PLAYER]", p.getName()), subtitle.replace("&", "§").replace("[PLAYER]", p.getName()));
		  }
		  //Action bar
		  boolean ActionBarEnable = Main.pl.getConfig().getBoolean("ActionBar.Enable");
		  String Actionbar = Main.pl.getConfig().getString("ActionBar.Message");
		  // A missing ActionBar.Time key reads as 0, following the Bukkit getInt default.
		  int time = Main.pl.getConfig().getInt("ActionBar.Time");
		  if (ActionBarEnable) {
			  ActionBarAPI.sendActionBarTime(p, Actionbar.replace("&", "§").replace("[PLAYER]", p.getName()), time);
		  }
		  //Tab Title
		  boolean TabTitleEnable = Main.pl.getConfig().getBoolean("TABTITELAPI");
		  String header = Main.pl.getConfig().getString("Header");
		  String footer = Main.pl.getConfig().getString("Footer");
		  if (TabTitleEnable) {
			  TabAPI.sendTabTitle(p, header.replace("&", "§").replace("[PLAYER]", p.getName()).replace("[DPLAYER]", p.getDisplayName()), footer.replace("&", "§").replace("[PLAYER]", p.getName()).replace("[DPLAYER]", p.getDisplayName()));
		  }
	  }
	  @EventHandler
	  public void onQuit (PlayerQuitEvent e){
		  Player p = e.getPlayer();
		  boolean QUITAPI = Main.pl.getConfig().getBoolean("QUITAPI");
		  boolean quitmsgboolean = Main.pl.getConfig().getBoolean("quitmsgboolean");
		  String pname = Main.pl.getConfig().getString("pname");
		  String Quitmsg = Main.pl.getConfig().getString("Quitmsg");
		  if (QUITAPI) {
			  // Mirrors the join message path, using the pname and Quitmsg keys and the
			  // quitmsgboolean flag.
			  API.setQuitMSG(e, pname.replace("&", "§").replace("[PLAYER]", p.getName()).replace("[DPLAYER]", p.getDisplayName()), Quitmsg.replace("&", "§"), quitmsgboolean);
		  }
	  }
	  @EventHandler
	  public void onMotd(ServerListPingEvent e) {
		  boolean MOTDAPI = Main.pl.getConfig().getBoolean("MOTDAPI");
		  boolean motdboolean = Main.pl.getConfig().getBoolean("motdboolean");
		  boolean maxplayersboolean = Main.pl.getConfig().getBoolean("maxplayersboolean");
		  String zeile1 = Main.pl.getConfig().getString("zeile1");
		  String zeile2 = Main.pl.getConfig().getString("zeile2");
		  int maxplayers = Main.pl.getConfig().getInt("maxplayers");
		  if (MOTDAPI) {
			  // Both MOTD lines get colour codes but no placeholders; the two flags are passed
			  // through for setMotdMaxPlayers to act on.
			  API.setMotdMaxPlayers(e, maxplayers, zeile1.replace("&", "§"), zeile2.replace("&", "§"), motdboolean, maxplayersboolean);
		  }
	  }
	  @EventHandler
	  public void onChat(AsyncPlayerChatEvent e)
	  {
	    Player p = e.getPlayer();
	    //API
	    boolean CHATAPI = Main.pl.getConfig().getBoolean("CHATAPI");
	    // Chat On Off
	    boolean chataktiv = Main.pl.getConfig().getBoolean("chataktiv");
	    boolean chatoffmsgboolean = Main.pl.getConfig().getBoolean("chatoffmsgboolean");
	    // Chat Cooldown
	    boolean cooldown = Main.pl.getConfig().getBoolean("cooldown");
	    boolean colorchat = Main.pl.getConfig().getBoolean("colorchat");
	    boolean ActionBarChat = Main.pl.getConfig().getBoolean("ActionBarChat");
	    int cooldownTime = Main.pl.getConfig().getInt("cooldownTime");
	    // getExp is the progress toward the next level as a fraction, so a half-filled bar renders
	    // as 0.5, not as an experience total.
	    String xp = String.valueOf(p.getExp());
	    String level = String.valueOf(p.getLevel());
	    
	    String chatoffmsg = Main.pl.getConfig().getString("chatoffmsg");
	    String getMessage = Main.pl.getConfig().getString("getMessage");
	    String prozentmsg = Main.pl.getConfig().getString("prozentmsg");
	    String cooldownmsg = Main.pl.getConfig().getString("cooldownmsg");
	    //API
	    if (CHATAPI) {
	    	// The format has [MSG] filled with the player's raw message, followed by the world,
	    	// display name, XP and level tokens. chatoffmsg, cooldownmsg and prozentmsg get colour
	    	// codes only.
	    	API.setChatFormat(e, p, chataktiv, chatoffmsgboolean, chatoffmsg.replace("&", "§"), getMessage.replace("&", "§").replace("[PLAYER]", p.getName()).replace("[MSG]", e.getMessage()).replace("[WORLD]",  p.getWorld().getName()).replace("[DPLAYER]", p.getDisplayName()).replace("[XP]", xp).replace("[LEVEL]", level), cooldownTime, cooldown, cooldownmsg.replace("&", "§"), colorchat, prozentmsg.replace("&", "§"), false, "", ActionBarChat);
	    }
}
}
