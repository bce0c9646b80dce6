package org.bukkit;

/** Stand-in for the server's Effect: the effects the plugin plays. */
public enum Effect {
	ENDER_SIGNAL
}
