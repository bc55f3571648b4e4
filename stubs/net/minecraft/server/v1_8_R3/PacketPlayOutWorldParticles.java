// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles implements Packet {

	private final String text;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
			float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
		this.text = "particle " + particle + " " + longDistance + " " + x + " " + y + " " + z + " " + offsetX + " "
				+ offsetY + " " + offsetZ + " " + speed + " " + count;
	}

	@Override
	public String toString() {
		return text;
	}
}
