// Stand-in for the Bukkit API's PotionEffect, which no reachable registry serves.
package org.bukkit.potion;

import org.bukkit.entity.Player;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	/**
	 * Accepts a null type here, whereas Bukkit's constructor rejects one.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public boolean apply(Player target) {
		return target.addPotionEffect(this);
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + " for " + duration + " ticks at amplifier " + amplifier;
	}
}
