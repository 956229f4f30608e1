/*
 * Checks the driverSound game rule through a test harness. It verifies that the rule is registered
 * under that name, starts false in every new world and can be set true. It also verifies that the
 * rule decides whether using a W driver plays the wdriveron sound and issues its stopsound
 * command.
 */
package net.mcreator.minedriderw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.item.WDriverItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.GameRules;
import standin.Harness;

class GameRuleTest {
	/**
	 * Reads the rule the same way the sound procedures do, through the world's game rules.
	 */
	private static boolean driverSound(Harness game) {
		return game.world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule);
	}

	/**
	 * Counts every recorded sound with that name in the world, including sounds from earlier uses.
	 */
	private static long wdriveronSounds(Harness game) {
		return game.world.sounds.stream().filter(s -> s.name.equals("minedriderw:wdriveron")).count();
	}

	@Test
	void driverSoundIsRegisteredByNameFalseInEachNewWorldAndCanBeSetTrue() {
		Harness game = Harness.start();
		assertEquals("driverSound", DriverSoundGameRule.gamerule.func_223576_a());
		assertTrue(GameRules.getRules().containsKey(DriverSoundGameRule.gamerule));
		assertFalse(driverSound(game));
		game.setGameRule("driverSound", true);
		assertTrue(driverSound(game));
		assertFalse(driverSound(Harness.start()), "a new world starts with the default again");
	}

	@Test
	void wDriverUsedInTheAirPlaysWdriveronOnlyWhenTheRuleIsOn() {
		Harness game = Harness.start();
		ServerPlayerEntity off = game.addPlayer("Off");
		game.hold(off, Hand.MAIN_HAND, new ItemStack(WDriverItem.block));
		game.use(off, Hand.MAIN_HAND);
		assertEquals(0, wdriveronSounds(game));
		// With the rule off, not even the stopsound command is issued.
		assertTrue(game.server.func_195571_aL().recorded.isEmpty());

		game.setGameRule("driverSound", true);
		ServerPlayerEntity on = game.addPlayer("On");
		game.hold(on, Hand.MAIN_HAND, new ItemStack(WDriverItem.block));
		game.use(on, Hand.MAIN_HAND);
		assertEquals(1, wdriveronSounds(game));
		assertFalse(game.world.sounds.get(game.world.sounds.size() - 1).clientOnly, "the server broadcasts it");
		// This is the first recorded command, because the use by Off issued none.
		assertEquals("stopsound @a player minedriderw:wdriveron", game.server.func_195571_aL().recorded.get(0).command);
	}
}
