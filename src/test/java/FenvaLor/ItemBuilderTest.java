/*
 * Tests ItemBuilder: its setters collect changes and create writes them onto the item and returns
 * that same ItemStack. Enchantments outside the level limits are refused, setGlowing adds a hidden
 * enchantment suited to the material, and the meta-specific setters cast to the meta of the item's
 * kind.
 */
package FenvaLor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

public class ItemBuilderTest {

	@Test
	public void buildsTheItemAtCreate() {
		ItemBuilder builder = new ItemBuilder(Material.STONE).setItem(Material.DIAMOND_SWORD).setAmount(3).setDurability(7)
				.setDisplayName("§aSword").setLore(Arrays.asList("one", "two")).addEnchantment(Enchantment.DAMAGE_ALL, 5)
				.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_ATTRIBUTES}).setUnbreakable(true);
		// Before create the item's meta has no display name, so the setters have not been applied
		// to it yet.
		assertNull(builder.getItem().getItemMeta().getDisplayName());
		ItemStack item = builder.create();
		// create returns the builder's own item, not a copy.
		assertSame(builder.getItem(), item);
		ItemMeta meta = item.getItemMeta();
		assertEquals(Material.DIAMOND_SWORD, item.getType());
		assertEquals(3, item.getAmount());
		assertEquals(7, item.getDurability());
		assertEquals("§aSword", meta.getDisplayName());
		assertEquals(Arrays.asList("one", "two"), meta.getLore());
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 5), meta.getEnchants());
		assertEquals(EnumSet.of(ItemFlag.HIDE_ATTRIBUTES), meta.getItemFlags());
		assertTrue(meta.spigot().isUnbreakable());
		// setClearName gives the display name §f, a white name with no text after the code.
		assertEquals("§f", new ItemBuilder(Material.STONE).setClearName().create().getItemMeta().getDisplayName());
	}

	@Test
	public void enchantKeepsTheLevelLimits() {
		// Level 6 is past DAMAGE_ALL's maximum of 5, so the builder adds nothing.
		ItemMeta meta = new ItemBuilder(Material.DIAMOND_SWORD).addEnchantment(Enchantment.DAMAGE_ALL, 6).getMeta();
		assertTrue(meta.getEnchants().isEmpty());
	}

	@Test
	public void glowing() {
		// A sword glows through LURE level 1, with HIDE_ENCHANTS so the enchantment is not listed.
		ItemMeta sword = new ItemBuilder(Material.DIAMOND_SWORD).setGlowing().getMeta();
		assertEquals(Collections.singletonMap(Enchantment.LURE, 1), sword.getEnchants());
		assertEquals(EnumSet.of(ItemFlag.HIDE_ENCHANTS), sword.getItemFlags());
		// A fishing rod gets WATER_WORKER in place of LURE.
		ItemMeta rod = new ItemBuilder(Material.FISHING_ROD).setGlowing().getMeta();
		assertEquals(Collections.singletonMap(Enchantment.WATER_WORKER, 1), rod.getEnchants());
		// An item that already has an enchantment keeps it and gets neither LURE nor the hiding
		// flag.
		ItemMeta enchanted = new ItemBuilder(Material.BOW).addEnchantment(Enchantment.DAMAGE_ALL, 1).setGlowing().getMeta();
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 1), enchanted.getEnchants());
		assertTrue(enchanted.getItemFlags().isEmpty());
	}

	@Test
	public void metaOfItsKind() {
		EnchantmentStorageMeta book = (EnchantmentStorageMeta) new ItemBuilder(Material.ENCHANTED_BOOK)
				.addStoredEnchantment(Enchantment.DAMAGE_ALL, 2).create().getItemMeta();
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 2), book.getStoredEnchants());
		assertEquals("Notch", ((SkullMeta) new ItemBuilder(Material.SKULL_ITEM).setSkullOwner("Notch").create().getItemMeta()).getOwner());
		Color red = Color.fromRGB(255, 0, 0);
		assertSame(red, ((LeatherArmorMeta) new ItemBuilder(Material.LEATHER_BOOTS).setLeatherColor(red).create().getItemMeta()).getColor());
		// Stone's meta is not EnchantmentStorageMeta, so the cast inside addStoredEnchantment
		// fails.
		assertThrows(ClassCastException.class, () -> new ItemBuilder(Material.STONE).addStoredEnchantment(Enchantment.DAMAGE_ALL, 1));
	}
}
