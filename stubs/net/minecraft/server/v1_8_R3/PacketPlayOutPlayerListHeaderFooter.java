// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

/** The footer has no constructor: it is set in field b. */
public class PacketPlayOutPlayerListHeaderFooter implements Packet {

	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		this.a = header;
	}

	@Override
	public String toString() {
		return "header " + a.getText() + " footer " + (b == null ? null : b.getText());
	}
}
