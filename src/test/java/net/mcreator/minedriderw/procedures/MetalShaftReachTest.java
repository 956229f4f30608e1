/*
 * Checks the reach commands sent for a player holding the Metal Shaft, along with the barrier
 * effect that the same tick grants. Under Cyclone the shaft in the main hand gives the barrier and
 * raises reach to 1.25, and under Luna it raises reach to 2.75. Letting go, or losing Luna, sends
 * the matching reset or step-down command. reachCommands reads the server's recorder, keeps only
 * entries whose source entity is the player, and clears the recorder, so each read sees only the
 * ticks since the last one.
 */
package net.mcreator.minedriderw.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.item.MetalShaftItem;
import net.mcreator.minedriderw.potion.CycloneBarrierPotionEffect;
import net.mcreator.minedriderw.potion.CyclonePotionEffect;
import net.mcreator.minedriderw.potion.LunaPotionEffect;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import standin.Harness;

class MetalShaftReachTest {
	/**
	 * Each command is guarded by a selector on the current reach scale: "..1.25" matches up to
	 * 1.25, so this set never lowers a 2.75 reach.
	 */
	private static final String SET_125 = "execute as @s[pehkui.scale=..1.25,pehkui.scale_type=pehkui:reach] run scale set pehkui:reach 1.25";
	/**
	 * Matches only a reach of exactly 1.25, so a 2.75 reach is not reset by this line.
	 */
	private static final String RESET_125 = "execute as @s[pehkui.scale=1.25,pehkui.scale_type=pehkui:reach] run scale reset pehkui:reach";
	private static final String SET_275 = "execute as @s[pehkui.scale=..2.75,pehkui.scale_type=pehkui:reach] run scale set pehkui:reach 2.75";
	/**
	 * Matches only at exactly 2.75 and sets 1.25, which is how the Luna reach steps down without a
	 * full reset.
	 */
	private static final String LUNA_275_TO_125 = "execute as @s[pehkui.scale=2.75,pehkui.scale_type=pehkui:reach] run scale set pehkui:reach 1.25";

	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	private void apply(Effect effect) {
		// Duration 200 outlasts every case here, so effects never run out during a case.
		p.func_195064_c(new EffectInstance(effect, 200, 0, false, false));
	}

	/** The reach commands the player's own tick sent, cleared after reading. */
	private List<String> reachCommands() {
		List<String> mine = game.server.func_195571_aL().recorded.stream().filter(r -> r.source.func_197022_f() == p).map(r -> r.command)
				.collect(Collectors.toList());
		game.server.func_195571_aL().recorded.clear();
		return mine;
	}

	@Test
	void shaftHeldUnderCycloneRaisesTheBarrierAndReachAndLettingGoResetsBoth() {
		apply(CyclonePotionEffect.potion);
		game.hold(p, Hand.MAIN_HAND, new ItemStack(MetalShaftItem.block));
		game.tick(1);
		assertTrue(p.func_70644_a(CycloneBarrierPotionEffect.potion));
		// Only the first command of the tick is checked; anything sent later in the same tick is
		// not compared.
		assertEquals(SET_125, reachCommands().get(0));
		game.tick(5);
		assertTrue(p.func_70644_a(CycloneBarrierPotionEffect.potion), "renewed every tick");

		game.hold(p, Hand.MAIN_HAND, ItemStack.field_190927_a);
		// Called only to throw away the commands of earlier ticks before the hand is emptied.
		reachCommands();
		game.tick(1);
		assertFalse(p.func_70644_a(CycloneBarrierPotionEffect.potion));
		assertEquals(RESET_125, reachCommands().get(0));
	}

	@Test
	void theBarrierNeedsCycloneAndNoSprinting() {
		game.hold(p, Hand.MAIN_HAND, new ItemStack(MetalShaftItem.block));
		game.tick(1);
		assertFalse(p.func_70644_a(CycloneBarrierPotionEffect.potion));

		apply(CyclonePotionEffect.potion);
		game.tick(1);
		assertTrue(p.func_70644_a(CycloneBarrierPotionEffect.potion));
		// Turning sprinting on removes the barrier on the next tick even though Cyclone is still
		// active.
		p.func_70031_b(true);
		game.tick(1);
		assertFalse(p.func_70644_a(CycloneBarrierPotionEffect.potion));
	}

	@Test
	void lunaSetsTheLongerReachAndTheOffHandGivesOnlyTheBarrier() {
		apply(LunaPotionEffect.potion);
		game.hold(p, Hand.MAIN_HAND, new ItemStack(MetalShaftItem.block));
		game.tick(1);
		assertEquals(SET_275, reachCommands().get(0));

		p.func_195063_d(LunaPotionEffect.potion);
		apply(CyclonePotionEffect.potion);
		game.hold(p, Hand.MAIN_HAND, ItemStack.field_190927_a);
		game.hold(p, Hand.OFF_HAND, new ItemStack(MetalShaftItem.block));
		game.tick(1);
		assertTrue(p.func_70644_a(CycloneBarrierPotionEffect.potion));
		// With the main hand empty and the shaft in the off hand, the barrier stays but the reach
		// command is the reset.
		assertEquals(RESET_125, reachCommands().get(0), "the reach looks at the main hand only");
	}

	@Test
	void whenLunaEndsWithTheShaftHeldTheLongReachComesBackDown() {
		apply(LunaPotionEffect.potion);
		game.hold(p, Hand.MAIN_HAND, new ItemStack(MetalShaftItem.block));
		game.tick(1);
		assertEquals(SET_275, reachCommands().get(0));

		p.func_195063_d(LunaPotionEffect.potion);
		game.tick(1);
		// Both commands arrive in this order: SET_125 does not match a 2.75 reach because of its
		// "..1.25" guard, and the step-down then brings 2.75 to 1.25.
		assertEquals(Arrays.asList(SET_125, LUNA_275_TO_125), reachCommands());
	}
}
