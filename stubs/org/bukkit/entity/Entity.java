// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity {

	EntityType getType();

	World getWorld();

	EntityDamageEvent getLastDamageCause();

	void setLastDamageCause(EntityDamageEvent event);
}
