/* Stand-in for an online player: what reaches the player is printed as "[Name] ...". */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Console;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender, OfflinePlayer {

	private final String name;
	private final Set<String> permissions;
	private final UUID uuid;
	private final InetSocketAddress address;
	private Location location;

	public Player(String name, Set<String> permissions, UUID uuid, InetSocketAddress address, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.uuid = uuid;
		this.address = address;
		this.location = location;
	}

	/**
	 * Only the permissions listed on the join line count here. On Bukkit, operator status and
	 * permission defaults count as well.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		Console.print(name, message);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public void kickPlayer(String message) {
		Console.players.remove(name, this);
		Console.print(name, "kicked: " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Console.print(name, "sound " + sound);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return Console.world;
	}

	public void addPotionEffect(PotionEffect effect) {
		Console.print(name, "potion effect " + effect.getType());
	}

	public void removePotionEffect(PotionEffectType type) {
		Console.print(name, "potion effect " + type + " removed");
	}

	/**
	 * No teleport event fires here, unlike Bukkit.
	 */
	public void teleport(Location to) {
		location = to.clone();
		Console.print(name, "teleported to " + location);
	}

	/** A walk to this place, after the console has fired the move event. */
	public void move(Location to) {
		location = to.clone();
		Console.print(name, "moved to " + location);
	}

	/**
	 * The mode is only printed, not stored.
	 */
	public void setGameMode(GameMode mode) {
		Console.print(name, "game mode " + mode);
	}
}
