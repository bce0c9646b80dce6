/* Stand-in for the server's Bukkit entry point, answering from the stand-in Console. */
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	public static Player getPlayerExact(String name) {
		return Console.players.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return List.copyOf(Console.players.values());
	}

	public static void broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
	}

	public static BukkitScheduler getScheduler() {
		return Console.scheduler;
	}

	public static PluginManager getPluginManager() {
		return Console.pluginManager;
	}

	/**
	 * Unlike Bukkit's OfflinePlayer, this result for a name that is not online carries only the
	 * offline-mode UUID.
	 */
	public static OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayerExact(name);
		return online != null ? online : () -> Console.offlineUUID(name);
	}
}
