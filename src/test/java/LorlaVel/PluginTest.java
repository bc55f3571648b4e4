package LorlaVel;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test gets a new stand-in server with the plugin loaded from plugin.yml and enabled. */
public abstract class PluginTest {

	protected CraftServer server;

	@BeforeEach
	public void startServer() throws ReflectiveOperationException {
		server = new CraftServer();
		server.start();
	}

	@AfterEach
	public void stopServer() {
		server.stop();
	}

	protected static FileConfiguration config() {
		return Main.pl.getConfig();
	}
}
