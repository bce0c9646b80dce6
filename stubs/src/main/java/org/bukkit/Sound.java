/* Stand-in for the server's Sound: the sounds the plugin plays. */
package org.bukkit;

public enum Sound {
	BLOCK_LEVER_CLICK, BLOCK_LAVA_POP, ENTITY_ITEM_BREAK
}
