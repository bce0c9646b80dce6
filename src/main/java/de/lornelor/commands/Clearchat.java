/*
 * Clears chat for all online players when the sender holds system.cc, then names by display name
 * who cleared it; a sender without the permission only gets a message naming it.
 */
package de.lornelor.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clearchat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only a Player sender gets past this cast.
		Player p = (Player) sender;
		
		if(p.hasPermission("system.cc")) {
			// 100 empty lines push every older message out of each player's chat.
			for(Player all : Bukkit.getOnlinePlayers()) {
				for(int i = 0; i < 100; i++) {
					all.sendMessage("");
				}
			}
			// The notice is sent after the blank lines, so it is the one line left visible in each
			// chat.
			Bukkit.broadcastMessage("§cSpigotSystem§6 |§c Der Chat wurde von §6" + p.getDisplayName() + " §cgeleert");
		}else {
			p.sendMessage("§cDir fehlt die Berechtigung: §6system.cc");
		}
		return false;
	}

}
