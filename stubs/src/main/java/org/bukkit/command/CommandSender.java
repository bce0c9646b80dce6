package org.bukkit.command;

/** Stand-in for the server's CommandSender. */
public interface CommandSender {
}
