/*
 * Shows the network address of an online player to senders with system.ip.
 */
package de.lornelor.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IP implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
	
		if(p.hasPermission("system.ip")) {
			if(args.length == 0) {
				p.sendMessage("§cSpigotSystem§6 |§c /ip <Name>");
				return false;
			}
			// getPlayerExact matches the full name only, so partial names count as offline.
			if(Bukkit.getPlayerExact((args[0])) == null) {
				p.sendMessage("§cSpigotSystem§6 |§c §cDieser Spieler ist nicht online");
				return false;
			}
			
			Player target = Bukkit.getPlayerExact(args[0]);
			// getAddress gives a socket address, so the text shows both the host and the port.
			p.sendMessage("§cSpigotSystem§6 |§c Die IP von §6" + target.getDisplayName() + " §cist §6" + target.getAddress());
		}else {
			p.sendMessage("§cDir fehlt die Berechtigung: §6system.ip");
		}
		
		
		return false;
	}

}
