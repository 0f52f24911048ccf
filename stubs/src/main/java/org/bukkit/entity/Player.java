/* Stand-in for the Bukkit API: the stand-in server's one player, whose messages, sounds and teleports are printed. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	/** An operator has every permission. */
	public boolean op;
	private Location location;

	public Player(Location location) {
		this.location = location;
	}

	public void sendMessage(String message) {
		System.out.println("[message] " + message);
	}

	/**
	 * Ignores the name; in Bukkit an op lacks permissions whose default is false.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	/** A location without a world throws a NullPointerException and leaves the player where it is. */
	public void teleport(Location to) {
		System.out.println("[teleport] " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
		location = to;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound);
	}
}
