/*
 * Tests three API helpers on the server that PluginTest starts, by reading what it printed:
 * setGameMode changes only players still online, setDeathMSG fills in and colours the death
 * message or clears it, and setNameTag keeps each player in one team named after them.
 */
package FenvaLor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import LorlaVel.PluginTest;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.jupiter.api.Test;

public class APITest extends PluginTest {

	@Test
	public void setGameModeOfAnOnlinePlayerOnly() {
		server.run("join Alice", "join Bob", "quit Bob");
		API.setGameMode("Bob", GameMode.CREATIVE);
		API.setGameMode("Alice", GameMode.SPECTATOR);
		// Bob has quit, so only Alice's change is printed; run with no commands returns what was
		// printed since the previous run.
		assertEquals("[Alice] game mode SPECTATOR\n", server.run());
	}

	@Test
	public void setDeathMSG() {
		server.run("join Alice");
		PlayerDeathEvent e = new PlayerDeathEvent(Bukkit.getPlayer("Alice"), "Alice died");
		API.setDeathMSG(e, "&c%player% fell", true);
		// &c becomes §c and %player% becomes the player's name.
		assertEquals("§cAlice fell", e.getDeathMessage());
		API.setDeathMSG(e, "&c%player% fell", false);
		assertNull(e.getDeathMessage());
	}

	@Test
	public void setNameTagKeepsOneTeamAPlayer() {
		server.run("join Alice");
		Player p = Bukkit.getPlayer("Alice");
		API.setNameTag(true, p, "§c");
		API.setNameTag(true, p, "§a");
		assertEquals("§a", API.board.getTeam("Alice").getPrefix());
		assertTrue(API.board.getTeam("Alice").hasPlayer(p));
		// With false the prefix stays §a, so this call does not apply the new prefix.
		API.setNameTag(false, p, "§b");
		assertEquals("§a", API.board.getTeam("Alice").getPrefix());
	}
}
