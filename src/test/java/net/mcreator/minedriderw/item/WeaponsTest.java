/*
 * Covers the engine blade and the trigger magnum. The engine blade keeps a mode number in its
 * stack tag under EngineBladeNumber. Each use moves it through 1, 2, 3, 0 with a three-tick
 * cooldown and plays that mode's sound. While sneaking, a use swaps the blade for a plain one and
 * returns the engine memory. The trigger magnum fires on release a bullet class chosen by the
 * active memory effect, and Cyclone wins over the others. An LT bullet must steer towards the
 * nearest monster in range unless its shooter sneaks.
 */
package net.mcreator.minedriderw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.minedriderw.potion.CyclonePotionEffect;
import net.mcreator.minedriderw.potion.HeatPotionEffect;
import net.mcreator.minedriderw.potion.LunaPotionEffect;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import standin.Harness;

class WeaponsTest {
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	/**
	 * The number is read as a double, hence the double values in the expected sequence below.
	 */
	private double engineNumber(ItemStack stack) {
		return stack.func_196082_o().func_74769_h("EngineBladeNumber");
	}

	@Test
	void rightClickingTheEngineBladeCyclesItsNumberWithAThreeTickCooldown() {
		ItemStack engine = new ItemStack(EngineBladeEngineItem.block);
		game.hold(p, Hand.MAIN_HAND, engine);
		// Starting from 0, each use adds one and wraps after 3, so five uses give 1, 2, 3, 0, 1.
		for (double expected : new double[]{1, 2, 3, 0, 1}) {
			game.use(p, Hand.MAIN_HAND);
			assertEquals(expected, engineNumber(engine));
			assertEquals(3, p.func_184811_cZ().getTicksLeft(EngineBladeEngineItem.block));
			// Waiting the three cooldown ticks lets the next use through.
			game.tick(3);
		}
		// The same stack object stays in the hand, so the number is changed in place rather than
		// by replacing the stack.
		assertSame(engine, p.func_184614_ca());
		assertEquals(0, p.func_184811_cZ().getTicksLeft(EngineBladeEngineItem.block));
	}

	@Test
	void eachEngineModePlaysItsSoundAndMaximumDriveFollowsFifteenTicksAfterTheThird() {
		game.setGameRule("driverSound", true);
		game.hold(p, Hand.MAIN_HAND, new ItemStack(EngineBladeEngineItem.block));
		// The uses fall on ticks 0, 3, 6 and 9, each playing one sound, and the loop ends at tick
		// 12.
		for (int i = 0; i < 4; i++) {
			game.use(p, Hand.MAIN_HAND);
			game.tick(3);
		}
		assertEquals("[minedriderw:steam, minedriderw:jet, minedriderw:electric, minedriderw:engine]", game.world.sounds.toString());
		// At tick 23 there are still four sounds; the maximum drive sound is expected at tick 24,
		// fifteen ticks after the use on tick 9.
		game.tick(11);
		assertEquals(4, game.world.sounds.size());
		game.tick(1);
		assertEquals("minedriderw:maxmumdrive", game.world.sounds.get(4).name);
		// Only the stopsound commands are kept; the maxmumdrive spelling must appear, matching the
		// played sound's name, and no command may contain maximumdrive.
		List<String> stopped = game.server.func_195571_aL().recorded.stream().map(c -> c.command).filter(c -> c.startsWith("stopsound"))
				.collect(Collectors.toList());
		assertTrue(stopped.contains("stopsound @a player minedriderw:maxmumdrive"), stopped.toString());
		assertFalse(stopped.stream().anyMatch(c -> c.contains("maximumdrive")), stopped.toString());
	}

	@Test
	void sneakingSwapsTheEngineForAPlainBladeInTheHandHoldingItAndGivesBackTheEngineMemory() {
		ItemStack engine = new ItemStack(EngineBladeEngineItem.block);
		// Mode 2 is set first, so the check below shows that the plain blade carries no number.
		engine.func_196082_o().func_74780_a("EngineBladeNumber", 2);
		game.hold(p, Hand.MAIN_HAND, engine);
		p.func_226284_e_(true);
		game.use(p, Hand.MAIN_HAND);
		assertEquals(EngineBladeItem.block, p.func_184614_ca().func_77973_b());
		assertNull(p.func_184614_ca().func_77978_p(), "the number does not carry over");
		assertEquals(1, p.field_71071_by.count(PseudoMemoryEngineItem.block));
		// The swap must leave no cooldown on the engine blade.
		assertEquals(0, p.func_184811_cZ().getTicksLeft(EngineBladeEngineItem.block));

		// Second case: the engine is in the off hand and another item is in the main hand, so only
		// the hand used may change.
		ItemStack mainHand = new ItemStack(GaiaMemoryAccelItem.block);
		game.hold(p, Hand.MAIN_HAND, mainHand);
		game.hold(p, Hand.OFF_HAND, new ItemStack(EngineBladeEngineItem.block));
		game.use(p, Hand.OFF_HAND);
		assertEquals(EngineBladeItem.block, p.func_184592_cb().func_77973_b());
		assertSame(mainHand, p.func_184614_ca());
		// A second engine memory is given back, bringing the count to 2.
		assertEquals(2, p.field_71071_by.count(PseudoMemoryEngineItem.block));
	}

