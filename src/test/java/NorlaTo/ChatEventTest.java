/*
 * Tests the chat format by rank: mainapi.vip adds a VIP tag before the name, no rank gives the
 * plain format, and mainapi.owner wins over mainapi.gust.
 */
package NorlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import LorlaVel.PluginTest;

import org.junit.jupiter.api.Test;

public class ChatEventTest extends PluginTest {

	@Test
	public void rankChatFormat() {
		server.run("join Alice", "join Bob", "perm Alice mainapi.vip");
		assertEquals("[chat] §5VIP §8| §7Alice §8» §fhi\n", server.run("chat Alice hi"));
		assertEquals("[chat] §7Bob §8» §fhi\n", server.run("chat Bob hi"));
		server.run("join Carol", "perm Carol mainapi.owner", "perm Carol mainapi.gust");
		assertEquals("[chat] §4Owner §8| §7Carol §8» §fhi\n", server.run("chat Carol hi"));
	}
}
