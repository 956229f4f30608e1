/*
 * Applies effects straight to players and checks what their hooks do beyond the suit. They hand
 * out weapons after a form change, heal under Cyclone, raise and sync mentalStrength, and reset
 * speeds when HenshinW ends. A weapon lands in the main hand while the held stack is kept
 * elsewhere, and a player who already carries the weapon gets none. Healing needs a Henshin effect
 * alongside Cyclone and stops at max health.
 */
package net.mcreator.minedriderw.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.CMItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.MetalShaftItem;
import net.mcreator.minedriderw.item.TriggerMagnumItem;
import net.mcreator.minedriderw.item.WDriver2CMItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import standin.Harness;

/** The effects whose hooks give weapons, heal or change the player's variables. */
class EffectHooksTest {
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	private MinedriderwModVariables.PlayerVariables vars() {
		return p.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void apply(Effect effect, int duration, int amplifier) {
		p.func_195064_c(new EffectInstance(effect, duration, amplifier, false, false));
	}

	@Test
	void metalChangeEndsInTheCMSuitAndHandsTheMetalShaftTwoTicksLater() {
		// Three Joker memories fill the main hand, so the test can see they are kept and not
		// replaced when the shaft arrives.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryJokerItem.block, 3));
		apply(ChangeCMPotionEffect.potion, 1, 0);
		game.tick(1);
		assertEquals(Arrays.asList(WDriver2CMItem.body, CMItem.legs, CMItem.body, CMItem.helmet),
				Arrays.asList(Harness.armor(p).stream().map(ItemStack::func_77973_b).toArray()));
		// The suit is on after one tick, but the shaft comes only one tick later.
		assertEquals(GaiaMemoryJokerItem.block, p.func_184614_ca().func_77973_b());
		game.tick(1);
		assertEquals(MetalShaftItem.block, p.func_184614_ca().func_77973_b());
		assertEquals(3, p.field_71071_by.count(GaiaMemoryJokerItem.block), "what the hand held is kept");
		// Five more ticks bring no second shaft.
		game.tick(5);
		assertEquals(1, p.field_71071_by.count(MetalShaftItem.block));
	}

	@Test
	void triggerChangesEndByHandingTheTriggerMagnum() {
		for (Effect change : new Effect[]{ChangeCTPotionEffect.potion, ChangeHTPotionEffect.potion, ChangeLTPotionEffect.potion}) {
			// Each change gets a new player named after the effect, so a Magnum handed out earlier
			// cannot block the next one.
			ServerPlayerEntity q = game.addPlayer(String.valueOf(change.getRegistryName()));
			game.hold(q, Hand.MAIN_HAND, new ItemStack(GaiaMemoryJokerItem.block, 2));
			q.func_195064_c(new EffectInstance(change, 1, 0, false, false));
			game.tick(1);
			assertEquals(TriggerMagnumItem.block, q.func_184614_ca().func_77973_b(), change + " gave no Trigger Magnum");
			assertEquals(2, q.field_71071_by.count(GaiaMemoryJokerItem.block));
		}
	}

	@Test
	void noSecondTriggerMagnumForAPlayerWhoCarriesOne() {
		// Slot 5 of the main inventory list already holds a Magnum, away from the hand.
		p.field_71071_by.field_70462_a.set(5, new ItemStack(TriggerMagnumItem.block));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryJokerItem.block));
		apply(ChangeHTPotionEffect.potion, 1, 0);
		game.tick(1);
		assertEquals(GaiaMemoryJokerItem.block, p.func_184614_ca().func_77973_b());
		assertEquals(1, p.field_71071_by.count(TriggerMagnumItem.block));
	}

	@Test
	void cycloneHealsUnderHenshinWAndTwiceAsFastUnderHenshinLost() {
		vars().relevanceCyclone = 50;
		p.func_70606_j(10);
		apply(HenshinWPotionEffect.potion, 100, 0);
		apply(CyclonePotionEffect.potion, 10, 0);
		game.tick(10);
		// With relevanceCyclone 50, ten ticks under HenshinW raise health from 10 to 10.15, or
		// 0.015 a tick; the Lost player below gains 0.3, twice as much. The tolerance absorbs
		// float rounding over the small additions.
		assertEquals(10.15f, p.func_110143_aJ(), 1e-3f);

		ServerPlayerEntity lost = game.addPlayer("B");
		lost.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).relevanceCyclone = 50;
		lost.func_70606_j(10);
		lost.func_195064_c(new EffectInstance(HenshinLostPotionEffect.potion, 100, 0, false, false));
		lost.func_195064_c(new EffectInstance(CyclonePotionEffect.potion, 10, 0, false, false));
		game.tick(10);
		assertEquals(10.3f, lost.func_110143_aJ(), 1e-3f);
	}

	@Test
	void cycloneAloneDoesNotHealAndNeverHealsPastMaxHealth() {
		p.func_70606_j(10);
		apply(CyclonePotionEffect.potion, 10, 0);
		game.tick(10);
		// Without any Henshin effect, health stays exactly 10.
		assertEquals(10f, p.func_110143_aJ());

		ServerPlayerEntity full = game.addPlayer("B");
		// Health starts 0.005 below max, so any heal larger than that gap would pass max unless
		// capped; it ends exactly at max.
		full.func_70606_j(full.func_110138_aP() - 0.005f);
		full.func_195064_c(new EffectInstance(HenshinLostPotionEffect.potion, 100, 0, false, false));
		full.func_195064_c(new EffectInstance(CyclonePotionEffect.potion, 10, 0, false, false));
		game.tick(3);
		assertEquals(full.func_110138_aP(), full.func_110143_aJ());
	}

	@Test
	void mentalBoostRaisesMentalStrengthByItsLevelAndSyncsIt() {
		SimpleChannel channel = MinedriderwMod.PACKET_HANDLER;
		vars().mentalStrength = 3;
		int before = channel.sent.size();
		// Amplifier 1 is level 2, so strength goes from 3 to 5 during the apply call itself.
		apply(MentalBoostPotionEffect.potion, 100, 1);
		assertEquals(5, vars().mentalStrength);
		SimpleChannel.Sent last = channel.sent.get(channel.sent.size() - 1);
		// The count was taken before the apply, so a larger count shows a new packet was sent; the
		// last packet targets this player and decodes to 5.
		assertTrue(channel.sent.size() > before);
		assertEquals(p, last.target.target);
		MinedriderwModVariables.PlayerVariablesSyncMessage message = channel.decode(last);
		assertEquals(5, message.data.mentalStrength);
	}

	@Test
	void henshinWEndResetsTheSpeeds() {
		apply(HenshinWPotionEffect.potion, 100, 0);
		vars().speed = 12;
		vars().soulSpeed = 5;
		vars().bodySpeed = 7;
		// Removing the effect, rather than waiting for it to expire, is enough to run the end hook
		// that zeroes all three speeds.
		p.func_195063_d(HenshinWPotionEffect.potion);
		assertEquals(0, vars().speed);
		assertEquals(0, vars().soulSpeed);
		assertEquals(0, vars().bodySpeed);
	}
}
