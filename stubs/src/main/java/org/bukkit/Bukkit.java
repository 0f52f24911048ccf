/* Stand-in for the Bukkit API, written from what the plugin calls: the worlds of the stand-in server. */
package org.bukkit;

public final class Bukkit {

	/** The loaded world of that name, or null. */
	public static World getWorld(String name) {
		return StandInServer.worlds.get(name);
	}
}
