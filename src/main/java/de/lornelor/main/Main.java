/*
 * Wires the plugin's chat commands and event listeners into the server when it is enabled.
 * onEnable publishes the plugin instance in a static field, then binds each command name to its
 * executor and registers the Spawn and LoginListener objects for events. The plugin's own
 * onCommand handles nothing, so commands are only served by the executors bound here.
 */
package de.lornelor.main;

import de.lornelor.commands.Ban;
import de.lornelor.commands.Broadcast;
import de.lornelor.commands.Check;
import de.lornelor.commands.Clearchat;
import de.lornelor.commands.Dev;
import de.lornelor.commands.Gamemode;
import de.lornelor.commands.IP;
import de.lornelor.commands.Kick;
import de.lornelor.commands.MSGToggle;
import de.lornelor.commands.Msg;
import de.lornelor.commands.Spawn;
import de.lornelor.commands.Tpa;
import de.lornelor.commands.TpaAccept;
import de.lornelor.commands.UnBan;
import de.lornelor.utils.LoginListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Static handle set in onEnable so other classes can reach the plugin instance without a
	 * reference being passed around.
	 */
	public static Plugin Main;
	public static long serverStart;
	
	public void onEnable()
	{
		Main = this;
		// Each name passed to getCommand must be declared in the plugin descriptor, otherwise
		// getCommand returns null and setExecutor fails during enabling.
		Commands();
		// Spawn is used both here as an event listener and in Commands() as a command executor.
		Bukkit.getPluginManager().registerEvents(new Spawn(), this);
		Bukkit.getPluginManager().registerEvents(new LoginListener(), this);
	}
	
	
	private void Commands()
	{
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("ban").setExecutor(new Ban());
		getCommand("dev").setExecutor(new Dev());
		getCommand("kick").setExecutor(new Kick());
		getCommand("unban").setExecutor(new UnBan());
		getCommand("bc").setExecutor(new Broadcast());
		getCommand("check").setExecutor(new Check());
		// The two names "cc" and "clearchat" each get their own Clearchat instance.
		getCommand("cc").setExecutor(new Clearchat());
		getCommand("clearchat").setExecutor(new Clearchat());
		getCommand("ip").setExecutor(new IP());
		getCommand("msg").setExecutor(new Msg());
		getCommand("msgtoggle").setExecutor(new MSGToggle());
		getCommand("tpa").setExecutor(new Tpa());
		getCommand("tpaccept").setExecutor(new TpaAccept());
		
	}
	
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String args[])
	{
		// Returning false makes Bukkit show the command's usage text for any command reaching this
		// fallback instead of a bound executor.
		return false;
	}
	
	
}
