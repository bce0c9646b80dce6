package de.lornelor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Console;

/**
 * Loads the plugin from plugin.yml into the stand-in server, as its console does, and returns what
 * it printed. Test classes extend it, so a run starts without the bans an earlier run stored.
 */
public abstract class Server {

	static {
		new File("plugins/System/bans.yml").delete();
	}

	public static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			Console.load(Server.class.getClassLoader());
			for (String line : lines) {
				Console.line(line);
			}
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
