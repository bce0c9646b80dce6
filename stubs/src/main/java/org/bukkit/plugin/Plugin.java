package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

/** Stand-in for the server's Plugin. */
public interface Plugin extends CommandExecutor {

	PluginDescriptionFile getDescription();
}
