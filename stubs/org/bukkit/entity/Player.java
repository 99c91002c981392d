// Stand-in for the Bukkit API's Player, which no reachable registry serves: an online player with permissions and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
	private final List<String> permissions;
	private final List<PotionEffect> effects = new ArrayList<>();

	public Player(Server server, String name, String... permissions) {
		super(server, name);
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		System.out.println(getName() + " gets " + effect);
		return effects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}
}
