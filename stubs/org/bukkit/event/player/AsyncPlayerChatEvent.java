// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Players see String.format(getFormat(), display name, message) unless the event is cancelled. */
public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String message;
	private String format = "<%1$s> %2$s";
	private boolean cancel;

	public AsyncPlayerChatEvent(Player who, String message) {
		super(who);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
