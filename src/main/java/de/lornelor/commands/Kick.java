/*
 * Kicks an online player with a reason built from the remaining arguments. Online holders of the
 * ban-notice permission are told who kicked whom and why.
 */
package de.lornelor.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("system.kick")) {
			// A reason is required, so at least two arguments are needed.
			if(args.length == 0 || args.length == 1) {
				p.sendMessage("§cSpigotSystem§6 |§c /kick <Name> <Grund>");
				return false;
			}
			if(Bukkit.getPlayerExact((args[0])) == null) {
				p.sendMessage("§cSpigotSystem§6 |§c §cDieser Spieler ist nicht online");
				return false;
			}
			
			// The lookup is repeated after the null check above; both calls use the same exact
			// name.
			Player target = Bukkit.getPlayerExact(args[0]);
            String grund = "";
            // The reason starts at args[1] and has a leading space, so "spam now" becomes " spam
            // now".
            for(int i = 1; i < args.length; i++) {
                    grund = grund + " " + args[i];
            }
			target.kickPlayer("§7Du wurdest gekickt. \n\nGrund: §e" + grund );
			for(Player all : Bukkit.getOnlinePlayers()) {
				// Kick notices use the same permission as ban notices.
				if(all.hasPermission("system.ban.benarichtigung")) {
					all.sendMessage("§cSpigotSystem§6 |§c §6" + p.getDisplayName() + " §chat §6" + target.getDisplayName() + " §cgekickt wegen §6" + grund);
				}
			}
		}else {
			p.sendMessage("§cDir fehlt die Berechtigung:§6 system.kick");
		}
		
		return false;
	}

}