	/**
	 * Each row holds the case name, the effect applied before firing (null for none), the expected
	 * bullet class, damage, knockback and cooldown ticks; with no effect the plain T bullet is
	 * expected, with the same numbers as Luna.
	 */
	static Stream<Arguments> magnumShots() {
		Harness.start(); // loads the mod, which fills the effect fields
		return Stream.of(Arguments.of("Cyclone", CyclonePotionEffect.potion, CTBulletItem.ArrowCustomEntity.class, 0.5, 1, 1),
				Arguments.of("Heat", HeatPotionEffect.potion, HTBulletItem.ArrowCustomEntity.class, 6.0, 0, 5),
				Arguments.of("Luna", LunaPotionEffect.potion, LTBulletItem.ArrowCustomEntity.class, 2.0, 0, 3),
				Arguments.of("none", null, TBulletItem.ArrowCustomEntity.class, 2.0, 0, 3));
	}

	private List<AbstractArrowEntity> bullets() {
		return game.world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).map(e -> (AbstractArrowEntity) e)
				.collect(Collectors.toList());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("magnumShots")
	void theTriggerMagnumFiresTheBulletOfTheActiveMemoryEffectWhenReleased(String name, Effect effect, Class<?> bullet, double damage, int knockback,
			int cooldown) {
		if (effect != null)
			p.func_195064_c(new EffectInstance(effect, 200, 0, false, false));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(TriggerMagnumItem.block));
		game.use(p, Hand.MAIN_HAND);
		game.tick(5);
		assertTrue(bullets().isEmpty(), "nothing is fired while the trigger is held");
		game.stopUsing(p, 0);

		List<AbstractArrowEntity> fired = bullets();
		assertEquals(1, fired.size());
		AbstractArrowEntity shot = fired.get(0);
		// The class must match exactly, not merely be a subclass.
		assertSame(bullet, shot.getClass());
		assertEquals(damage, shot.func_70242_d());
		assertEquals(knockback, shot.getKnockbackStrength());
		assertSame(p, shot.func_234616_v_());
		// The cooldown left on the magnum depends on the bullet: 1 for Cyclone, 5 for Heat, 3 for
		// Luna and none.
		assertEquals(cooldown, p.func_184811_cZ().getTicksLeft(TriggerMagnumItem.block));
		assertEquals("[minedriderw:triggermagnumshot]", game.world.sounds.toString());
	}

	@Test
	void cycloneWinsOverHeatAndLunaWhenSeveralMemoryEffectsAreActive() {
		// Cyclone is added last and must still decide the bullet.
		for (Effect effect : new Effect[]{LunaPotionEffect.potion, HeatPotionEffect.potion, CyclonePotionEffect.potion})
			p.func_195064_c(new EffectInstance(effect, 200, 0, false, false));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(TriggerMagnumItem.block));
		game.use(p, Hand.MAIN_HAND);
		game.stopUsing(p, 1);
		assertSame(CTBulletItem.ArrowCustomEntity.class, bullets().get(0).getClass());
	}

	/** Fires an LT bullet straight ahead (+z) and returns it after its first flying tick. */
	private AbstractArrowEntity ltBulletAfterOneTick() {
		// A 400-tick Luna effect makes the magnum fire an LT bullet.
		p.func_195064_c(new EffectInstance(LunaPotionEffect.potion, 400, 0, false, false));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(TriggerMagnumItem.block));
		game.use(p, Hand.MAIN_HAND);
		game.stopUsing(p, 0);
		// One tick runs the bullet's own update once, so any steering shows in its motion.
		game.tick(1);
		// The first bullet in the world list; each caller fires exactly one.
		return bullets().get(0);
	}

	/**
	 * Places a vanilla monster at y = 0 at the given x and z and adds it to the world.
	 */
	private MonsterEntity monsterAt(double x, double z) {
		MonsterEntity mob = new MonsterEntity(EntityType.field_200725_aD, game.world);
		mob.func_70107_b(x, 0, z);
		game.world.func_217376_c(mob);
		return mob;
	}

	@Test
	void anLTBulletTurnsTowardsTheNearestMonsterAndHitsIt() {
		// The mob at (2, 3) is about 3.6 from the origin and the one at (-3, 4) is 5 away, so the
		// nearer one at positive x should draw the bullet.
		MonsterEntity near = monsterAt(2, 3);
		MonsterEntity far = monsterAt(-3, 4);
		AbstractArrowEntity shot = ltBulletAfterOneTick();
		assertTrue(shot.func_213322_ci().field_72450_a > 0.05, "turns towards +x: " + shot.func_213322_ci());
		assertTrue(shot.func_189652_ae(), "the LT bullet flies without gravity");
		// Ten more ticks give the bullet time to reach the near mob; the far one must keep full
		// health.
		game.tick(10);
		assertFalse(shot.func_70089_S());
		assertTrue(near.func_110143_aJ() < near.func_110138_aP());
		assertEquals(far.func_110138_aP(), far.func_110143_aJ());
	}

	@Test
	void anLTBulletFliesStraightWithNoMonsterInRangeOrWhenItsShooterSneaks() {
		// A monster at (6, 3), about 6.7 from the origin, is expected to be out of steering range.
		monsterAt(6, 3);
		Vector3d motion = ltBulletAfterOneTick().func_213322_ci();
		assertEquals(0, motion.field_72450_a, 1e-9);
		// With no target the bullet keeps a speed of 0.25 straight along +z.
		assertEquals(0.25, motion.field_72449_c, 1e-9);

		// A fresh world clears the earlier mob and bullet; the mob at (2, 3) drew the bullet in
		// the previous test, so sneaking alone must stop the turn.
		start();
		monsterAt(2, 3);
		p.func_226284_e_(true);
		motion = ltBulletAfterOneTick().func_213322_ci();
		assertEquals(0, motion.field_72450_a, 1e-9);
	}
}
