/*
 * Tests that checkLizenz reads the answer from a URL: a 12000-byte file of zeros is read without
 * setting LizenzIsTrue, and once the file is deleted the read throws IOException.
 */
package TimManager;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

public class LizenzManagerTest {

	@Test
	public void readsTheAnswerWithoutGrantingTheLicence() throws IOException {
		File answer = File.createTempFile("licence", ".txt");
		answer.deleteOnExit();
		Files.write(answer.toPath(), new byte[12000]);
		LizenzManager.checkLizenz(answer.toURI().toURL());
		assertFalse(LizenzManager.LizenzIsTrue);
		answer.delete();
		assertThrows(IOException.class, () -> LizenzManager.checkLizenz(answer.toURI().toURL()));
	}
}
