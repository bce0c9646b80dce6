/*
 * Keeps per-player ban and chat-ban records in a YAML file under "GebannteSpieler.<uuid>", with
 * the UUID looked up from the player name on each call. The file is read once into a static
 * configuration, and each write method saves the whole file straight away. Ban and ChatBan set one
 * flag and clear the other, so a player holds at most one of the two. "Ende" holds an end time in
 * epoch milliseconds, where -1 marks a permanent ban, and getVerbleibendeZeit turns it into
 * readable remaining time.
 */
package de.lornelor.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class BanManager {

	/**
	 * The path is relative to the server's working directory.
	 */
	static File file = new File("plugins//System//bans.yml");
	/**
	 * Loaded once when the class is initialised; later edits to the file on disk are not reread by
	 * this class.
	 */
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * Clears both flags but keeps the stored "Ende" and "Grund" values.
	 */
	public static void resetUnbanBoolean(String Name) {
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Gebannt", false);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".ChatBan", false);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void Unban(String Name) {
		long current = System.currentTimeMillis();
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Gebannt", false);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".ChatBan", false);
		// Setting the end one millisecond before now makes the stored end time read as already
		// past.
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Ende", current - 1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void ChatBan(String Name, long minuten, String Grund) {
		long current = System.currentTimeMillis();
		// Example: 30 minutes gives an end of now + 1,800,000 ms; the -1 check below replaces this
		// with the permanent marker.
		long end = current + minuten * 60000;
		if (minuten == -1) {
			end = -1;
		}
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Gebannt", false);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".ChatBan", true);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Ende", end);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Grund", Grund);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void Ban(String Name, long minuten, String Grund) {
		long current = System.currentTimeMillis();
		long end = current + minuten * 60000;
		if (minuten == -1) {
			end = -1;
		}
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Gebannt", true);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".ChatBan", false);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Ende", end);
		cfg.set("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Grund", Grund);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean isBanned(String Name) {
		// A player with no entry reads as false, so unknown players are treated as not banned.
		if (cfg.getBoolean("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Gebannt") == true) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isChatBanned(String Name) {
		if (cfg.getBoolean("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".ChatBan") == true) {
			return true;
		} else {
			return false;
		}
	}

	public static Long getEnde(String Name) {
		// getLong returns 0 for a missing entry, which reads as an end long past rather than as
		// permanent.
		return cfg.getLong("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Ende");
	}

	public static String getGrund(String Name) {
		// Returns null when no reason is stored for the player.
		return (String) cfg.get("GebannteSpieler." + UUIDFetcher.getUUID(Name) + ".Grund");
	}

	public static String getVerbleibendeZeit(String Name) {
		long current = System.currentTimeMillis();
		long end = getEnde(Name);
		// The permanent marker is checked first, since subtracting the current time from -1 would
		// give a large negative duration.
		if (end == -1) {
			return "§ePERMANENT";
		}
		long millis = end - current;
		long sekunden;
		long minuten;
		long stunden;
		long tage;
		sekunden = 0;
		minuten = 0;
		stunden = 0;
		tage = 0;
		// Exact multiples carry over: 60,000 ms gives 1 minute 0 seconds. For example, 90,500 ms
		// gives 1 minute 30 seconds, with the leftover 500 ms dropped. An expired ban shows all zeros.
		while (millis >= 1000) {
			millis = millis - 1000;
			sekunden++;
		}
		while (sekunden >= 60) {
			sekunden = sekunden - 60;
			minuten++;
		}
		while (minuten >= 60) {
			minuten = minuten - 60;
			stunden++;
		}
		while (stunden >= 24) {
			stunden = stunden - 24;
			tage++;
		}
		// The "§e" and "§6" prefixes are Minecraft colour codes that colour the numbers and the
		// unit labels differently.
		return "§e" + tage + " §6Tag(e) §e" + stunden + " §6Stunde(n) §e" + minuten + " §6Minute(n) §e" + sekunden
				+ " §6Sekunde(n)";
	}
}
