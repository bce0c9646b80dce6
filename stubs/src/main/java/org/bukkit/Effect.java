/* Stand-in for the server's Effect: the effects the plugin plays. */
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL
}
