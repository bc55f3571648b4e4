// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, PIG_ZOMBIE, ZOMBIE, SPIDER, SILVERFISH, SLIME, CREEPER, MAGMA_CUBE, ENDERMAN, ENDER_DRAGON,
	CAVE_SPIDER, IRON_GOLEM, WOLF, GIANT, WITHER, SKELETON, BLAZE, GHAST, WITCH
}
