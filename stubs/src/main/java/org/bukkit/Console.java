/*
 * Stand-in for the Minecraft server, not the real one. It loads one plugin from its plugin.yml,
 * keeps the online players and reads console lines from standard input:
 * "join <Name> [permission...]", "<Name> /<command> [args...]", "/<command> [args...]" (typed at the
 * server console), "tick <N>" and "move <Name>". Everything that reaches a player is printed as "[Name] ...".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Console {

	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static final World world = new World("world");
	public static BukkitScheduler scheduler;
	public static PluginManager pluginManager;
	public static PluginDescriptionFile description;
	private static int joins;

	/** The server console as a command sender: like a real server's console, it holds every permission. */
	public static final CommandSender CONSOLE = new CommandSender() {
		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			print(getName(), message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public static void main(String[] args) throws Exception {
		load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				line(line);
			} catch (RuntimeException e) {
				print("Server", e.toString());
			}
		}
	}

	/** Loads the plugin as a server does: plugin.yml, its main class, onEnable. */
	@SuppressWarnings("unchecked")
	public static void load(ClassLoader loader) throws Exception {
		players.clear();
		commands.clear();
		scheduler = new BukkitScheduler();
		pluginManager = new PluginManager();
		joins = 0;
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		// Only a single author key is read here, while Bukkit also reads an authors list.
		description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")), (String) yml.get("author"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(plugin));
		}
		plugin.onEnable();
		print("Server", description.getName() + " " + description.getVersion() + " enabled");
	}

	public static void line(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].isEmpty()) {
			return;
		}
		switch (w[0]) {
		case "join":
			// For the nth join since load, counting from 0, the player gets port 50000+n and
			// stands at x=10n, so the second join is at 10, 64, 0 on port 50001. A real server
			// uses the client's own address and the spawn point.
			Player p = new Player(w[1], new HashSet<>(Arrays.asList(w).subList(2, w.length)), offlineUUID(w[1]),
					new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + joins), new Location(10 * joins++, 64, 0));
			PlayerLoginEvent login = new PlayerLoginEvent(p);
			pluginManager.callEvent(login);
			if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
				print(w[1], "login refused: " + login.getKickMessage());
				break;
			}
			players.put(w[1], p);
			print(w[1], "joined at " + p.getLocation());
			break;
		case "move":
			Player mover = players.get(w[1]);
			Location to = mover.getLocation().add(1, 0, 0);
			// Unlike Bukkit's PlayerMoveEvent, this event cannot be cancelled, and the player
			// always moves one block along x.
			pluginManager.callEvent(new PlayerMoveEvent(mover, mover.getLocation(), to));
			mover.move(to);
			break;
		case "tick":
			scheduler.tick(Long.parseLong(w[1]));
			break;
		default:
			int c = w[0].startsWith("/") ? 0 : 1;
			CommandSender sender = c == 0 ? CONSOLE : players.get(w[0]);
			if (sender == null || w.length <= c || !w[c].startsWith("/")) {
				print("Server", "unknown line: " + line);
			} else if (commands.get(w[c].substring(1).toLowerCase()) == null) {
				print(sender.getName(), "Unknown command");
			} else {
				PluginCommand command = commands.get(w[c].substring(1).toLowerCase());
				// The result of onCommand is ignored here, while Bukkit sends the usage text from
				// plugin.yml when it is false.
				command.getExecutor().onCommand(sender, command, w[c].substring(1), Arrays.copyOfRange(w, c + 1, w.length));
			}
		}
	}

	/** The UUID a server in offline mode gives a name. */
	public static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public static void print(String who, String text) {
		System.out.println("[" + who + "] " + text);
	}
}
