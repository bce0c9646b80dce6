/*
 * Checks the ban gate at login. A name that staff banned is refused with its reason and a
 * PERMANENT time until it is unbanned, and a ban whose end has already passed is lifted when the
 * player joins.
 */
package de.lornelor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.lornelor.utils.BanManager;

import org.junit.jupiter.api.Test;

class LoginTest extends Server {

	@Test
	void bannedNameIsRefusedUntilUnbanned() throws Exception {
		String out = run(CommandsTest.STAFF, "join Finn", "Alice /ban Finn 1", "join Finn", "Alice /unban Finn", "join Finn");
		assertTrue(out.contains("[Finn] login refused: §7Du bist gebannt. \n\nGrund: §eCLIENTMODS \n§7verbleibende Zeit: §ePERMANENT"), out);
		// Order check: Finn's first join comes before the refusal, and his last join comes after
		// the unban notice.
		assertTrue(out.indexOf("[Finn] joined") < out.indexOf("login refused") && out.lastIndexOf("[Finn] joined") > out.indexOf("entbannt"), out);
	}

	@Test
	void endedTemporaryBanIsLiftedAtLogin() throws Exception {
		// This runs before run, and the test relies on -2 giving an end time that has already
		// passed, because LoginListener treats only -1 as permanent.
		BanManager.Ban("Gina", -2, "Bugusing");
		String out = run("join Gina");
		assertTrue(out.contains("[Gina] joined"), out);
		assertTrue(!BanManager.isBanned("Gina"), out);
	}
}
