/* Stand-in for the Bukkit API: the base of a plugin's main class, created by the stand-in server. */
package org.bukkit.plugin.java;

import org.bukkit.StandInServer;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command of that name that plugin.yml declares, or null. */
	public PluginCommand getCommand(String name) {
		return StandInServer.commands.get(name.toLowerCase());
	}
}
