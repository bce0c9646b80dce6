/* Stand-in for the server's PluginCommand: a command from plugin.yml, run by the plugin until an executor is set. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(Plugin owner) {
		executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
