package de.lornelor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TpaTest extends Server {

	@Test
	void acceptedRequestTeleportsAfterThreeSeconds() throws Exception {
		// The 60 ticks are the three-second wait at 20 ticks a second. The extra 1200 ticks show
		// that the expiry timer no longer fires after the request is accepted.
		String out = run("join Alice", "join Bob", "Alice /tpa Bob", "Bob /tpaccept", "tick 60", "tick 1200");
		assertTrue(out.contains("[Bob] joined at 10.0, 64.0, 0.0"), out);
		// The "\n" matches the effect line itself and not the later "... removed" line.
		assertTrue(out.contains("[Alice] potion effect BLINDNESS\n"), out);
		assertTrue(out.contains("[Alice] teleported to 10.0, 64.0, 0.0"), out);
		assertTrue(out.contains("[Alice] potion effect BLINDNESS removed"), out);
		assertFalse(out.contains("ausgelaufen"), out);
	}

	@Test
	void movingDuringTheWaitStopsTheTeleport() throws Exception {
		// The move event fires between accepting and the 60-tick teleport.
		String out = run("join Alice", "join Bob", "Alice /tpa Bob", "Bob /tpaccept", "move Alice", "tick 60");
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c §cDu hast dich §4bewegt §cund wirst §4nicht §ctelepotiert"), out);
		assertTrue(out.contains("[Alice] potion effect BLINDNESS removed"), out);
		assertFalse(out.contains("teleported"), out);
	}

	@Test
	void newerRequestIsNotEndedByTheOlderTimer() throws Exception {
		// Alice's request starts at tick 0 and Carl's at tick 600. At tick 1200 the timer of
		// Alice's older request fires, and it must not end Carl's request, which is accepted
		// afterwards.
		String out = run("join Alice", "join Bob", "join Carl", "Alice /tpa Bob", "tick 600", "Carl /tpa Bob", "tick 600", "Bob /tpaccept", "tick 60");
		assertFalse(out.contains("ausgelaufen"), out);
		assertTrue(out.contains("[Carl] teleported to 10.0, 64.0, 0.0"), out);
	}

	@Test
	void unansweredRequestRunsOut() throws Exception {
		String out = run("join Alice", "join Bob", "Alice /tpa Bob", "tick 1200");
		assertTrue(out.contains("[Bob] §cSpigotSystem§6 |§c Wenn du diese Anfrage annehmen willst gebe §a/tpaccept §cein"), out);
		assertTrue(out.contains("[Alice] §cSpigotSystem§6 |§c Die Anfrage von §6Bob §cist ausgelaufen"), out);
		assertTrue(out.contains("[Bob] §cSpigotSystem§6 |§c Die Anfrage von §6Alice §cist ausgelaufen"), out);
	}
}
