// Stand-in for Bukkit's player; with no permissions plug-in, only an operator has a permission.
package org.bukkit.entity;

import org.bukkit.command.*;

public class Player extends CommandSender {
	String name, listName;
	boolean op;

	public Player(String name, boolean op) {
		this.name = listName = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Bukkit also grants everyone true-default permissions.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}
}
