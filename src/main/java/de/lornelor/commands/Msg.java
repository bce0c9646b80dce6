/*
 * Sends a private message from one player to another online player. Before sending, it checks the
 * MSGToggle opt-out list and then shows the text to both sides. The receiver also hears a click
 * sound.
 */
package de.lornelor.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		// Both a name and at least one word of text are needed.
		if(args.length == 0 || args.length == 1) {
			p.sendMessage("§cSpigotSystem§6 |§c /msg <Name> <Nachricht>");
			return false;
		}
		if(Bukkit.getPlayerExact((args[0])) == null) {
			p.sendMessage("§cSpigotSystem§6 |§c §cDieser Spieler ist nicht online");
			return false;
		}
		Player target = Bukkit.getPlayerExact(args[0]);
		// A target who turned messages off with MSGToggle gets nothing, and the sender is told
		// why.
		if(MSGToggle.DisableMSG.contains(target)) {
			p.sendMessage("§cSpigotSystem§6 |§6 " + target.getDisplayName() + " §chat die Privaten Nachrichten deaktiviert");
			return false;
		}
		String msg = "";
        // Words from args[1] onward are joined with a leading space, as in Kick.
        for(int i = 1; i < args.length; i++) {
                msg = msg + " " + args[i];
        }
		p.sendMessage("§cDu §6-> §c" + target.getDisplayName() + " §6» §r" + msg);
		target.sendMessage("§c" + p.getDisplayName() + " §6-> §cDir §6» §r" + msg);
		// The click plays only for the receiver, at their own position.
		target.playSound(target.getLocation(), Sound.BLOCK_LEVER_CLICK, 1, 1);
		
		return false;
	}

}
