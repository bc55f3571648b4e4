// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {

	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);

	boolean hasEnchants();

	Map<Enchantment, Integer> getEnchants();

	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

	void addItemFlags(ItemFlag... itemFlags);

	Set<ItemFlag> getItemFlags();

	ItemMeta clone();

	Spigot spigot();

	/**
	 * Stores the flag; the Spigot API's base class throws UnsupportedOperationException instead.
	 */
	class Spigot {

		private boolean unbreakable;

		public void setUnbreakable(boolean unbreakable) {
			this.unbreakable = unbreakable;
		}

		public boolean isUnbreakable() {
			return unbreakable;
		}
	}
}
