/*
 * Sets each online player's tab-list name from their PermissionsEx prefix and suffix, turning &
 * colour codes into § codes and tagging operators with an Op marker. The boolean Tab.Enabled in
 * TabData/TabData.yml picks between that format and a plain grey name. onEnable writes the flag as
 * true when the file is absent and starts a repeating refresh; player joins also trigger one. The
 * /tab command rewrites the flag, and since getTab rereads the file on each call, the next refresh
 * applies it without cached state.
 */
package es.mileren;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class HyTab extends JavaPlugin implements Listener {
	
	FileConfiguration config;
    File cfile;
    
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		config = this.getConfig();
		// Together with saveDefaultConfig this writes the bundled config.yml into the data folder
		// when none exists there yet.
		config.options().copyDefaults(true);
		saveDefaultConfig();
		cfile = new File(this.getDataFolder(), "config.yml");
		File tabdata = new File(this.getDataFolder(), File.separator + "TabData");
		// The leading separator on the child is resolved under the parent directory, giving the
		// path dataFolder/TabData/TabData.yml.
		File f = new File(tabdata,File.separator + "TabData" + ".yml");
		// Loading a missing file yields an empty configuration, so the flag is written only for a
		// first run.
		FileConfiguration tabData = YamlConfiguration.loadConfiguration(f);
		if(!f.exists()){
			try {
				tabData.createSection("Tab");
				tabData.set("Tab.Enabled", true);
				tabData.save(f);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		// Refresh the player list names every second
		new BukkitRunnable() {
			  @Override
			  public void run() {
				// Runs on the main thread after a 20-tick delay and then every 20 ticks.
				CargarTags();
			  }
			}.runTaskTimer(this, 20L, 20L);
		Bukkit.getConsoleSender().sendMessage("§a§lHYTAB ACTIVADO");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c§lHYTAB DESACTIVADO");
	}
	
		public String prefijo(Player p) {
			return PermissionsEx.getUser(p).getPrefix();
		}
		public String sufijo(Player p) {
			return PermissionsEx.getUser(p).getSuffix();
		}

		/**
		 * getBoolean gives false when Tab.Enabled is missing, so a file without the key shows
		 * plain names.
		 */
		public boolean getTab() {
			File tabdata = new File(this.getDataFolder(), File.separator + "TabData");
			File f = new File(tabdata,File.separator + "TabData" + ".yml");
			FileConfiguration tabData = YamlConfiguration.loadConfiguration(f);
			return tabData.getBoolean("Tab.Enabled");
		}

		public void CargarTags() {
			for (Player p : Bukkit.getOnlinePlayers()) {
					// Evaluated per player, so the file is reread once for every online player on
					// each refresh.
					if (getTab()) {
						 if (!p.isOp()) {
							 // For example, prefix "&c[Admin] ", name Steve and an empty suffix
							 // produce "§c[Admin] Steve".
							 p.setPlayerListName(this.prefijo(p).replace("&", "§") + p.getName() + this.sufijo(p).replace("&", "§"));
			                } else if (p.isOp()) {
			                	  p.setPlayerListName(this.prefijo(p).replace("&", "§") + p.getName() + this.sufijo(p).replace("&", "§") + " §8[§cOp§8]");
			                }
					} else if (!getTab()) {
						if (!p.isOp()) {
							p.setPlayerListName("§7" + p.getName());
				        } else if (p.isOp()) {
				        	p.setPlayerListName("§7" + p.getName() + " §8[§cOp§8]");
				        }
					}
			}
		}
		
		@EventHandler
		public void onJoin(PlayerJoinEvent e) {
			CargarTags();
		}
		
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String CommandLabel, String[] args) {
		// Always returns true, so Bukkit never echoes a usage line for this command.
		if (cmd.getName().equalsIgnoreCase("tab")) {
    		if (sender.hasPermission("tab.use")) {
    			if (args.length == 0) {
    				sender.sendMessage(getConfig().getString("Command_Usage").replace("&","§"));
    			}else if (args.length == 1) {
    				File tabdata = new File(this.getDataFolder(), File.separator + "TabData");
    				File f = new File(tabdata,File.separator + "TabData" + ".yml");
    				FileConfiguration tabData = YamlConfiguration.loadConfiguration(f);
    				// Matches case-insensitively; the saved flag shows in the tab list at the next
    				// timer tick, not immediately.
    				if (args[0].equalsIgnoreCase("on")) {
    					tabData.set("Tab.Enabled", true);
						try {
							tabData.save(f);
						} catch (IOException e) {
							e.printStackTrace();
						}
    					sender.sendMessage(getConfig().getString("Tab_Enabled").replace("&","§"));
    				} else if (args[0].equalsIgnoreCase("off")) {
    					tabData.set("Tab.Enabled", false);
						try {
							tabData.save(f);
						} catch (IOException e) {
							e.printStackTrace();
						}
    					sender.sendMessage(getConfig().getString("Tab_Disabled").replace("&","§"));
    				} else {
    					sender.sendMessage(getConfig().getString("Command_Usage").replace("&","§"));
    				}
    			} else if (args.length > 1) {
    				sender.sendMessage(getConfig().getString("Command_Usage").replace("&","§"));
    			}
    		} else {
    			sender.sendMessage(getConfig().getString("No_Permission").replace("&","§"));
    		}
		}
		return true;
	}
}
