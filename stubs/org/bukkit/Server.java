// Stand-in for the Bukkit API's Server and for the server program that loads the plug-in named in plugin.yml.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;
	private final List<Player> players = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, Logger.getLogger((String) description.get("name")));
		plugin.onEnable();
	}

	public Player addPlayer(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		players.add(player);
		return player;
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Returns nothing and reaches only players added here, whereas Bukkit's broadcastMessage
	 * returns the number of recipients.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].toLowerCase();
		Map<String, Object> command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(label), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// The usage text goes out exactly as written, whereas Bukkit first replaces <command>
			// in it with the typed label.
			sender.sendMessage((String) command.get("usage"));
		}
	}

	public void shutdown() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String arg : args) {
			String[] parts = arg.split(":");
			server.addPlayer(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] parts = line.trim().split("\\s+", 2);
			Player player = server.getPlayer(parts[0]);
			if (player == null) {
				System.out.println(parts[0] + " is not online.");
			} else {
				server.dispatchCommand(player, parts.length > 1 ? parts[1] : "");
			}
		}
		server.shutdown();
	}
}
