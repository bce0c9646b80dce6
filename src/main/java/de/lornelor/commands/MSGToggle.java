/*
 * Toggles whether the sending player accepts private messages. The shared list of opted-out
 * players is read by Msg.
 */
package de.lornelor.commands;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSGToggle implements CommandExecutor{
	
	/**
	 * Holds Player objects, not names. Membership means messages are refused, and each command run
	 * adds or removes the sender.
	 */
	public static ArrayList<Player> DisableMSG = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(DisableMSG.contains(p)) {
			DisableMSG.remove(p);
			p.sendMessage("§cSpigotSystem§6 |§6 Du hast die Privaten Nachrichten §aaktiviert");
		}else {
			DisableMSG.add(p);
			p.sendMessage("§cSpigotSystem§6 |§6 Du hast die Privaten Nachrichten §cdeaktiviert");
		}
		
		// The toggle has already happened; false only makes Bukkit add the usage text.
		return false;
	}

}
