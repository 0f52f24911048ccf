/*
 * Stores named warp points in a YAML file and teleports players to them. The static config `cfg`
 * and the name list `warplist` are filled once, when the class is first used, and shared by every
 * method. `addWarp` and `delWarp` change both, write the list back into `cfg`, then save and
 * reload the file so memory and disk agree. `teleportWarp` reads a stored point back into a
 * `Location`, and `loadWarpyml` runs once at plugin start.
 */
package de.zenvevio.warpsystem;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarpManager {

	/**
	 * Relative path, resolved against the server's working directory.
	 */
	public static File cfgfile = new File("plugins/WarpSystem/Warps.yml");
	public static File cfgfileOrdner = new File("plugins/WarpSystem");
	/**
	 * Reads the file during class initialisation; if the file does not exist yet, this gives an
	 * empty configuration.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(cfgfile);
	/**
	 * Read once from `cfg`; later reloads of `cfg` do not replace this list, so it is the
	 * in-memory record of warp names.
	 */
	public static List<String> warplist = cfg.getStringList("WarpSystem.Liste");

	public static void loadWarpyml() {
		if (cfgfile.exists()) {
			try {
				System.out.println("[WarpSystem] Warp.yml wird geladen...");
				cfg.load(cfgfile);
				System.out.println("[WarpSystem] Warp.yml erfolgreich geladen!");
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		} else {
			// Runs only when no file exists, so the list written here comes from an empty
			// configuration and creates the file with that key.
			cfg.set("WarpSystem.Liste", warplist);
			try {
				cfg.save(cfgfile);
				cfg.load(cfgfile);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}

		}

	}

	public static void addWarp(String name, Location loc) {
		String w = loc.getWorld().getName();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		double yaw = loc.getYaw();
		double pitch = loc.getPitch();
		// Each warp lives under its own section, e.g. name "spawn" gives the keys
		// WarpSystem.Warps.spawn.x, .y, .z and so on.
		cfg.set("WarpSystem.Warps." + name + ".world", w);
		cfg.set("WarpSystem.Warps." + name + ".x", x);
		cfg.set("WarpSystem.Warps." + name + ".y", y);
		cfg.set("WarpSystem.Warps." + name + ".z", z);
		cfg.set("WarpSystem.Warps." + name + ".yaw", yaw);
		cfg.set("WarpSystem.Warps." + name + ".pitch", pitch);
		// Setting an existing name again overwrites its coordinates without adding a duplicate
		// name to the list.
		if(!warplist.contains(name)) {
			warplist.add(name);
		}
		cfg.set("WarpSystem.Liste", warplist);
		
		try {
			cfg.save(cfgfile);
			cfg.load(cfgfile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		

		
	}

	public static void delWarp(String name) {
		// Existence is judged by the warp's section, not by the name list.
		if (cfg.contains("WarpSystem.Warps." + name)) {
			warplist.remove(name);
			cfg.set("WarpSystem.Liste", warplist);
			// Setting the section to null removes it with all its coordinate keys.
			cfg.set("WarpSystem.Warps." + name, null);
			try {
				cfg.save(cfgfile);
				cfg.load(cfgfile);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		}else {
			System.out.println("[WarpSystem] Dieser Warp existiert nicht!");
		}
	}
	
	
	public static void teleportWarp(Player p, String name) {
		// A warp counts as existing when its world key is present.
		if(cfg.contains("WarpSystem.Warps." + name + ".world")) {
			String w = cfg.getString("WarpSystem.Warps." + name + ".world");
			double x = cfg.getDouble("WarpSystem.Warps." + name + ".x");
			double y = cfg.getDouble("WarpSystem.Warps." + name + ".y");
			double z = cfg.getDouble("WarpSystem.Warps." + name + ".z");
			double yaw = cfg.getDouble("WarpSystem.Warps." + name + ".yaw");
			double pitch = cfg.getDouble("WarpSystem.Warps." + name + ".pitch");
			// `getWorld` returns null for a world that is not loaded, and the catch below handles
			// the resulting NullPointerException from `teleport`.
			Location loc = new Location(Bukkit.getWorld(w),x,y,z);
			loc.setYaw((float) yaw);
			loc.setPitch((float) pitch);
			try {
				p.teleport(loc);
				p.sendMessage("§7[§9WarpSystem§7] Du wurdest zum Warp [§9" + name + "§7] teleportiert!");
			}catch (NullPointerException e) {
				e.printStackTrace();
				p.sendMessage("§7[§9WarpSystem§7] Die Welt dieses Warps ist nicht geladen!");
				// Returning here skips the teleport sound when the teleport did not happen.
				return;
			}
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1f, 1f);
		}else {
			p.sendMessage("§7[§9WarpSystem§7] Dieser Warp existiert nicht!");
		}
	}
}
