// Stand-in for PermissionsEx: a player's prefix and suffix are the system properties NAME.prefix and NAME.suffix.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.*;

public class PermissionsEx {
	String name;

	public static PermissionsEx getUser(Player player) {
		PermissionsEx user = new PermissionsEx();
		user.name = player.getName();
		return user;
	}

	public String getPrefix() {
		return System.getProperty(name + ".prefix", "");
	}

	public String getSuffix() {
		return System.getProperty(name + ".suffix", "");
	}
}
