package de.lornelor.utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginListener implements Listener{

	/**
	 * A banned name cannot join until its ban ends. A temporary ban whose end has passed is
	 * lifted here, and the player joins.
	 */
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		String Name = e.getPlayer().getName();
		
		if(BanManager.isBanned(Name)) {
			long ende = BanManager.getEnde(Name);
			if(ende != -1 && ende < System.currentTimeMillis()) {
				BanManager.resetUnbanBoolean(Name);
			}else {
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§7Du bist gebannt. \n\nGrund: §e" + BanManager.getGrund(Name) + " \n§7verbleibende Zeit: " + BanManager.getVerbleibendeZeit(Name));
			}
		}
	}

}
