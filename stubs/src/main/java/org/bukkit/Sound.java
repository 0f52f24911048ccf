/* Stand-in for the Bukkit API: the sounds the plugin plays. */
package org.bukkit;

public enum Sound {
	LEVEL_UP, ENDERMAN_TELEPORT
}
