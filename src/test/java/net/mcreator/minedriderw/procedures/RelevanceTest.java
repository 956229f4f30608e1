/*
 * Checks the world's map variables table, which stores, for each memory, the UUID string of the
 * player with the highest relevance and that amount. The tick fills it from the players'
 * capabilities. The two cases cover a clear winner for each memory, and a held record that is
 * replaced neither by a tie nor by later lower values.
 */
package net.mcreator.minedriderw.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Harness;

class RelevanceTest {
	private Harness game;
	private ServerPlayerEntity a;
	private ServerPlayerEntity b;

	@BeforeEach
	void start() {
		game = Harness.start();
		a = game.addPlayer("A");
		b = game.addPlayer("B");
	}

	private static MinedriderwModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private MinedriderwModVariables.MapVariables table() {
		return MinedriderwModVariables.MapVariables.get(game.world);
	}

	@Test
	void theWorldTableNamesThePlayerWithTheHigherRelevanceForEachMemory() {
		vars(a).relevanceCyclone = 30;
		vars(b).relevanceCyclone = 50;
		vars(a).relevanceHeat = 20;
		game.tick(1);
		// The table stores the UUID as a string, so it is compared through toString.
		assertEquals(b.func_110124_au().toString(), table().bestrelevanceCyclone);
		assertEquals(50, table().bestrelevanceAmountCyclone);
		assertEquals(a.func_110124_au().toString(), table().bestrelevanceHeat);
		assertEquals(20, table().bestrelevanceAmountHeat);
	}

	@Test
	void aTieOrALaterDropDoesNotMoveTheRecord() {
		vars(a).relevanceFang = 50;
		vars(b).relevanceFang = 50;
		game.tick(1);
		// Both players are at 50 and A still holds the record, so an equal value does not replace
		// it.
		assertEquals(a.func_110124_au().toString(), table().bestrelevanceFang, "the first to reach it keeps it");

		vars(a).relevanceFang = 10;
		// 10 and 40 are both below the stored 50, so neither the holder nor the amount changes.
		vars(b).relevanceFang = 40;
		game.tick(1);
		assertEquals(a.func_110124_au().toString(), table().bestrelevanceFang);
		assertEquals(50, table().bestrelevanceAmountFang);
	}
}
