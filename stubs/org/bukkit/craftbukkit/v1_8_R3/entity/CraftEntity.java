// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;

/** A mob of any type, all in one world named "world". */
public class CraftEntity implements Entity {

	private static final World WORLD = () -> "world";

	private final EntityType type;
	private EntityDamageEvent lastDamageCause;

	public CraftEntity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public World getWorld() {
		return WORLD;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}
}
