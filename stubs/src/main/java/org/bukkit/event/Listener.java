package org.bukkit.event;

/** Stand-in for the server's Listener: a class whose @EventHandler methods receive events. */
public interface Listener {
}
