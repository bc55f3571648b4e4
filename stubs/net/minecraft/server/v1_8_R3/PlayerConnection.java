// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

/** Prints each packet sent as "[NAME] packet KIND ...". */
public class PlayerConnection {

	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		player.getBukkitEntity().log("packet " + packet);
	}
}
