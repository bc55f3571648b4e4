/*
 * Sends text to a player's action bar as a JSON chat packet with position byte 2, and can keep
 * resending it over a given number of ticks. The timed display uses a per-player counter and
 * chains scheduler tasks.
 */
package FenvaLor;

import LorlaVel.Main;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarAPI {
	
	/**
	 * Counts the ticks already covered for each player name; an entry means a timed display is in
	 * progress.
	 */
	final static HashMap<String, Integer> count = new HashMap<String, Integer>();
	
	public static void sendActionBar(Player player, String message){
		// escape backslashes and quotes so the text stays a plain JSON string
		String s=ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
	}
	
	public static void sendActionBarTime(Player player, String message, final int time){
		// Only the first call of a chain sends at once; calls made later from wait find the entry
		// and only schedule the next resend.
		if(!count.containsKey(player.getName())){
			String s=ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
			IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
			PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
		}
		Bukkit.getScheduler().runTaskLater(Main.pl, new Runnable(){
			@Override
			public void run() {
				String s=ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
				IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
				PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
				((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
				if(!count.containsKey(player.getName())){
					count.put(player.getName(), 0);
				}
				int current= count.get(player.getName());
				// Each cycle adds 20 ticks. For example, with time 60 the text is sent at ticks 0,
				// 10 and 30; the count then reaches 40, which is not below 40, so the entry is
				// removed.
				current+=20;
				count.put(player.getName(), current);
				if(current<(time-20)){
					ActionBarAPI.wait(player, message, time);
				}else{
					count.remove(player.getName());
				}		
			}
		}, 10);
	}
	
	private static void wait(final Player player, final String Nachricht, final Integer Zeit){
		Bukkit.getScheduler().runTaskLater(Main.pl, new Runnable(){
			@Override
			public void run() {
				sendActionBarTime(player, Nachricht, Zeit);
			}
		}, 10);
	}

}
