// Stand-in for the Minecraft server (NMS v1_8_R3), see README: only what the plugin calls.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer {

	private final CraftPlayer bukkitEntity;
	public PlayerConnection playerConnection;

	public EntityPlayer(CraftPlayer bukkitEntity) {
		this.bukkitEntity = bukkitEntity;
		this.playerConnection = new PlayerConnection(this);
	}

	public CraftPlayer getBukkitEntity() {
		return bukkitEntity;
	}
}
