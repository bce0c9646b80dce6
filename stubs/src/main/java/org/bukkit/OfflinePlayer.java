/* Stand-in for the server's OfflinePlayer. */
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

	UUID getUniqueId();
}
