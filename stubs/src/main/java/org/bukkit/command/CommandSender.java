/* Stand-in for the server's CommandSender: a player or the server console. */
package org.bukkit.command;

public interface CommandSender {

	boolean hasPermission(String permission);

	void sendMessage(String message);

	String getName();
}
