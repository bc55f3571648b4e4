/*
 * Sends a player a title and subtitle as three packets on the player's connection, in the order
 * timings, title, subtitle, and builds the chat components, which TabAPI also uses, from &-coded
 * text.
 */
package FenvaLor;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {
	
	/**
	 * Fade in, stay and fade out are in ticks.
	 */
	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle){
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		// TIMES carries only the fade values, so its text is null.
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut));
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, component(title)));
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, component(subtitle)));
	}
	
	static IChatBaseComponent component(String message){
		// escape backslashes and quotes so the text stays a plain JSON string
		String s=ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
		// For "&6Title" the JSON parsed is {"text": "§6Title"}.
		return IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
	}
	
}
