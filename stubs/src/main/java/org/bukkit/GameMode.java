package org.bukkit;

/** Stand-in for the server's GameMode. */
public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
