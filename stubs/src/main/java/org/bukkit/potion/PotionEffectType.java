package org.bukkit.potion;

/** Stand-in for the server's PotionEffectType: the types the plugin uses. */
public enum PotionEffectType {
	BLINDNESS
}
