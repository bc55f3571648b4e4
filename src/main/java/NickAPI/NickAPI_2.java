package NickAPI;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class NickAPI_2 {
	
	/**
	 * Display name and list name a nicked player had before, by player name.
	 */
	final static HashMap<String, String[]> names = new HashMap<String, String[]>();
	
	public static boolean isNicked(Player player){
		return names.containsKey(player.getName());
	}
	
	/**
	 * The nick becomes the display name; with tab it is also shown in the tab list.
	 */
	public static void nickPlayer(Player player, String nick, boolean tab){
		names.put(player.getName(), new String[] {player.getDisplayName(), player.getPlayerListName()});
		player.setDisplayName(nick);
		if(tab){
			player.setPlayerListName(nick);
		}
	}
	
	public static void unNickPlayer(Player player){
		String[] old = names.remove(player.getName());
		player.setDisplayName(old[0]);
		player.setPlayerListName(old[1]);
	}
	
}
