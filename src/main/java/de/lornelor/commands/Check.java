/*
 * Shows a moderator whether a name is banned, with the reason and the remaining time taken from
 * BanManager.
 */
package de.lornelor.commands;

import de.lornelor.utils.BanManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Check implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The sender must be a player for this cast to succeed.
		Player p = (Player) sender;
		
		if(p.hasPermission("system.check")) {
			if(args.length == 0) {
				p.sendMessage("§cSpigotSystem§6 |§c /check <Name>");
				return false;
			}
			// The name is passed to BanManager as typed; whether case matters depends on how
			// BanManager stores names.
			String Name = args[0];
			
			p.sendMessage("§cSpigotSystem§6 |§c §6§l" + Name);
			if(BanManager.isBanned(Name)) {
				p.sendMessage("§cSpigotSystem§6 |§c Gebannt: §6JA §6(§6" + BanManager.getGrund(Name) + "§6)");
				// The remaining time is shown only for banned names, since it comes from the ban
				// record.
				p.sendMessage("§cSpigotSystem§6 |§c verbleibende Zeit: §6" + BanManager.getVerbleibendeZeit(Name));
			}else {
				p.sendMessage("§cSpigotSystem§6 |§c Gebannt: §6NEIN");
			}
		}else {
			p.sendMessage("§cDir fehlt dir Berechtigung:§6 system.check");
		}
		
		
		return false;
	}

}
