/*
 * Keeps each online player's tab-list name set to their PermissionsEx prefix, their name in gray,
 * then their suffix, and refreshes it on enable, on each join and on a repeating timer.
 */
package es.mileren;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class TPR extends JavaPlugin implements Listener{

	public void onEnable(){
		System.out.println("Plugin activated");
		Bukkit.getPluginManager().registerEvents(this,this);
		
		CargarTags();
		
		// Runs every 80 ticks, about four seconds at the normal 20 ticks per second, so rank
		// changes appear without a rejoin.
		new BukkitRunnable(){

			@Override
			public void run() {
				CargarTags();
				
			}
			
		}.runTaskTimer(this, 80, 80);
		
	}
	
	public static String prefijo(Player p){
		return PermissionsEx.getUser(p).getPrefix();
		}
		
		public static String sufijo(Player p){
		return PermissionsEx.getUser(p).getSuffix();
		}
	
	public void CargarTags(){
		for(Player p:Bukkit.getOnlinePlayers()){
			
			// Turns & color codes into the § form that the client renders; §7 shows the name in
			// gray.
			p.setPlayerListName(prefijo(p).replace("&", "§")+"§7"+p.getName()+sufijo(p).replace("&", "§"));
			
		}
		
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e){
		// Rebuilds the names of all online players, not only the one joining.
		CargarTags();
	}
	
}
