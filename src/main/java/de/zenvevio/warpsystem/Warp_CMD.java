/*
 * Handles the `/warp` command for players by dispatching on the argument count. No arguments shows
 * help. One argument is either a fixed keyword (admin help, list, info) or a warp name passed to
 * `WarpManager.teleportWarp`. Two arguments starting with "add" save the player's current position
 * via `WarpManager.addWarp`, but only with the admin permission.
 */
package de.zenvevio.warpsystem;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] a) {
		// Non-player senders, such as the console, get no reply.
		if (s instanceof Player) {
			Player p = (Player) s;
			if(a.length == 0) {
				p.sendMessage("§7[]==========[ §9WarpSystem§7 ]==========[]");
				p.sendMessage("");
				p.sendMessage("§9/warp list §7: Liste alle Warps auf!");
				p.sendMessage("§9/warp §7<§9NAME§7> : Teleportiere dich zu einem Warp");
				p.sendMessage("§9/warp info §7: Infos über den Developer");
				p.sendMessage("");
				p.sendMessage("§7[]================================[]");
			}else if(a.length == 1) {
				// Keywords are matched case-insensitively before the teleport fallback, so a warp
				// named "list", "info", "dev" or "admin" cannot be reached with one argument.
				if(a[0].equalsIgnoreCase("admin")) {
					if(p.hasPermission("WarpSystem.admin")) {
						
						p.sendMessage("§7[]==========[ §9WarpSystem§7 ]==========[]");
						p.sendMessage("");
						p.sendMessage("§9/warp add <NAME> §7: Erstelle einen Warp");
						p.sendMessage("");
						p.sendMessage("§7[]================================[]");
					}else {
						p.sendMessage("§7[§9WarpSystem§7] Du darfst diesen Befehl nicht benutzen!");
					}
					
				}else if(a[0].equalsIgnoreCase("list")) {
					StringBuilder builder = new StringBuilder();
					 // Joins names with ", ", adding the separator only once something is already
					 // in the builder; an empty list prints "Warps: " with nothing after it.
					 for(String warp : WarpManager.warplist) {
						 if(!builder.toString().isEmpty()) {
							 builder.append(", ");
						 }
						 builder.append(warp);
					 }
					 String warp = builder.toString();
					 p.sendMessage("§7[§9WarpSystem§7] Warps: §9" + warp);
				}else if(a[0].equalsIgnoreCase("info") || a[0].equalsIgnoreCase("dev")) {
					p.sendMessage("§7[]==========[ §9WarpSystem§7 ]==========[]");
					p.sendMessage("");
					p.sendMessage("§7Name §6: SampleAuthor");
					p.sendMessage("§7Youtube §6: http://links.example/SampleAuthorYoutube");
					p.sendMessage("§7Twitch §6: http://links.example/SampleAuthorTwitch");
					p.sendMessage("§7Website §6: https://sample-server.example/");
					p.sendMessage("§7Server §6: sample-server.example");
					p.sendMessage("§7Spigot §6: http://links.example/SampleAuthorSpigot");
					p.sendMessage("");
					p.sendMessage("§7[]================================[]");
				}else {
					// Any other single argument is taken as a warp name; an unknown name gets the
					// "does not exist" message from `teleportWarp`.
					WarpManager.teleportWarp(p, a[0]);
				}
			}else if(a.length == 2) {
				// Two-argument forms other than "add", and three or more arguments, produce no
				// reply.
				if(a[0].equalsIgnoreCase("add")) {
					if(p.hasPermission("WarpSystem.admin")) {
						WarpManager.addWarp(a[1], p.getLocation());
						p.sendMessage("§7[§9WarpSystem§7] Du hast den Warp [§9" + a[1] + "§7] gesetzt");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1f);
					}else {
						p.sendMessage("§7[§9WarpSystem§7] Du darfst diesen Befehl nicht benutzen!");
					}
					
				}
			}	
		}
		// Always returns true, so Bukkit never prints the command's usage text, even for unmatched
		// input.
		return true;
	}
}
