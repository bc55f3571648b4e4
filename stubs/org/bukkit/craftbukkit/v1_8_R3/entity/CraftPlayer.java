// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** The stand-in's player: what is sent to it and each change made to it is logged as "[NAME] ...". */
public class CraftPlayer extends CraftEntity implements Player {

	private final String name;
	private final Consumer<String> log;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final Set<String> permissions = new HashSet<String>();
	private String displayName;
	private String listName;
	private double health = 20;
	private int foodLevel = 20;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public CraftPlayer(String name, Consumer<String> log) {
		super(EntityType.PLAYER);
		this.name = name;
		this.log = log;
		this.displayName = name;
		this.listName = name;
	}

	public void log(String text) {
		log.accept("[" + name + "] " + text);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public void sendMessage(String message) {
		log(message);
	}

	/**
	 * Only permissions added with addPermission count; Bukkit also grants ops and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name == null ? this.name : name;
		log("display name " + displayName);
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name == null ? this.name : name;
		log("list name " + listName);
	}

	public void setGameMode(GameMode mode) {
		log("game mode " + mode);
	}

	/**
	 * No range check; Bukkit throws IllegalArgumentException for health below 0 or above max
	 * health.
	 */
	public void setHealth(double health) {
		this.health = health;
		log("health " + health + " food " + foodLevel);
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
		log("health " + health + " food " + foodLevel);
	}

	/**
	 * Experience and level are always 0 here, not the player's.
	 */
	public float getExp() {
		return 0;
	}

	public int getLevel() {
		return 0;
	}

	public PlayerInventory getInventory() {
		return () -> itemInHand;
	}
}
