// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
// The hierarchy is flattened: what HumanEntity, LivingEntity and Damageable declare stands here.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender, Entity, OfflinePlayer {

	@Override
	String getName();

	String getDisplayName();

	void setDisplayName(String name);

	String getPlayerListName();

	void setPlayerListName(String name);

	void setGameMode(GameMode mode);

	void setHealth(double health);

	void setFoodLevel(int value);

	float getExp();

	int getLevel();

	PlayerInventory getInventory();
}
