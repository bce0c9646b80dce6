package org.bukkit;

import java.util.UUID;

/** Stand-in for the server's OfflinePlayer. */
public interface OfflinePlayer {

	UUID getUniqueId();
}
