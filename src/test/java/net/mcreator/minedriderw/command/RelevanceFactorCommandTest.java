/*
 * Runs the relevancefactor command as player A and checks the chat lines each player receives.
 * Before each test, B and then A are added, and A's ten relevance values are set to 1 through 9
 * and 10.5. This gives the own-values reply a fixed text. The best argument makes the command read
 * the world's map variables instead.
 */
package net.mcreator.minedriderw.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Harness;

class RelevanceFactorCommandTest {
	/**
	 * Values print in Java's double form, so 1 becomes 1.0, and every entry, the last included,
	 * ends with a comma and a space.
	 */
	private static final String OWN = "Cyclone:1.0, Heat:2.0, Luna:3.0, Joker:4.0, Metal:5.0, Trigger:6.0, Fang:7.0, Accel:8.0, Eternal:9.0, Skull:10.5, ";

	private Harness game;
	private ServerPlayerEntity p, other;

	@BeforeEach
	void start() {
		game = Harness.start();
		other = game.addPlayer("B");
		p = game.addPlayer("A");
		MinedriderwModVariables.PlayerVariables v = p.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		v.relevanceCyclone = 1;
		v.relevanceHeat = 2;
		v.relevanceLuna = 3;
		v.relevanceJoker = 4;
		v.relevanceMetal = 5;
		v.relevanceTrigger = 6;
		v.relevanceFang = 7;
		v.relevanceAccel = 8;
		v.relevanceEternal = 9;
		v.relevanceSkull = 10.5;
	}

	@Test
	void relevanceFactorTellsThePlayerItsOwnTenValues() {
		// A leading slash is accepted; the other tests send the command without one.
		game.command(p, "/relevancefactor");
		assertEquals(Arrays.asList(OWN), p.messages);
		// The reply goes to the sender only.
		assertTrue(other.messages.isEmpty());
	}

	@Test
	void relevanceFactorBestTellsTheWorldsBestTable() {
		MinedriderwModVariables.MapVariables best = MinedriderwModVariables.MapVariables.get(game.world);
		best.bestrelevanceCyclone = "A 120.0";
		best.bestrelevanceHeat = "B 80.5";
		best.bestrelevanceSkull = "C 3.0";
		game.command(p, "relevancefactor best");
		// Entries left at their defaults print as nothing after the colon.
		assertEquals(Arrays.asList("Cyclone:A 120.0, Heat:B 80.5, Luna:, Joker:, Metal:, Trigger:, Fang:, Accel:, Eternal:, Skull:C 3.0, "), p.messages);
	}

	@Test
	void anyOtherArgumentStillTellsTheOwnValues() {
		// Only the lone argument best selects the world table; a capitalised Best followed by more
		// words falls back to the own values.
		game.command(p, "relevancefactor Best of all");
		assertEquals(Arrays.asList(OWN), p.messages);
	}
}
