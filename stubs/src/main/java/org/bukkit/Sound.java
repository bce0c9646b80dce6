package org.bukkit;

/** Stand-in for the server's Sound: the sounds the plugin plays. */
public enum Sound {
	BLOCK_LEVER_CLICK, BLOCK_LAVA_POP, ENTITY_ITEM_BREAK
}
