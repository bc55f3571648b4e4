/*
 * Tests the packet helpers by the lines the server prints for each packet: the action bar goes as
 * chat type 2, titles as three packets, tab texts as one header and footer packet, and particles
 * to every online player or to one player in a chosen colour.
 */
package FenvaLor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import LorlaVel.PluginTest;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Action bar, title, tab header and footer, and particles, as packets to players. */
public class PacketsTest extends PluginTest {

	@Test
	public void actionBarTitleAndTab() {
		server.run("join Alice");
		Player p = Bukkit.getPlayer("Alice");
		ActionBarAPI.sendActionBar(p, "&aSay \"hi\" \\o/");
		TitleAPI.sendTitle(p, 10, 70, 20, "&6Title", "Sub");
		TabAPI.sendTabTitle(p, "&6Head", "Foot");
		// The quotes and backslash in the action bar text come back unchanged after the JSON
		// escaping.
		assertEquals("[Alice] packet chat 2 §aSay \"hi\" \\o/\n"
				+ "[Alice] packet title TIMES 10 70 20\n"
				+ "[Alice] packet title TITLE §6Title\n"
				+ "[Alice] packet title SUBTITLE Sub\n"
				+ "[Alice] packet header §6Head footer Foot\n", server.run());
	}

	@Test
	public void particlesToAllAndInColour() {
		server.run("join Alice", "join Bob");
		Location location = new Location(null, 1, 2, 3);
		ParticleAPI.sendAll(EnumParticle.REDSTONE, location, true, 0.5F, 0, 0, 1, 10);
		assertEquals("[Alice] packet particle REDSTONE true 1.0 2.0 3.0 0.5 0.0 0.0 1.0 10\n"
				+ "[Bob] packet particle REDSTONE true 1.0 2.0 3.0 0.5 0.0 0.0 1.0 10\n", server.run());
		ParticleAPI.sendPlayerRGB(Bukkit.getPlayer("Alice"), location, false, new RGBAPI(255, 0, 127.5F), 2);
		// The offsets are the colour over 255 (255 gives 1.0, 127.5 gives 0.5), green 0 comes out
		// as -1/255, the speed is 1 and the count 0.
		String colour = "[Alice] packet particle REDSTONE false 1.0 2.0 3.0 1.0 -0.003921569 0.5 1.0 0\n";
		// An amount of 2 sends the same packet twice.
		assertEquals(colour + colour, server.run());
	}
}
