/*
 * Sends a teleport request from the sender to another online player. Requests are stored by target
 * in TPA and read by TpaAccept. Each target has one expiry timer in TIMER; it drops the request
 * after 1200 ticks and tells both players.
 */
package de.lornelor.commands;

import de.lornelor.main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpa implements CommandExecutor{

	/**
	 * Maps each target to the one player who asked to come to them. A second request to the same
	 * target overwrites the first.
	 */
	public static HashMap<Player, Player> TPA = new HashMap<Player, Player>();
	/** Each target's running expiry timer, cancelled when a newer request replaces the older one. */
	public static HashMap<Player, Integer> TIMER = new HashMap<Player, Integer>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		final Player p = (Player) sender;
		
		if(args.length == 0) {
			p.sendMessage("§cSpigotSystem§6 |§c /tpa <Name>");
			return false;
		}
		if(Bukkit.getPlayerExact((args[0])) == null) {
			p.sendMessage("§cSpigotSystem§6 |§c §cDieser Spieler ist nicht online");
			return false;
		}
		final Player target = Bukkit.getPlayerExact(args[0]);
		
		// This removes a request addressed to the sender, not one sent by them, so sending a
		// request drops any request waiting for the sender.
		if(TPA.containsKey(p)) {
			TPA.remove(p);
		}
		
		TPA.put(target, p);
		
		p.sendMessage("§cSpigotSystem§6 |§c Du hast §6" + target.getDisplayName() + "§c eine Anfrage gesendet");
		target.sendMessage("§cSpigotSystem§6 |§6 " + p.getDisplayName() + " §cwill sich zu dir telepotieren");
		target.sendMessage("§cSpigotSystem§6 |§c Wenn du diese Anfrage annehmen willst gebe §a/tpaccept §cein");
		
		// The older timer is cancelled so that it cannot expire the newer request.
		if(TIMER.containsKey(target)) {
			Bukkit.getScheduler().cancelTask(TIMER.get(target));
		}
		// 1200 ticks at the standard 20 ticks per second is 60 seconds. The task id is stored so
		// that a later request can cancel it.
		TIMER.put(target, Bukkit.getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {
			
			@Override
			public void run() {
				// A newer request cancels this timer, so a request still here is this requester's.
				if(TPA.get(target) != null) {
					p.sendMessage("§cSpigotSystem§6 |§c Die Anfrage von §6" + target.getDisplayName() + " §cist ausgelaufen");
					target.sendMessage("§cSpigotSystem§6 |§c Die Anfrage von §6" + p.getDisplayName() + " §cist ausgelaufen");
					TPA.remove(target);
				}
			}
		}, 1200));
		
		return false;
	}

}
