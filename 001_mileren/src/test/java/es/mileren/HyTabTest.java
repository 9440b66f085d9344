/*
 * Runs the HyTab plug-in through a scripted console session and compares the whole printed
 * transcript. A bare "tab" or "tab on now" prints the usage line, and the non-operator Alex is
 * refused. Steve's "off" greys every list name, including later joiners. "on" restores Steve's
 * &c/&e colours beside his Op tag.
 */
package es.mileren;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.junit.*;

public class HyTabTest {
	@Test
	public void tabCommandTurnsNamesGreyAndBack() throws Exception {
		System.setProperty("Steve.prefix", "&c");
		System.setProperty("Steve.suffix", "&e");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(("join Steve op\njoin Alex\nSteve: tab\nAlex: tab off\nSteve: tab off\njoin Bob\nlist\n"
				+ "Steve: tab on now\nSteve: tab on\njoin Eve\nlist\n").getBytes()));
		Bukkit.main(new String[] {"es.mileren.HyTab"});
		assertEquals("§a§lHYTAB ACTIVADO\n§cUso: /tab <on|off>\n§cNo tienes permiso\n§cTab desactivado\n§7Steve §8[§cOp§8]\n§7Alex\n§7Bob\n"
				+ "§cUso: /tab <on|off>\n§aTab activado\n§cSteve§e §8[§cOp§8]\nAlex\nBob\nEve\n§c§lHYTAB DESACTIVADO\n", out.toString("UTF-8"));
	}
}
