// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface EnchantmentStorageMeta extends ItemMeta {

	boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

	Map<Enchantment, Integer> getStoredEnchants();
}
