/* Stand-in for the server's World: effects played in it are printed. */
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		Console.print(name, "effect " + effect + " at " + location);
	}
}
