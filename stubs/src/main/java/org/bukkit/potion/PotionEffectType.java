/* Stand-in for the server's PotionEffectType: the types the plugin uses. */
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS
}
