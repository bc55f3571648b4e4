// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		/** Reads a component from its JSON, such as {"text": "..."}. */
		public static IChatBaseComponent a(String json) {
			String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
