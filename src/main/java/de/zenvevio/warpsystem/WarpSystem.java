package de.zenvevio.warpsystem;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; loads Warps.yml and registers the warp command.
 */
public class WarpSystem extends JavaPlugin {
	
	
	public void onEnable() {
		
		WarpManager.loadWarpyml();
		// Fails with a NullPointerException if "Warp" is not declared in the plugin description.
		getCommand("Warp").setExecutor(new Warp_CMD());
	}
	
	public void onDisable() {
		
		
	}

}
