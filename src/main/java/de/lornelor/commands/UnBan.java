/*
 * Lifts a name's ban or mute through BanManager for senders with system.unban, then tells online
 * holders of the ban-notice permission. The console can run it, because the sender is never cast
 * without a check.
 */
package de.lornelor.commands;

import de.lornelor.utils.BanManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnBan implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		if(p.hasPermission("system.unban")) {	
			// Exactly one argument is accepted; anything else shows the usage line.
			if(args.length == 1) {
				String Name = args[0];
				// The non-short-circuit | calls both checks, and the unban goes ahead if either
				// one is true.
				if(BanManager.isBanned(Name) | BanManager.isChatBanned(Name)) {
					// One call covers both cases, as the "entbannt/entmutet" text says.
					BanManager.Unban(Name);
					p.sendMessage("§cSpigotSystem§6 |§c §6 " + Name + " §cwurde entbannt/entmutet");
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("system.ban.benarichtigung")) {
							 // Players are named by display name and the console by its plain
							 // name.
							 all.sendMessage("§cSpigotSystem§6 |§6 " + (p instanceof Player ? ((Player) p).getDisplayName() : p.getName()) + " §chat §6" + Name + " §centbannt/entmutet");
						}
					}
					
				}else {
					p.sendMessage("§cSpigotSystem§6 |§c §cDieser Spieler ist nicht gebannt");
				}
			}else{
				p.sendMessage("§cSpigotSystem§6 |§c /unban <Name>");
			}
		}else {
			p.sendMessage("§cDir fehlt die Berechtigung: §6system.unban");
		}
		
		return false;
	}

}
