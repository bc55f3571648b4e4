/*
 * Fluent builder for an ItemStack. The meta is taken from the stack at construction, each setter
 * edits either that meta or the stack, and create writes the meta back with setItemMeta, so create
 * must come last.
 */
package FenvaLor;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

@SuppressWarnings("deprecation")
public class ItemBuilder {
	
	private ItemStack item;
	private ItemMeta meta;
	
	public ItemBuilder(Material type){
		this.item = new ItemStack(type);
		this.meta = this.item.getItemMeta();
	}
	
	public ItemStack getItem(){
		return this.item;
	}
	
	public ItemMeta getMeta(){
		return this.meta;
	}
	
	/**
	 * Changes only the material; the held meta still comes from the type passed to the
	 * constructor.
	 */
	public ItemBuilder setItem(Material item){
		this.item.setType(item);
		return this;
	}
	
	public ItemBuilder setMeta(ItemMeta meta){
		this.meta = meta;
		return this;
	}
	
	public ItemBuilder setUnbreakable(boolean set){
		this.meta.spigot().setUnbreakable(set);
		return this;
	}
	
	/**
	 * This cast, and those in setSkullOwner and setLeatherColor, throws ClassCastException when
	 * the meta is not of that kind, for example a skull owner on a stone item.
	 */
	public ItemBuilder addStoredEnchantment(Enchantment ench, int level){
		EnchantmentStorageMeta m = (EnchantmentStorageMeta) this.meta;
		m.addStoredEnchant(ench, level, false);
		return this;
	}
	
	/**
	 * The section sign followed by f is the white color code, so the name shows as blank.
	 */
	public ItemBuilder setClearName(){
		return this.setDisplayName("§f");
	}
	
	public ItemBuilder addEnchantment(Enchantment ench, int level){
		this.meta.addEnchant(ench, level, false);
		return this;
	}
	
	public ItemBuilder setAmount(int amount){
		item.setAmount(amount);
		return this;
	}
	
	public ItemBuilder setSkullOwner(String owner){
		SkullMeta meta = (SkullMeta) this.meta;
		meta.setOwner(owner);
		return this;
	}
	
	public ItemBuilder setLeatherColor(Color color){
		LeatherArmorMeta meta = (LeatherArmorMeta) this.meta;
		meta.setColor(color);
		return this;
	}
	
	public ItemBuilder setDurability(int durability){
		// The int is narrowed to short, so values above 32767 wrap around.
		this.item.setDurability((short) durability);
		return this;
	}
	
	public ItemBuilder setDisplayName(String name){
		this.meta.setDisplayName(name);
		return this;
	}
	
	public ItemBuilder setLore(List<String> lore){
		this.meta.setLore(lore);
		return this;
	}
	
	public ItemBuilder setGlowing() {
		 // Adds a hidden level 1 enchantment only when the item has none yet. Fishing rods get
		 // WATER_WORKER and all other items get LURE.
		 if(this.item.getType() != Material.FISHING_ROD) {
		  if(!this.meta.hasEnchants()) {
		   this.meta.addEnchant(Enchantment.LURE, 1, true);
		   this.meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		  }
		 }else {
		  if(!meta.hasEnchants()) {
			  this.meta.addEnchant(Enchantment.WATER_WORKER, 1, true);
		   this.meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		  }
		 }
		 return this;
		}
	
	public ItemBuilder addItemFlags(ItemFlag[] flags){
		this.meta.addItemFlags(flags);
		return this;
	}
	
	public ItemStack create(){
		this.item.setItemMeta(this.meta);
		return this.item;
	}
	
}
