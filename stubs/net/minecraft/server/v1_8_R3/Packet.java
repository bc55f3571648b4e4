// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

/** A packet's toString says what the stand-in prints for it. */
public interface Packet {
}
