/*
 * Tests the death broadcasts: a cause with its own text replaces the server's message, a player
 * killer is named together with the material in hand, mobs get their own lines, and
 * DeathMessages.Enable false stops all of them.
 */
package NorlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import LorlaVel.PluginTest;

import org.junit.jupiter.api.Test;

public class DeathListenerTest extends PluginTest {

	@Test
	public void deathByCause() {
		server.run("join Alice");
		assertEquals("[broadcast] §cAlice §7tried to swim in lava\n", server.run("die Alice LAVA"));
		assertEquals("[broadcast] §cAlice §7starved to death\n", server.run("die Alice STARVATION"));
		// a cause with no text of its own keeps the server's message
		assertEquals("[broadcast] Alice died\n", server.run("die Alice CONTACT"));
	}

	@Test
	public void deathByKiller() {
		server.run("join Alice", "join Bob", "hold Bob DIAMOND_SWORD");
		// The held material's underscore is shown as a space.
		assertEquals("[broadcast] §cAlice §7was slain by §cBob §7with §eDIAMOND SWORD\n", server.run("kill Alice Bob"));
		assertEquals("[broadcast] §cAlice §7was slain by a Zombie\n", server.run("kill Alice ZOMBIE"));
		assertEquals("[broadcast] §cAlice §7was shot by a Skeleton\n", server.run("kill Alice SKELETON"));
		// A skeleton of type WITHER is named as a Wither Skeleton and was slain, while a plain
		// skeleton shot its victim.
		assertEquals("[broadcast] §cAlice §7was slain by a Wither Skeleton\n", server.run("kill Alice SKELETON WITHER"));
	}

	@Test
	public void deathMessagesOff() {
		server.run("join Alice");
		config().set("DeathMessages.Enable", false);
		assertEquals("", server.run("die Alice LAVA"));
	}
}
