// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

/** Type 0 is chat, 1 a system message, 2 the action bar. */
public class PacketPlayOutChat implements Packet {

	private final IChatBaseComponent a;
	private final byte b;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.a = component;
		this.b = type;
	}

	@Override
	public String toString() {
		return "chat " + b + " " + a.getText();
	}
}
