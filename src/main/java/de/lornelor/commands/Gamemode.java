/*
 * Sets the sender's own game mode from a one-digit argument if the sender holds system.gm. A
 * missing or other argument gets the usage line, and a sender without the permission is told which
 * one is missing.
 */
package de.lornelor.commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("system.gm")) {
			// The number is the index: 0 SURVIVAL, 1 CREATIVE, 2 ADVENTURE, 3 SPECTATOR.
			GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
			// matches needs the whole argument to be one digit from 0 to 3, so "5", "01" or "x"
			// get the usage line, and parseInt and the array index below cannot fail.
			if(args.length == 0 || !args[0].matches("[0-3]")) {
				p.sendMessage("§cSpigotSystem§6 |§c /gm <0|1|2|3>");
				return false;
			}
			GameMode mode = modes[Integer.parseInt(args[0])];
			p.setGameMode(mode);
			// The mode is shown by its enum name, for example CREATIVE after /gm 1.
			p.sendMessage("§cSpigotSystem§6 |§c Dein Spielmodus ist jetzt §6" + mode);
		}else {
			p.sendMessage("§cDir fehlt die Berechtigung: §6system.gm");
		}
		return false;
	}

}
