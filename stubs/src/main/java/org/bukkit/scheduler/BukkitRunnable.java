// Stand-in for Bukkit's scheduler: a task repeated on a timer, a tick being 50 ms.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.*;

public abstract class BukkitRunnable extends TimerTask {
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		// Runs off the main thread, unlike Bukkit's synchronous tasks.
		new Timer(true).schedule(this, delay * 50, period * 50);
	}
}
