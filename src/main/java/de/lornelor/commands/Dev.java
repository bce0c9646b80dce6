/*
 * Answers the dev command for any sender, with no permission check, by sending the plugin's name,
 * version and authors, read from the description that Main.Main returns.
 */
package de.lornelor.commands;

import de.lornelor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class Dev implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		// Name, version and author come from plugin.yml.
		PluginDescriptionFile plugin = Main.Main.getDescription();
		
		// Several authors are joined with ", ", so two authors A and B read "A, B".
		p.sendMessage("§cSpigotSystem§6 |§c Plugin: §6" + plugin.getName() + " §cVersion: §6" + plugin.getVersion() + " §cAutor: §6" + String.join(", ", plugin.getAuthors()));
		return false;
	}

}
