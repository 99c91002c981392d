package com.gmail.plainguym.plugins.PlainEmotes;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

//This is for the different results of the plugins! if you would like to add your own idea, do it here:
//Also make sure to include it in the PlainEmotes.java file 


public class Results {
	private static Player target;
	/**
	 * target is static, so each method acts on the player from the most recent constructor call.
	 */
	public Results(Player target){
		Results.target = target;
	}

	public void slap(){
		// The arguments are type, duration in ticks, then amplifier. This one is 1 tick at
		// amplifier 100.
		PotionEffect slap = new PotionEffect(PotionEffectType.POISON, 1, 100);
		slap.apply(target);
	}
	public void highFive(){
		PotionEffect highfive = new PotionEffect(PotionEffectType.HEAL ,1 ,1);
		highfive.apply(target);
	}
	public void bitchSlap(){
		PotionEffect bitchSlap = new PotionEffect(PotionEffectType.HARM, 1, 1);
		bitchSlap.apply(target);

	}
	public void broFist(){
		PotionEffect broFist = new PotionEffect(PotionEffectType.HEAL, 1, 1);
		broFist.apply(target);

	}
}
