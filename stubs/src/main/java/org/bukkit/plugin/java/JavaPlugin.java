/* Stand-in for the server's JavaPlugin, answering from the stand-in Console that loaded it. */
package org.bukkit.plugin.java;

import org.bukkit.Console;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** The command plugin.yml declares under this name, else null. */
	public PluginCommand getCommand(String name) {
		return Console.commands.get(name);
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return Console.description;
	}
}
