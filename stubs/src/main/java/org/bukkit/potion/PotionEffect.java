/* Stand-in for the server's PotionEffect. */
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;

	/**
	 * Only the type is kept, and the other arguments are ignored.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
