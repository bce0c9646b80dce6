package org.bukkit.command;

/** Stand-in for the server's Command. */
public class Command {
}
