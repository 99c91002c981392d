// Stand-in for the Bukkit API's CommandSender, which no reachable registry serves: prints and keeps what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class CommandSender {
	private final Server server;
	private final String name;
	private final List<String> messages = new ArrayList<>();

	public CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
