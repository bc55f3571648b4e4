/*
 * Tests the join, quit, ping and chat listeners by what the server prints. A join sends title
 * timings, title, subtitle, action bar and tab texts before the join broadcast. Config switches
 * turn these parts off, change the ping's MOTD and player count, turn chat off or colour it, and
 * move chat to the action bar. A cooldown holds back a player's next chat line.
 */
package NorlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import LorlaVel.PluginTest;

import org.junit.jupiter.api.Test;

public class EventsTest extends PluginTest {

	@Test
	public void joinShowsMessageTitleActionBarAndTab() {
		String out = server.run("join Dora");
		// Title timings come out as 25 for fade in, stay and fade out.
		assertEquals("[Dora] packet title TIMES 25 25 25\n"
				+ "[Dora] packet title TITLE §aWelcome Dora\n"
				+ "[Dora] packet title SUBTITLE §7Have fun, Dora!\n"
				+ "[Dora] packet chat 2 §eWelcome Dora\n"
				+ "[Dora] packet header §6Welcome Dora footer §7You play as Dora\n"
				+ "[broadcast] §eDora §7joined the server\n", out);
		// ActionBar.Time 100: sent again at ticks 10, 30, 50 and 70, then no more
		assertEquals(4, server.run("wait 5").split("\\[Dora\\] packet chat 2 §eWelcome Dora", -1).length - 1);
	}

	@Test
	public void joinWithTitleTabAndMessageOff() {
		config().set("Title.Enable", false);
		config().set("TABTITELAPI", false);
		config().set("joinmsgboolean", false);
		String out = server.run("join Alice");
		// Each switch silences its own part: Title.Enable the title, TABTITELAPI the header,
		// joinmsgboolean the broadcast.
		assertFalse(out.contains("title") || out.contains("header") || out.contains("broadcast"), out);
	}

	@Test
	public void quitMessage() {
		server.run("join Alice");
		assertEquals("[broadcast] §eAlice §7left the server\n", server.run("quit Alice"));
	}

	@Test
	public void pingGetsMotdAndMaxPlayers() {
		assertEquals("[ping] §aA MainAPIEssentials server\n§7Have fun! / 100\n", server.run("ping"));
		config().set("motdboolean", true);
		// With motdboolean true, the plain text A Minecraft Server replaces the configured
		// coloured MOTD.
		assertEquals("[ping] A Minecraft Server / 100\n", server.run("ping"));
		config().set("motdboolean", false);
		config().set("maxplayersboolean", true);
		// With maxplayersboolean true the count shown is 20 in place of 100.
		assertEquals("[ping] §aA MainAPIEssentials server\n§7Have fun! / 20\n", server.run("ping"));
	}

	@Test
	public void chatGetsTheFormat() {
		server.run("join Alice");
		assertEquals("[chat] §7Alice §8» §fhello\n", server.run("chat Alice hello"));
	}

	@Test
	public void chatOff() {
		server.run("join Alice");
		config().set("chataktiv", false);
		// With chataktiv false the line is held back and the writer is told; chatoffmsgboolean
		// false drops that notice too.
		assertEquals("[Alice] §cThe chat is off!\n", server.run("chat Alice hello"));
		config().set("chatoffmsgboolean", false);
		assertEquals("", server.run("chat Alice hello"));
	}

	@Test
	public void cooldownHoldsBackTheNextLineUntilItEnds() {
		server.run("join Alice");
		server.run("chat Alice one");
		assertEquals("[Alice] §cPlease wait before you write again!\n", server.run("chat Alice two"));
		server.run("wait 2");
		// After 2 seconds the line is still held back; after 3 in all it goes through.
		assertEquals("[Alice] §cPlease wait before you write again!\n", server.run("chat Alice two"));
		server.run("wait 1");
		assertEquals("[chat] §7Alice §8» §ftwo\n", server.run("chat Alice two"));
	}

	@Test
	public void colourChatAndPercent() {
		server.run("join Alice", "join Bob");
		// The % is printed as it is, and &a becomes §a while colorchat is on.
		assertEquals("[chat] §7Alice §8» §f§a50% off\n", server.run("chat Alice &a50% off"));
		config().set("colorchat", false);
		assertEquals("[chat] §7Bob §8» §f&a50% off\n", server.run("chat Bob &a50% off"));
	}

	@Test
	public void actionBarChat() {
		server.run("join Alice", "join Bob");
		config().set("ActionBarChat", true);
		// Each online player, the writer too, gets the formatted line on the action bar and
		// nothing goes to chat.
		assertEquals("[Alice] packet chat 2 §7Bob §8» §fhi\n[Bob] packet chat 2 §7Bob §8» §fhi\n", server.run("chat Bob hi"));
	}
}
