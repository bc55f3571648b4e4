/*
 * Tests the plugin's Main on the running server: start writes config.yml and message.yml and loads
 * three auto messages, and stop clears them. The /gm, /nick and /heal commands are checked for
 * their effect, the permission each needs and every error reply. Auto messages are broadcast once
 * per 60 seconds, and each entry is read as an id and a text split on ",,".
 */
package LorlaVel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

public class MainTest extends PluginTest {

	/**
	 * Every reply of the plugin begins with this prefix.
	 */
	static final String PREFIX = "§7[§aMainAPI§7] §7";

	@Test
	public void startWritesItsFilesAndStopClearsTheAutoMessages() throws ReflectiveOperationException {
		// The files are deleted between stop and start so that start has to write them again.
		server.stop();
		File folder = new File("plugins/MainAPIEssentials");
		new File(folder, "config.yml").delete();
		new File(folder, "message.yml").delete();
		server.start();
		assertTrue(YamlConfiguration.loadConfiguration(new File(folder, "config.yml")).getBoolean("CHATAPI"));
		assertEquals("&7You have to change the GameMode to &aCREATIVE",
				YamlConfiguration.loadConfiguration(new File(folder, "message.yml")).getString("GameMode1"));
		assertEquals(3, Main.instance.messages.size());
		server.stop();
		assertTrue(Main.instance.messages.isEmpty());
		// With the list cleared, a full 60-second period passes without a broadcast.
		assertEquals("", server.run("wait 60"));
	}

	@Test
	public void gmSetsTheGameMode() {
		String out = server.run("join Alice", "perm Alice mainapi.gam1", "chat Alice /gm 1");
		// The reply text is GameMode1 from message.yml with & turned into §.
		assertTrue(out.contains("[Alice] game mode CREATIVE\n[Alice] " + PREFIX + "§7You have to change the GameMode to §aCREATIVE"), out);
	}

	@Test
	public void gmOfAnotherPlayer() {
		server.run("join Alice", "join Bob", "perm Alice mainapi.gam1");
		String out = server.run("chat Alice /gm 1 Bob");
		assertTrue(out.contains("[Bob] game mode CREATIVE\n[Bob] " + PREFIX + "§7You have to change the GameMode to §aCREATIVE"), out);
		assertTrue(out.contains("[Alice] " + PREFIX + "§7You put §aBob§7 in the GameMode §aCREATIVE"), out);
		// Mode 9 is outside 0 to 3, so the short usage is sent; with no arguments the usage names
		// the player argument.
		assertEquals("[Alice] " + PREFIX + "§c/gm <0-3>\n", server.run("chat Alice /gm 9 Bob"));
		assertEquals("[Alice] " + PREFIX + "§7This player is not online\n", server.run("chat Alice /gm 1 Nobody"));
		assertEquals("[Alice] " + PREFIX + "§c/gm <0-3> <Playername>\n", server.run("chat Alice /gm"));
	}

	@Test
	public void gmNeedsThePermissionOfThatMode() {
		server.run("join Alice", "join Bob", "perm Alice mainapi.gam1");
		String denied = "[Alice] " + PREFIX + "§cYou don`t have Permissions !\n";
		// mainapi.gam1 allows only mode 1, and the mode's permission is checked also when the
		// target is another player.
		assertEquals(denied, server.run("chat Alice /gm 2"));
		assertEquals(denied, server.run("chat Alice /gm 0 Bob"));
	}

	@Test
	public void nickChangesTheDisplayNameUntilUndone() {
		server.run("join Alice");
		// Without mainapi.nick the command does nothing and says nothing.
		assertEquals("", server.run("chat Alice /nick Foo"));
		server.run("perm Alice mainapi.nick");
		assertEquals("[Alice] display name Foo\n", server.run("chat Alice /nick Foo"));
		// A player who is already nicked can't take a second nick this way; the name stays Foo.
		assertEquals("", server.run("chat Alice /nick Bar"));
		// /nick with no name restores both the display name and the list name that were stored.
		assertEquals("[Alice] display name Alice\n[Alice] list name Alice\n", server.run("chat Alice /nick"));
		// A player who is not nicked gets no output from /nick.
		assertEquals("", server.run("chat Alice /nick"));
	}

	@Test
	public void healGivesFullHealthAndFood() {
		String out = server.run("join Alice", "perm Alice mainapi.heal", "chat Alice /heal");
		assertTrue(out.contains("[Alice] health 20.0 food 20\n[Alice] " + PREFIX + "§eYou were healed"), out);
	}

	@Test
	public void healOfAnotherPlayerAndItsErrors() {
		server.run("join Alice", "join Bob");
		assertEquals("[Alice] " + PREFIX + "§cYou don`t have Permissions !\n", server.run("chat Alice /heal"));
		server.run("perm Alice mainapi.heal");
		String out = server.run("chat Alice /heal Bob");
		// The target is healed first, then the sender is told, then the target.
		assertTrue(out.contains("[Bob] health 20.0 food 20\n[Alice] " + PREFIX + "§7You heal §eBob\n[Bob] " + PREFIX + "§eYou were healed"), out);
		assertEquals("[Alice] " + PREFIX + "§7Player not found !\n", server.run("chat Alice /heal Nobody"));
		StringBuilder said = new StringBuilder();
		// A sender that is not a Player but has every permission, so only the player check can
		// refuse it.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				said.append(message);
			}

			public String getName() {
				return "CONSOLE";
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		Main.instance.onCommand(console, new Command("heal"), "heal", new String[] {"Bob"});
		assertEquals(PREFIX + "§cOnly players can use this command", said.toString());
	}

	@Test
	public void autoMessageEveryTimerSeconds() {
		// Nothing is broadcast before the 60th second; then one of the three default messages goes
		// out.
		assertEquals("", server.run("wait 59"));
		String out = server.run("wait 1");
		assertTrue(Arrays.asList("[broadcast] §aWelcome to our server!\n", "[broadcast] §eBe nice to the other players.\n",
				"[broadcast] §bHave fun!\n").contains(out), out);
	}

	@Test
	public void autoMessagesAreReadAsIdAndText() {
		Main.instance.messages.clear();
		// Only the text after the first ",," and before the next is broadcast, with & translated.
		config().set("messages", Arrays.asList("0,,&aOnly,,not this"));
		Main.instance.loadMessages();
		assertEquals("[broadcast] §aOnly\n", server.run("wait 60"));
		Main.instance.messages.clear();
		// An entry whose id is 5 is still broadcast when it is the only one.
		config().set("messages", Arrays.asList("5,,&aFive"));
		Main.instance.loadMessages();
		assertEquals("[broadcast] §aFive\n", server.run("wait 60"));
		Main.instance.messages.clear();
		assertEquals("", server.run("wait 60"));
	}
}
