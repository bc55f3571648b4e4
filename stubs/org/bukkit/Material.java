// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_SWORD, IRON_SWORD, BOW, FISHING_ROD, ENCHANTED_BOOK, SKULL_ITEM,
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
