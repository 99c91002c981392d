/*
 * Handles five player emote commands (plain, slap, highfive, bitchslap and brofist) on a Bukkit
 * server. onEnable stores the plugin instance and its server in static fields. onCommand picks a
 * branch by command name. Each branch requires exactly one argument naming an online player, then
 * broadcasts a coloured line. Every branch except plain then builds a Results for that player and
 * calls one effect method on it, so the constructor and the effect call must run together in that
 * order.
 */
package com.gmail.plainguym.plugins.PlainEmotes;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlainEmotes extends JavaPlugin {
	/**
	 * Static fields default to null, so plugin and server hold nothing until onEnable has run.
	 */
	public static PlainEmotes plugin;
	public static Server server;


	@Override
	public void onEnable() {

		getLogger().info("PlainEmotes has been enabled");
		plugin = this;
		server = plugin.getServer();

	}

	@Override
	public void onDisable() {

		getLogger().info("PlainEmotes has been Disabled");

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Command names match case-insensitively. A name matching none of the five branches falls
		// through to the final return false, which tells Bukkit the command was not handled; every
		// other path returns true.
		if(cmd.getName().equalsIgnoreCase("plain")){
			// Any count other than one, including two or more arguments, gets the same "Not enough
			// arguments!" reply.
			if(args.length == 1 ){
				if(sender.getServer().getPlayer(args[0]) != null){
					// The broadcast echoes args[0] exactly as typed rather than the resolved
					// player's name.
					sender.getServer().broadcastMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY +  args[0] + " is very plain!");
					return true;
				}else{
					sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "This player is not online!");
					return true;
				}
			}else{
				sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Not enough arguments!");
			return true;
			}

		}else if(cmd.getName().equalsIgnoreCase("slap")){
			if(args.length == 1){
				if(sender.getServer().getPlayer(args[0]) != null){
					Player target = sender.getServer().getPlayer(args[0]);
					// A target holding PlainEmotes.canttouchthis is shielded: only the sender gets
					// a private reply, and nothing is broadcast or applied.
					if(target.hasPermission("PlainEmotes.canttouchthis")){
						sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Nice try! You can't slap "+ ChatColor.RED + target.getName());
						return true;
					}else{
					sender.getServer().broadcastMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY +  args[0] + " has been slapped by " + sender.getName() );
					// Results keeps its target in a static field, so each new Results replaces the
					// previous target; slap() is called right after construction so that it acts
					// on this player.
					Results e = new Results(target);
					e.slap();
					return true;
					}
				}else{
					sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "This player is not online!");
					return true;
				}
			}else{
				sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Not enough arguments!");
			return true;
			}
		}else if(cmd.getName().equalsIgnoreCase("highfive")){
			if(args.length == 1){
				if(sender.getServer().getPlayer(args[0]) != null){
					Player target = sender.getServer().getPlayer(args[0]);
					// Names are compared case-insensitively, and this self-check appears only in
					// the highfive branch; the other emotes can target the sender.
					if(sender.getName().equalsIgnoreCase(target.getName())){
						sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "You can't high five yourself! Loser");
						return true;

					}
					// High five broadcasts and heals the target.
					sender.getServer().broadcastMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + sender.getName() + " has high fived " + args[0]);
					Results e = new Results(target);
					e.highFive();
					return true;
				}else{
					sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "This player is not online!");
					return true;
				}
			}else{
				sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Not enough arguments!");
			return true;
			}
		}else if(cmd.getName().equalsIgnoreCase("bitchslap")){
			if(args.length == 1){
				if(sender.getServer().getPlayer(args[0]) != null){
					Player target = sender.getServer().getPlayer(args[0]);
					// This uses the same permission shield as slap, so a protected player never
					// receives the HARM effect.
					if(target.hasPermission("PlainEmotes.canttouchthis")){
						sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Nice try! You can't Bitch slap "+ ChatColor.RED + target.getName());
						return true;


					}else{
					sender.getServer().broadcastMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY +  args[0] + " has been Bitch Slapped by " + sender.getName() );
					Results e = new Results(target);
					e.bitchSlap();
					return true;
					}
				}else{
					sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "This player is not online!");
					return true;
				}
			}else{
				sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Not enough arguments!");
			return true;
			}
		}else if(cmd.getName().equalsIgnoreCase("brofist")){
			if(args.length == 1){
				if(sender.getServer().getPlayer(args[0]) != null){
					Player target = sender.getServer().getPlayer(args[0]);
					// brofist has neither a permission check nor a self-check, so any online
					// player, including the sender, receives the HEAL effect through broFist.
					sender.getServer().broadcastMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + sender.getName() + " has fist bumped " + args[0]);
					Results e = new Results(target);
					e.broFist();
					return true;
				}else{
					sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "This player is not online!");
					return true;
				}
			}else{
				sender.sendMessage(ChatColor.BLACK +"["+ ChatColor.RED + "Emote" + ChatColor.BLACK +"] "+ ChatColor.GRAY + "Not enough arguments!");
			return true;
			}
		}else

			return false;

	}

}
