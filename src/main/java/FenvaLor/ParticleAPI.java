/*
 * Sends particle packets straight to players' connections, either to one player or to every online
 * player. The RGB variant sends colored redstone dust through the plain sender.
 */
package FenvaLor;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleAPI {
	
	public static void sendAll(final EnumParticle particletype, Location location, boolean longdistance, float OffsetX, float OffsetY, float OffsetZ, float speed, int amount){
		Bukkit.getOnlinePlayers().forEach(player -> sendPlayer(player, particletype, location, longdistance, OffsetX, OffsetY, OffsetZ, speed, amount));
	}
	
	public static void sendAllRGB(Location location, boolean longdistance, RGBAPI rgb, int amount){
		Bukkit.getOnlinePlayers().forEach(player -> sendPlayerRGB(player, location, longdistance, rgb, amount));
	}
	
	public static void sendPlayer(Player player, EnumParticle particletype, Location location, boolean longdistance, float OffsetX, float OffsetY, float OffsetZ, float speed, int amount){
		// Coordinates are narrowed from double to float, and no extra particle data is passed.
		PacketPlayOutWorldParticles packet  = new PacketPlayOutWorldParticles(particletype, longdistance, (float) location.getX(), (float) location.getY(), (float) location.getZ(), OffsetX, OffsetY, OffsetZ, speed, amount, new int[0]);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
	}
	
	public static void sendPlayerRGB(Player player, Location location, boolean longdistance, RGBAPI rgb, int amount){
		// Sends amount separate packets with a count of 0 each, passing the color channels as the
		// offsets.
		for(int i = 0; i<amount; i++){
			sendPlayer(player, EnumParticle.REDSTONE, location, longdistance, rgb.getRed(), rgb.getGreen(), rgb.getBlue(), 1.0F, 0);	
		}
	}
	
}
