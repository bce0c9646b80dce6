package de.lornelor.commands;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Spawn implements Listener{
	
	/**
	 * Players waiting to be teleported. TpaAccept adds the requester, and a move to another
	 * block takes them off, so the delayed teleport does not happen.
	 */
	protected final static ArrayList<Player> TP = new ArrayList<Player>();

	public static void TP(Player target) {
		if(!TP.contains(target)) {
			TP.add(target);
		}
	}

	public static void TP1(final Player target) {
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Location from = e.getFrom();
		Location to = e.getTo();
		// Turning the head alone is no move.
		if(from.getBlockX() != to.getBlockX() || from.getBlockY() != to.getBlockY() || from.getBlockZ() != to.getBlockZ()) {
			TP.remove(e.getPlayer());
		}
	}

}
