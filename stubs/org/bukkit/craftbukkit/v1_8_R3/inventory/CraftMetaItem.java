// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** The meta of an item; books, skulls and leather armour get the kinds below. */
public class CraftMetaItem implements ItemMeta {

	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private Spigot spigot = new Spigot();

	public static ItemMeta forType(Material type) {
		if (type == Material.ENCHANTED_BOOK) {
			return new EnchantedBook();
		}
		if (type == Material.SKULL_ITEM) {
			return new Skull();
		}
		if (type.name().startsWith("LEATHER_")) {
			return new LeatherArmor();
		}
		return new CraftMetaItem();
	}

	static boolean add(Map<Enchantment, Integer> to, Enchantment ench, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel())) {
			return false;
		}
		// Returns true even when the same level was already there; Bukkit's meta returns false
		// then.
		to.put(ench, level);
		return true;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public boolean hasEnchants() {
		return !enchantments.isEmpty();
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return add(enchantments, ench, level, ignoreLevelRestriction);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		for (ItemFlag flag : itemFlags) {
			flags.add(flag);
		}
	}

	public Set<ItemFlag> getItemFlags() {
		return EnumSet.copyOf(flags);
	}

	public Spigot spigot() {
		return spigot;
	}

	@Override
	public CraftMetaItem clone() {
		try {
			CraftMetaItem copy = (CraftMetaItem) super.clone();
			copy.enchantments = new LinkedHashMap<Enchantment, Integer>(enchantments);
			copy.flags = EnumSet.copyOf(flags);
			copy.spigot = new Spigot();
			copy.spigot.setUnbreakable(spigot.isUnbreakable());
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	static class EnchantedBook extends CraftMetaItem implements EnchantmentStorageMeta {

		private Map<Enchantment, Integer> stored = new LinkedHashMap<Enchantment, Integer>();

		public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			return add(stored, ench, level, ignoreLevelRestriction);
		}

		public Map<Enchantment, Integer> getStoredEnchants() {
			return new LinkedHashMap<Enchantment, Integer>(stored);
		}

		@Override
		public EnchantedBook clone() {
			EnchantedBook copy = (EnchantedBook) super.clone();
			copy.stored = new LinkedHashMap<Enchantment, Integer>(stored);
			return copy;
		}
	}

	static class Skull extends CraftMetaItem implements SkullMeta {

		private String owner;

		public String getOwner() {
			return owner;
		}

		/**
		 * Any owner is accepted; Bukkit's skull meta returns false for a name longer than 16
		 * characters.
		 */
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}

	static class LeatherArmor extends CraftMetaItem implements LeatherArmorMeta {

		private Color color;

		/**
		 * Unset colour is null here; Bukkit gives the default leather colour, also after
		 * setColor(null).
		 */
		public Color getColor() {
			return color;
		}

		public void setColor(Color color) {
			this.color = color;
		}
	}
}
