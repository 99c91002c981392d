// Stand-in for the Bukkit API's ChatColor, which no reachable registry serves: the colours PlainEmotes uses.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
