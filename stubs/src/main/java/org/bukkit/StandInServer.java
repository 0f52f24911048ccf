/*
 * Stand-in for a Bukkit server, to try and test the plugin here: it loads the plugin that plugin.yml
 * names and runs the lines typed on standard input for one player standing in world at 0 64 0.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static final Map<String, World> worlds = new HashMap<>();
	/** The commands that plugin.yml declares, by their names in lower case. */
	public static final Map<String, PluginCommand> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		// Aliases and permissions in plugin.yml are not read here; a Bukkit server registers the
		// aliases and checks the command's permission before running it.
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		Player player = new Player(new Location(load("world"), 0, 64, 0));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			PluginCommand command = words[0].startsWith("/") ? commands.get(words[0].substring(1).toLowerCase()) : null;
			if (command != null) {
				if (!command.getExecutor().onCommand(player, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length))) {
					player.sendMessage(words[0]); // the usage that a server shows for a command that returns false
				}
			} else if (words[0].equals("tp")) {
				try {
					Location to = new Location(load(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
					if (words.length > 5) {
						to.setYaw(Float.parseFloat(words[5]));
						to.setPitch(Float.parseFloat(words[6]));
					}
					player.teleport(to);
				} catch (RuntimeException e) {
					System.out.println("Usage: tp <world> <x> <y> <z> [<yaw> <pitch>]");
				}
			} else if (words[0].matches("(de)?op")) {
				player.op = words[0].equals("op");
				System.out.println("op: " + player.op);
			} else {
				System.out.println("Type /warp ..., tp, op, deop or stop.");
			}
		}
		plugin.onDisable();
	}

	private static World load(String name) {
		return worlds.computeIfAbsent(name, key -> () -> key);
	}
}
