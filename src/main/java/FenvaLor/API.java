/*
 * Static helpers that event handlers call to apply configured settings to Bukkit events: server
 * list MOTD and slot count, death, join and quit messages, name tag prefixes, and chat. Chat
 * handling filters blacklisted words, applies color and a per-player cooldown, and then either
 * rewrites the chat format or sends the line to every online player's action bar. The cooldown
 * list and the blacklist are shared static state.
 */
package FenvaLor;

import LorlaVel.Main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class API implements Listener {
	
	public static void setGameMode(String playername, GameMode gamemode){
		if(Bukkit.getPlayer(playername)!=null) {
			Player player=Bukkit.getPlayer(playername);
			player.setGameMode(gamemode);			
		}
	}

	/**
	 * Each value is written to the ping response only when its flag is false, and the two MOTD
	 * lines are joined with a newline.
	 */
	public static void setMotdMaxPlayers(ServerListPingEvent e, int maxPlayers, String MotdZeile1, String MotdZeile2, boolean MotdCancelled, boolean MaxPlayersCacelled){
		if(MaxPlayersCacelled==false){
			e.setMaxPlayers(maxPlayers);
		}
		if(MotdCancelled==false){
			e.setMotd(MotdZeile1+"\n"+MotdZeile2);
		}
	}
	
	public static void setDeathMSG(PlayerDeathEvent e, String deathMesage, boolean deathmsgboolean){
			if(deathmsgboolean==true){
				// Color codes are translated before %player% is replaced, so '&' codes inside the
				// player's name stay literal.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', deathMesage)
							.replace("%player%", e.getEntity().getPlayer().getName()));
			}
			else{
				e.setDeathMessage(null);
			}
	}
	
	public static void setjoinMSG(PlayerJoinEvent e, String playername, String msg, boolean joinmsgboolean){
			if(joinmsgboolean==true){
				e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', playername+" "+msg));
			}
			else{
				// A null message suppresses the broadcast, as in the death and quit branches.
				e.setJoinMessage(null);
			}
	}

	public static void setQuitMSG(PlayerQuitEvent e, String playername, String msg, boolean quitmsgboolean){
			if(quitmsgboolean==true){
				e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', playername+" "+msg));
			}
			else{
				e.setQuitMessage(null);
			}
	}
	
	public static Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
	public static Team team = null;
	
	public static void setNameTag(boolean NameTagOnOrOff, Player p, String Prefix){
			if(NameTagOnOrOff==true){
				// Each player gets a team named after their own name, created on first use and
				// reused after that, so repeated calls only update the prefix.
				if(board.getTeam(p.getName()) == null){
					team = board.registerNewTeam(p.getName());
				}else{
					team = board.getTeam(p.getName());
				}
				team.setPrefix(Prefix);
				team.addPlayer(p);
			}
	}
		
	/**
	 * Synchronized because chat events arrive off the main thread and entries are removed by
	 * scheduler tasks.
	 */
	public static List<Player> cool = Collections.synchronizedList(new ArrayList<Player>());
	public static ArrayList<String> blacklist = new ArrayList<>();
	
	public static void setChatFormat(AsyncPlayerChatEvent e, Player p, boolean chataktiv, boolean chatoffmsgboolean,
			String chatoffmsg, String getMessage,int cooldownTime,
			boolean cooldown, String cooldownmsg, boolean colorchat, String prozentmsg,
			boolean blacklistboolean, String blacklistmsg, boolean ActionBarChat){
		if(blacklistboolean==true){
			for(int i = 0; i<blacklist.size(); i++){
				// Each entry is used as a regular expression by replaceAll.
				getMessage = getMessage.replaceAll(blacklist.get(i), blacklistmsg);
			}
		}	
		if(chataktiv==true){
			if(colorchat==true){
				if(cooldown==true){
					// A player already in the list is refused with cooldownmsg. Otherwise the
					// player is added and then removed after 20*cooldownTime ticks, for example 60
					// ticks for 3 seconds.
					if(!cool.contains(p)){
						if(ActionBarChat==true){
							for(Player all : Bukkit.getOnlinePlayers()){
							// The action bar path cancels the chat event, so the line appears only
							// above the hotbar of each online player.
							ActionBarAPI.sendActionBar(all, getMessage.replace("%", prozentmsg));
							}
							e.setCancelled(true);
						}else{
							// '&' becomes the section sign before '%' is replaced, so any '&'
							// inside prozentmsg stays literal.
							e.setFormat(getMessage.replace("&", "§").replace("%", prozentmsg));
						}
						cool.add(p);
						Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.pl, new Runnable(){
							@Override
							public void run() {
								cool.remove(p);				
							}
						}, 20*cooldownTime);
					}else{
						p.sendMessage(cooldownmsg);
						e.setCancelled(true);
					}
				}else{
					if(ActionBarChat==true){
						for(Player all : Bukkit.getOnlinePlayers()){
							ActionBarAPI.sendActionBar(all, getMessage.replace("%", prozentmsg));
						}
						e.setCancelled(true);
					}else{
					e.setFormat(getMessage.replace("&", "§").replace("%", prozentmsg));
					}
				}
			}else{
				// Same cooldown and delivery as the colored branch, but '&' is not converted in
				// the format.
				if(cooldown==true){
					if(!cool.contains(p)){
						if(ActionBarChat==true){
							for(Player all : Bukkit.getOnlinePlayers()){
							ActionBarAPI.sendActionBar(all, getMessage.replace("%", prozentmsg));
							}
							e.setCancelled(true);
						}else{
							e.setFormat(getMessage.replace("%", prozentmsg));
						}
						cool.add(p);
						Bukkit.getScheduler().scheduleAsyncDelayedTask(Main.pl, new Runnable(){
							@Override
							public void run() {
								cool.remove(p);				
							}
						}, 20*cooldownTime);
					}else{
						p.sendMessage(cooldownmsg);
						e.setCancelled(true);
					}
				}else{
					if(ActionBarChat==true){
						for(Player all : Bukkit.getOnlinePlayers()){
							ActionBarAPI.sendActionBar(all, getMessage.replace("%", prozentmsg));
						}
						e.setCancelled(true);
					}else{
						e.setFormat(getMessage.replace("%", prozentmsg));
					}
				}
			}
    	}else{
    		// With chat off, every message is cancelled and the sender gets chatoffmsg only when
    		// chatoffmsgboolean is set.
    		e.setCancelled(true);
    		if(chatoffmsgboolean==true){
       				p.sendMessage(chatoffmsg);
      		}
    	}
    }
	
}
