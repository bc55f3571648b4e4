/*
 * Sends a player a tab list header and footer in one packet, with the footer set by reflection and
 * both texts built by TitleAPI.component.
 */
package FenvaLor;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabAPI {
	
	public static void sendTabTitle(Player player, String header, String footer){
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(TitleAPI.component(header));
		// The packet takes the footer only in its private field b.
		try {
			Field b = packet.getClass().getDeclaredField("b");
			b.setAccessible(true);
			b.set(packet, TitleAPI.component(footer));
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// On failure the trace is printed and the packet still goes out with no footer set.
			e.printStackTrace();
		}
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
	
}
