// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {

	private final EnumTitleAction a;
	private final IChatBaseComponent b;
	private final int c;
	private final int d;
	private final int e;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this(action, component, -1, -1, -1);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
		this.a = action;
		this.b = component;
		this.c = fadeIn;
		this.d = stay;
		this.e = fadeOut;
	}

	/**
	 * The real packet has no such toString; this stub prints the action and the times or the text.
	 */
	@Override
	public String toString() {
		return "title " + a + " " + (a == EnumTitleAction.TIMES ? c + " " + d + " " + e : b.getText());
	}

	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES, CLEAR, RESET
	}
}
