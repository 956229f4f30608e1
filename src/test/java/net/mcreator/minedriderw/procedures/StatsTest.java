/*
 * Checks how effects and worn suits change the player's base attribute values, and the speed and
 * mental strength fields in the capability, and that each change is undone once its effect ends.
 * Each case first sets starting values or the "before" snapshots in the capability, then wears
 * items or applies effects, ticks, and compares base values within EPS. Some cases add a second
 * player under the Lost change so W and Lost results can be compared side by side. The last case
 * checks that a mob without an attack speed attribute can go through the Accel effects.
 */
package net.mcreator.minedriderw.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.CItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.potion.AccelBoosterPotionEffect;
import net.mcreator.minedriderw.potion.AccelPotionEffect;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.mcreator.minedriderw.potion.JokerPotionEffect;
import net.mcreator.minedriderw.potion.MetalPotionEffect;
import net.mcreator.minedriderw.potion.TrialPotionEffect;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import standin.Harness;

class StatsTest {
	/**
	 * Tolerance for the double comparisons, since sums like 0.1 + 21 * 0.01 are not exact in
	 * binary.
	 */
	private static final double EPS = 1e-9;
	private Harness game;
	private ServerPlayerEntity p;
	private MinedriderwModVariables.PlayerVariables vars;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
		vars = vars(p);
	}

	private static MinedriderwModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Reads the base value, not the total with modifiers, so these checks only see changes made to
	 * the base.
	 */
	private static double base(PlayerEntity player, Attribute attribute) {
		return player.func_110148_a(attribute).func_111125_b();
	}

	private static void apply(PlayerEntity player, Effect effect, int duration) {
		player.func_195064_c(new EffectInstance(effect, duration, 0, false, false));
	}

	@Test
	void accelSuitAddsAttackSpeedUntilItsEffectEnds() {
		// The snapshot is taken before the suit goes on; 4 is the value that comes back once the
		// change ends.
		vars.beforeAttackSpeed = base(p, Attributes.field_233825_h_);
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(AItem.helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(AItem.body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(AItem.legs));
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(AccelDriver2AccelItem.body));
		game.tick(5);
		// 4 + 1.4 = 5.4 while the suit is worn.
		assertEquals(4 + 1.4, base(p, Attributes.field_233825_h_), EPS);

		game.wear(p, EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		// After the helmet comes off, eight ticks are enough for the change to end and the base to
		// return to 4.
		game.tick(8);
		assertEquals(4, base(p, Attributes.field_233825_h_), EPS);
	}

	@Test
	void metalAddsKnockbackResistanceByRelevanceUnderWOrLostUntilItEnds() {
		ServerPlayerEntity lost = game.addPlayer("B");
		vars.relevanceMetal = 50;
		vars(lost).relevanceMetal = 50;
		apply(p, HenshinWPotionEffect.potion, 100);
		apply(lost, HenshinLostPotionEffect.potion, 100);
		apply(p, MetalPotionEffect.potion, 5);
		apply(lost, MetalPotionEffect.potion, 5);
		game.tick(2);
		// The same relevance of 50 gives 0.25 under W (divided by 200) but 0.5 under Lost (divided
		// by 100).
		assertEquals(50 / 200.0, base(p, Attributes.field_233820_c_), EPS);
		assertEquals(50 / 100.0, base(lost, Attributes.field_233820_c_), EPS);

		// Five more ticks take the Metal effect (duration 5) past its end, and both bases drop to
		// 0.
		game.tick(5);
		assertEquals(0, base(p, Attributes.field_233820_c_), EPS);
		assertEquals(0, base(lost, Attributes.field_233820_c_), EPS);
	}

	@Test
	void lostCycloneSprintAddsItsSpeedToMovementAndAllOfItGoesBackAfterwards() {
		vars.relevanceCyclone = 100;
		vars.beforeSpeed = base(p, Attributes.field_233821_d_);
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(CItem.helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(CItem.body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(CItem.legs));
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(LostDriverCycloneItem.body));
		p.func_70031_b(true);
		game.tick(4);
		// With relevance 100 and sprinting, the soul speed reaches 21.
		assertEquals(14 + 7, vars.soulSpeed, EPS);
		assertEquals(21, vars.speed, EPS, "under Lost the speed is the soul speed");
		// 0.1 + 21 * 0.01 = 0.31.
		assertEquals(0.1 + 21 * 0.01, base(p, Attributes.field_233821_d_), EPS);

		p.func_70031_b(false);
		game.tick(1);
		// Stopping the sprint takes only the speed added on top of 0.1 back off.
		assertEquals(0.1, base(p, Attributes.field_233821_d_), EPS);

		p.func_70031_b(true);
		game.wear(p, EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		// Sprinting again, but without the helmet the change ends, and after eight ticks the speed
		// fields are zeroed and the base is back at 0.1.
		game.tick(8);
		assertEquals(0, vars.soulSpeed, EPS);
		assertEquals(0, vars.speed, EPS);
		assertEquals(0.1, base(p, Attributes.field_233821_d_), EPS);
	}

	@Test
	void underWTheSpeedIsTheMeanOfSoulAndBodyAndTheEndOfWClearsThem() {
		vars.soulSpeed = 10;
		vars.bodySpeed = 20;
		apply(p, HenshinWPotionEffect.potion, 5);
		game.tick(1);
		// (10 + 20) / 2 = 15.
		assertEquals(15, vars.speed, EPS);

		// Seven ticks take the 5-tick W effect past its end, and all three speed fields are
		// cleared.
		game.tick(6);
		assertEquals(0, vars.speed, EPS);
		assertEquals(0, vars.soulSpeed, EPS);
		assertEquals(0, vars.bodySpeed, EPS);
	}

	@Test
	void jokerSetsTheBodySpeedUnderWAndTheSoulSpeedUnderLost() {
		ServerPlayerEntity lost = game.addPlayer("B");
		vars.relevanceJoker = 100;
		vars(lost).relevanceJoker = 100;
		apply(p, HenshinWPotionEffect.potion, 100);
		apply(lost, HenshinLostPotionEffect.potion, 100);
		apply(p, JokerPotionEffect.potion, 100);
		apply(lost, JokerPotionEffect.potion, 100);
		game.tick(1);
		// With the same relevance of 100, Joker's 15 lands in the body speed under W and in the
		// soul speed under Lost.
		assertEquals(15, vars.bodySpeed, EPS);
		assertEquals(0, vars.soulSpeed, EPS);
		assertEquals(15, vars(lost).soulSpeed, EPS);
		assertEquals(0, vars(lost).bodySpeed, EPS);
	}

	@Test
	void mentalStrengthRaisesItsFloorAndDrainsOnlyWhileNotTransformed() {
		vars.mentalStrength = 50;
		game.tick(1);
		assertEquals(5, vars.mentalStrengthLowerLimit, EPS, "the floor rises to a tenth");
		// One tick drains 0.05, from 50 to 49.95.
		assertEquals(49.95, vars.mentalStrength, EPS);

		apply(p, HenshinLostPotionEffect.potion, 100);
		game.tick(10);
		// Ten ticks under Lost leave it at 49.95, so no drain happens while transformed.
		assertEquals(49.95, vars.mentalStrength, EPS);
	}

	@Test
	void mentalStrengthStopsDrainingAtItsFloor() {
		vars.mentalStrengthLowerLimit = 5;
		vars.mentalStrength = 5.02;
		game.tick(1);
		// 5.02 - 0.05 = 4.97, which is below the floor of 5 after this tick; five more ticks end
		// on exactly 5.
		assertEquals(4.97, vars.mentalStrength, EPS);
		game.tick(5);
		assertEquals(5, vars.mentalStrength, EPS);
	}

	@Test
	void aMobWithoutAttackSpeedTakesTheAccelEffectsWithoutFailing() {
		MonsterEntity mob = new MonsterEntity(EntityType.field_200725_aD, game.world);
		game.world.func_217376_c(mob);
		// Confirms the mob lacks the attribute before the effects are applied.
		assertNull(mob.func_110148_a(Attributes.field_233825_h_));
		for (Effect effect : new Effect[]{AccelPotionEffect.potion, AccelBoosterPotionEffect.potion, TrialPotionEffect.potion})
			mob.func_195064_c(new EffectInstance(effect, 5, 0, false, false));
		game.tick(8);
		// After eight ticks the 5-tick effects have ended and the "accel" flag is not left set.
		assertFalse(mob.getPersistentData().func_74767_n("accel"));
	}
}
