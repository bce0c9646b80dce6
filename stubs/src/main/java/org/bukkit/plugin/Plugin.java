/* Stand-in for the server's Plugin. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

	PluginDescriptionFile getDescription();
}
