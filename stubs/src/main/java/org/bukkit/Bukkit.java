// Stand-in for the Minecraft server (Bukkit): its players, listeners and a console that drives one plug-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;

public class Bukkit {
	static List<Player> players = new CopyOnWriteArrayList<>();
	static List<Listener> listeners = new ArrayList<>();

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static CommandSender getConsoleSender() {
		return new CommandSender();
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			String[] w = line.trim().split(" +");
			if (w[0].equals("join")) {
				players.add(new Player(w[1], w.length > 2 && w[2].equals("op")));
				for (Listener l : listeners) {
					for (Method m : l.getClass().getMethods()) {
						// Every method marked @EventHandler gets a PlayerJoinEvent whatever its
						// parameter, and priority is ignored. Bukkit calls a handler only for its
						// declared event type, in priority order.
						if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerJoinEvent());
					}
				}
			} else if (w[0].equals("list")) {
				for (Player p : players) System.out.println(p.getPlayerListName());
			} else if (w[0].endsWith(":")) {
				for (Player p : players) {
					if (w[0].equals(p.getName() + ":")) plugin.onCommand(p, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
				}
			}
		}
		plugin.onDisable();
	}
}
