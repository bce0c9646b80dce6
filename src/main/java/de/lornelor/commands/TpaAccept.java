/*
 * Accepts the request waiting for the sender. It blinds the requester and plays an effect at the
 * accepting player's spot. It puts the requester in Spawn's waiting list, then checks that list 60
 * ticks later. If the requester has moved to another block, Spawn's move listener has taken them
 * off and they stay put.
 */
package de.lornelor.commands;

import de.lornelor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TpaAccept implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		final Player p = (Player) sender;
		
		// The sender is the key because Tpa stores requests by target. The value here, named
		// target, is the one who asked.
		if(Tpa.TPA.get(p) != null) {
			final Player target = Tpa.TPA.get(p);
			// The blindness duration is huge; it is removed explicitly in both branches below, not
			// left to expire.
			target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1000000099, 1, false, false));
			target.getWorld().playEffect(p.getLocation().add(0, 0, 0), Effect.ENDER_SIGNAL, 1);
			target.sendMessage("§7SpigotSystem§8 |§7 Du wirst in §e3 Sekunden §7telepotiert §cNICHT BEWEGEN");
			p.sendMessage("§7SpigotSystem§8 |§7 Du hast die Anfrage von " + target.getDisplayName() + " §aangenommen");
			// Register before scheduling, so any block change during the wait removes the
			// requester.
			Spawn.TP(target);
			// 60 ticks is 3 seconds, matching the countdown in the message above.
			Bukkit.getScheduler().runTaskLater(Main.Main, new Runnable() {
				
				@Override
				public void run() {
					if(Spawn.TP.contains(target)) {
						target.sendMessage("§cSpigotSystem§6 |§c §aDu wirst telepotiert");
						// The destination is read when the task runs, so the requester lands where
						// the accepting player stands at that moment.
						target.teleport(p.getLocation());
						// The request is removed only on success; after a move it stays and may
						// still expire through the Tpa timer.
						Tpa.TPA.remove(p);
						target.removePotionEffect(PotionEffectType.BLINDNESS);
						target.playSound(p.getLocation(), Sound.BLOCK_LAVA_POP, 1, 1);
					}else {
						target.sendMessage("§cSpigotSystem§6 |§c §cDu hast dich §4bewegt §cund wirst §4nicht §ctelepotiert");
						target.removePotionEffect(PotionEffectType.BLINDNESS);
						target.playSound(target.getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
					}
				}
			}, 60);
		}
		
		return false;
	}

}
