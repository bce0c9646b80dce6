package de.lornelor.commands;

import org.bukkit.entity.Player;

public class Spawn {
	
	protected final static String TP = null;

	public static void TP(Player target) {
	}

	public static void TP1(final Player target) {
	}

}
