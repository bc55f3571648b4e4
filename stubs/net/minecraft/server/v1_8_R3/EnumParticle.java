// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

public enum EnumParticle {
	REDSTONE
}
