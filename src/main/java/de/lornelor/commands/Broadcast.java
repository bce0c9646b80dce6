/*
 * Sends one server-wide chat line built from all arguments, for senders with system.bc. Colour
 * codes written with & become real colour codes.
 */
package de.lornelor.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The sender must be a player for this cast to succeed.
		Player p = (Player) sender;
		
		if(p.hasPermission("system.bc")) {
			if(args.length == 0) {
				p.sendMessage("§cSpigotSystem§6 |§c /bc <Nachricht>");
				return false;
			}
			String nachricht = "";
			// Each word is prefixed with a space, so "hi all" gives " hi all".
			for(int i = 0; i < args.length; i++) {
				nachricht = nachricht + " " + args[i];
			}
			// Only the user text is translated, so "&aHi" shows green after the fixed prefix.
			Bukkit.broadcastMessage("§eRundruf §8➥ §7 " + ChatColor.translateAlternateColorCodes('&', nachricht));

			
		}else {
			p.sendMessage("§cDir fehlt die Berechtigung: §6system.bc");
		}
		return false;
	}

}
