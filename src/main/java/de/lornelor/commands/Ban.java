/*
 * Handles /ban <player> <ID>. It checks the sender's permissions and turns the ID into a duration
 * and a reason. It records the ban through BanManager, kicks the player if they are online, and
 * tells every online holder of system.ban.benarichtigung. IDs 1, 3 and 4 pass -1 as the duration,
 * and their kick text says PERMANENT. ID 2 passes 10080 and shows the remaining time.
 */
package de.lornelor.commands;

import de.lornelor.utils.BanManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ban implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender p, Command command, String label, String[] args) {
		// The server console has no display name, so notices name it by its name.
		String senderName = p instanceof Player ? ((Player) p).getDisplayName() : p.getName();
		
		// A sender without system.ban gets no reply at all and falls through to the final return.
		if(p.hasPermission("system.ban")) {
			// The ID is read from args[1], so with fewer than two arguments the ID list is shown
			// instead. Returning false also makes Bukkit print the command's usage text.
			if(args.length == 0 || args.length == 1) {
				p.sendMessage("§cSpigotSystem§6 |§c §6§lBan");
				p.sendMessage("§cSpigotSystem§7 |§c §cClientmods §8- §e1");
				p.sendMessage("§cSpigotSystem§7 |§c §cBugusing §8- §e2");
				p.sendMessage("§cSpigotSystem§7 |§c §cBanumgehung §8- §e3");
				p.sendMessage("§cSpigotSystem§7 |§c §cHausverbot §8- §e4");
				p.sendMessage("§cSpigotSystem§7 |§c §6§l/ban <Spieler> <BanID>");
				return false;
			}
			
			// The else branch for this check is the one that sends the system.ban message.
			if(p.hasPermission("system.ban.ban")) {
				
				// Each ID is tested by its own if, not else-if. Only one can match, because
				// args[1] is a single string.
				if(args[1].equalsIgnoreCase("1")) {
					String Name = args[0];

					if(!BanManager.isBanned(Name)) {
						// -1 is the duration for permanent bans, matching the PERMANENT kick text
						// below.
						BanManager.Ban(Name, -1, "CLIENTMODS");
					 // Only a player online under exactly this name is kicked. An offline player
					 // is still banned.
					 if(Bukkit.getPlayerExact((args[0])) != null) {
			             Player target = Bukkit.getPlayerExact(args[0]);
						 target.kickPlayer("§7Du wurdest §ePERMANENT §7gebannt. \n\nGrund: §eCLIENTMODS");				
					 }
					 for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("system.ban.benarichtigung")) {
						 // The notice goes to permission holders, not to everyone.
						 all.sendMessage("§cSpigotSystem§6 |§c " + senderName + " §chat §6" + Name + " §cgebannt wegen §6CLIENTMODS");	
						 }
					 }
						}else {
							// An existing ban is left as it is, so banning again cannot change its
							// reason or duration.
							p.sendMessage("§cSpigotSystem§6 |§c §6 " + Name + " §cist schon gebannt");
						}
					}
					if(args[1].equalsIgnoreCase("2")) {
						String Name = args[0];
						if(!BanManager.isBanned(Name)) {
							// The ban is stored before the kick so that getVerbleibendeZeit below
							// reads the remaining time of this new ban.
							BanManager.Ban(Name, 10080, "Bugusing");
							 if(Bukkit.getPlayerExact((args[0])) != null) {
					             Player target = Bukkit.getPlayerExact(args[0]);
								 target.kickPlayer("§7Du wurdest §eTEMPORÄR §7gebannt. \n\nGrund: §eBugusing \n§7verbleibende Zeit: §e" + BanManager.getVerbleibendeZeit(Name));				
							 }
							 for(Player all : Bukkit.getOnlinePlayers()) {
								if(all.hasPermission("system.ban.benarichtigung")) {
									all.sendMessage("§cSpigotSystem§6 |§c " + senderName + " §chat §6" + Name + " §cgebannt wegen §6Bugusing");
								 }
								 
							 }
							}else {
								p.sendMessage("§cSpigotSystem§6 |§c§c " + Name + " §7ist schon gebannt");
							}
						}
					if(args[1].equalsIgnoreCase("3")) {
						String Name = args[0];
						if(!BanManager.isBanned(Name)) {
							BanManager.Ban(Name, -1, "Banumgehung");
							 if(Bukkit.getPlayerExact((args[0])) != null) {
					             Player target = Bukkit.getPlayerExact(args[0]);
								 target.kickPlayer("§7Du wurdest §ePERMANENT §7gebannt. \n\nGrund: §eBanumgehung");				
							 }
							 for(Player all : Bukkit.getOnlinePlayers()) {
								if(all.hasPermission("system.ban.benarichtigung")) {
									all.sendMessage("§cSpigotSystem§6 |§c " + senderName + " §chat §6" + Name + " §cgebannt wegen §6Banumgehung");
								 }
							 }
							}else {
								p.sendMessage("§cSpigotSystem§6 |§c§6 " + Name + " §cist schon gebannt");
							}
						}
					// ID 4 also needs system.admin. Without it ID 4 gets this else message. An ID
					// other than 1 to 4 matches no branch.
					if(p.hasPermission("system.admin")) {
							if(args[1].equalsIgnoreCase("4")) {
								String Name = args[0];
								if(!BanManager.isBanned(Name)) {
									BanManager.Ban(Name, -1, "Hausverbot");
									 if(Bukkit.getPlayerExact((args[0])) != null) {
										 Player target = Bukkit.getPlayerExact(args[0]);
										 target.kickPlayer("§7Du wurdest §ePERMANENT §7gebannt. \n\nGrund: §eHausverbot");				
									 }
									 for(Player all : Bukkit.getOnlinePlayers()) {
										if(all.hasPermission("system.ban.benarichtigung")) {
											all.sendMessage("§cSpigotSystem§6 |§6 " + senderName + " §chat §6" + Name + " §cgebannt wegen §6Hausverbot");
										 }
									 }
								    }else {
								    	p.sendMessage("§eSpigotSystem§7 |§e§e" + Name + " §7ist schon gebannt");
									}
								// Only ID 4 returns here; IDs 1 to 3 go on to the checks below and
								// then reach the final return.
								return false;
							}
						 
						}else if(args[1].equalsIgnoreCase("4")) {
							p.sendMessage("§cDir fehlt die Berechtigung: §6system.admin");
						}
					}else {
						p.sendMessage("§cDir fehlt die Berechtigung:§6 system.ban");
					}
				

			}
		
		// Returning false on every path means Bukkit may add the command's usage text after the
		// plugin's own messages.
		return false;
	}

}
