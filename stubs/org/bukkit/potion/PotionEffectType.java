// Stand-in for the Bukkit API's PotionEffectType, which no reachable registry serves: the types PlainEmotes applies.
package org.bukkit.potion;

public enum PotionEffectType {
	POISON, HEAL, HARM
}
