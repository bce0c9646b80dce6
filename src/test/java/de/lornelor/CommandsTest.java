package de.lornelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends Server {

	static final String STAFF = "join Alice system.ban system.ban.ban system.unban system.check system.ban.benarichtigung";

	/**
	 * line is a regex, which is why callers escape the brackets. split with limit -1 keeps
	 * trailing empty pieces, so k matches give k+1 pieces: "a\nb\n" split on "\n" gives 3 pieces
	 * and a count of 2.
	 */
	static int count(String out, String line) {
		return out.split(line, -1).length - 1;
	}

	@Test
	void banKicksStoresAndTellsStaff() throws Exception {
		// Reason 1 must give a permanent CLIENTMODS ban. The second ban of Ivo must be refused as
		// already in place, and the bare "/ban Ivo" must print a line that pairs Clientmods with
		// 1.
		String out = run(STAFF, "join Ivo", "Alice /ban Ivo 1", "Alice /ban Ivo 1", "Alice /ban Ivo");
		assertTrue(out.contains("[Ivo] kicked: §7Du wurdest §ePERMANENT §7gebannt. \n\nGrund: §eCLIENTMODS"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c Alice §chat §6Ivo §cgebannt wegen §6CLIENTMODS"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c §6 Ivo §cist schon gebannt"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§7 |§c §cClientmods §8- §e1"), out);
	}

	@Test
	void unbanLiftsAStoredBan() throws Exception {
		// Carl never joins, so the ban and both unbans work by name alone. The second unban must
		// report that he is not banned.
		String out = run(STAFF, "Alice /ban Carl 3", "Alice /unban Carl", "Alice /unban Carl");
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c §6 Carl §cwurde entbannt/entmutet"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§6 Alice §chat §6Carl §centbannt/entmutet"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c §cDieser Spieler ist nicht gebannt"), out);
	}

	@Test
	void serverConsoleBansAndUnbans() throws Exception {
		// Lines with no leading name run as CONSOLE, which holds every permission. Alice gets the
		// staff notice, with CONSOLE named as the one who banned.
		String out = run(STAFF, "join Hugo", "/ban Hugo 3", "/unban Hugo");
		assertTrue(out.contains("[Hugo] kicked: §7Du wurdest §ePERMANENT §7gebannt. \n\nGrund: §eBanumgehung"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c CONSOLE §chat §6Hugo §cgebannt wegen §6Banumgehung"), out);
		assertTrue(out.contains("[CONSOLE] §cSpigotSystem§6 |§c §6 Hugo §cwurde entbannt/entmutet"), out);
	}

	@Test
	void checkShowsReasonAndTimeLeft() throws Exception {
		// Reason 2 must give Bugusing with just under seven days left when checked at once. Erik
		// was never banned, so his check must say NEIN.
		String out = run(STAFF, "Alice /ban Dora 2", "Alice /check Dora", "Alice /check Erik");
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c Gebannt: §6JA §6(§6Bugusing§6)"), out);
		assertTrue(out.contains("verbleibende Zeit: §6§e6 §6Tag(e) §e23 §6Stunde(n) §e59 §6Minute(n)"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c Gebannt: §6NEIN"), out);
	}

	@Test
	void kickRemovesTheOnlinePlayer() throws Exception {
		// The reason is expected with a leading space. The second kick must find Bob gone, because
		// the stub's kickPlayer removes him from the online players.
		String out = run("join Alice system.kick system.ban.benarichtigung", "join Bob", "Alice /kick Bob spam links", "Alice /kick Bob again");
		assertTrue(out.contains("[Bob] kicked: §7Du wurdest gekickt. \n\nGrund: §e spam links"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c §6Alice §chat §6Bob §cgekickt wegen §6 spam links"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c §cDieser Spieler ist nicht online"), out);
	}

	@Test
	void broadcastTranslatesColours() throws Exception {
		// The & colour code in the text must reach Bob as the § code.
		String out = run("join Alice system.bc", "join Bob", "Alice /bc &aHallo Welt");
		assertTrue(out.contains("[Bob] §eRundruf §8➥ §7  §aHallo Welt"), out);
	}

	@Test
	void clearchatSendsEmptyLinesToEveryone() throws Exception {
		// Each empty message prints as "[Bob] " followed by a newline, so exactly 100 of those
		// lines must appear.
		String out = run("join Alice system.cc", "join Bob", "Alice /cc");
		assertEquals(100, count(out, "\\[Bob\\] \n"));
		assertTrue(out.contains("[Bob] §cSpigotSystem§6 |§c Der Chat wurde von §6Alice §cgeleert"), out);
	}

	@Test
	void ipShowsTheAddress() throws Exception {
		String out = run("join Alice system.ip", "join Bob", "Alice /ip Bob");
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c Die IP von §6Bob §cist §6") && out.contains("127.0.0.1:50001"), out);
	}

	@Test
	void msgIsRefusedWhileTheTargetHasMessagesOff() throws Exception {
		// The first message is refused while Bob has messages off. After the second toggle,
		// exactly one message reaches him, together with a lever click sound.
		String out = run("join Alice", "join Bob", "Bob /msgtoggle", "Alice /msg Bob hi there", "Bob /msgtoggle", "Alice /msg Bob hi there");
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§6 Bob §chat die Privaten Nachrichten deaktiviert"), out);
		assertEquals(1, count(out, "\\[Bob\\] §cAlice §6-> §cDir §6» §r hi there"), out);
		assertTrue(out.contains("[Bob] sound BLOCK_LEVER_CLICK"), out);
	}

	@Test
	void gmSetsTheModeByNumber() throws Exception {
		// /gm 5 fails the digit check and must print the usage line.
		String out = run("join Alice system.gm", "Alice /gm 1", "Alice /gm 5");
		assertTrue(out.contains("[Alice] game mode CREATIVE"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c /gm <0|1|2|3>"), out);
	}

	@Test
	void devNamesThePlugin() throws Exception {
		// The expected name, version and author come from the test's plugin.yml.
		String out = run("join Alice", "Alice /dev");
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c Plugin: §6System §cVersion: §61.0 §cAutor: §6Lornelor"), out);
	}

	@Test
	void missingPermissionIsTold() throws Exception {
		// Bob lacks system.kick, so no "kicked" line may appear at all.
		String out = run("join Alice", "join Bob", "Bob /kick Alice x");
		assertTrue(out.contains("[Bob] §cDir fehlt die Berechtigung:§6 system.kick"), out);
		assertTrue(!out.contains("kicked"), out);
	}
}
