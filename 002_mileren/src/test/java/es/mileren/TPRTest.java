/*
 * Enables the TPR plug-in, joins two players and lists their names. Steve's expected entry puts
 * his &c prefix and &e suffix, as § codes, around the grey name.
 */
package es.mileren;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.junit.*;

public class TPRTest {
	@Test
	public void joinSetsNamesWithPrefixAndSuffix() throws Exception {
		System.setProperty("Steve.prefix", "&c");
		System.setProperty("Steve.suffix", "&e");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("join Steve\njoin Alex\nlist\n".getBytes()));
		Bukkit.main(new String[] {"es.mileren.TPR"});
		assertEquals("Plugin activated\n§c§7Steve§e\n§7Alex\n", out.toString("UTF-8"));
	}
}
