package de.lornelor.utils;

import java.util.UUID;

import org.bukkit.Bukkit;

public class UUIDFetcher {

	/**
	 * The UUID the server knows for this name, whether or not the player is online.
	 */
	public static UUID getUUID(String Name) {
		return Bukkit.getOfflinePlayer(Name).getUniqueId();
	}
}
