// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DAMAGE_ALL = new Enchantment(5);
	public static final Enchantment WATER_WORKER = new Enchantment(1);
	public static final Enchantment LURE = new Enchantment(3);

	private final int maxLevel;

	protected Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getStartLevel() {
		return 1;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
