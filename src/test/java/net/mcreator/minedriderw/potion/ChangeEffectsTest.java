/*
 * Applies change effects straight to the player, without the keys, and checks the suit swaps those
 * effects make. Applying an effect to a matching chest driver at once swaps that driver to its
 * second form and puts on the Tearline helmet. The full suit, with the driver in the feet, appears
 * when the effect runs out after the given ticks. The tests also cover the driverSound rule and
 * the copying of soulSide and bodySide into soulSide2 and bodySide2 at the end. They also cover
 * the Booster's companion effect and the two Eternal paths chosen by soulMemoryType.
 */
package net.mcreator.minedriderw.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.AccelDriver2BoosterItem;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
import net.mcreator.minedriderw.item.BoosterItem;
import net.mcreator.minedriderw.item.CItem;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.EItem;
import net.mcreator.minedriderw.item.ERFItem;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.LostDriver2CycloneItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.Lostdriver2EternalItem;
import net.mcreator.minedriderw.item.TearlineItem;
import net.mcreator.minedriderw.item.WDriver2CJItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import standin.Harness;

/** The change effects swap the suit when they start and when they end, as the server ticks. */
class ChangeEffectsTest {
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

	private void apply(Effect effect, int duration) {
		// Amplifier 0 with both flags false. The start swap has already happened when this call
		// returns, which is why tests assert on it before any tick.
		p.func_195064_c(new EffectInstance(effect, duration, 0, false, false));
	}

	/** What the player wears, feet to head. */
	private List<Item> armor() {
		return Harness.armor(p).stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
	}

	private List<String> sounds() {
		return game.world.sounds.stream().map(s -> s.name).collect(Collectors.toList());
	}

	@Test
	void lostChangePutsOnTheTearlineAndThenTheCSuitWithTheDriverInTheFeet() {
		game.setGameRule("driverSound", true);
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
		apply(ChangeCPotionEffect.potion, 3);
		assertEquals(TearlineItem.helmet, p.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertEquals(LostDriver2CycloneItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		// The sound must reach the world as one not flagged clientOnly.
		assertTrue(game.world.sounds.stream().anyMatch(s -> s.name.equals("minedriderw:change_c") && !s.clientOnly), sounds().toString());
		// A three-tick effect is gone after three ticks, and its end swap has run.
		game.tick(3);
		assertFalse(p.func_70644_a(ChangeCPotionEffect.potion));
		assertEquals(Arrays.asList(LostDriver2CycloneItem.body, CItem.legs, CItem.body, CItem.helmet), armor());
	}

	@Test
	void lostChangeIsSilentWhileDriverSoundIsOff() {
		game.setGameRule("driverSound", false);
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
		apply(ChangeCPotionEffect.potion, 3);
		assertEquals(LostDriver2CycloneItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertFalse(sounds().contains("minedriderw:change_c"), sounds().toString());
		// With the rule off, no change_c sound is played and no stopsound command is issued
		// either.
		assertTrue(game.server.func_195571_aL().recorded.stream().noneMatch(c -> c.command.startsWith("stopsound")));
	}

	@Test
	void lostChangeStartLeavesAnotherChestAlone() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(WDriverCJItem.body));
		apply(ChangeCPotionEffect.potion, 3);
		// The start swap acts only on the Lost Cyclone driver; any other chest is kept and no
		// helmet is added.
		assertEquals(WDriverCJItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertTrue(p.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
	}

	@Test
	void wChangePutsOnTheCJSuitAndCopiesBothSides() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(WDriverCJItem.body));
		vars().soulSide = new ItemStack(GaiaMemoryCycloneItem.block);
		vars().bodySide = new ItemStack(GaiaMemoryJokerItem.block);
		apply(ChangeCJPotionEffect.potion, 5);
		assertEquals(TearlineItem.helmet, p.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertEquals(WDriver2CJItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		// soulSide2 is still empty at the start and is filled only when the effect ends.
		assertTrue(vars().soulSide2.func_190926_b());
		game.tick(5);
		assertEquals(Arrays.asList(WDriver2CJItem.body, CJItem.legs, CJItem.body, CJItem.helmet), armor());
		assertEquals(GaiaMemoryCycloneItem.block, vars().soulSide2.func_77973_b());
		assertEquals(GaiaMemoryJokerItem.block, vars().bodySide2.func_77973_b());
	}

	@Test
	void accelChangePutsOnTheASuit() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(AccelDriverAccelItem.body));
		apply(ChangeAPotionEffect.potion, 4);
		assertEquals(TearlineItem.helmet, p.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertEquals(AccelDriver2AccelItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		game.tick(4);
		assertEquals(Arrays.asList(AccelDriver2AccelItem.body, AItem.legs, AItem.body, AItem.helmet), armor());
	}

	@Test
	void boosterChangeStartsItsCompanionEffectAndEndsInTheBoosterSuit() {
		// No driver is worn, yet the end swap still puts on the full Booster set.
		apply(ChangeBPotionEffect.potion, 4);
		EffectInstance companion = p.func_70660_b(ChangeBoosterEffectPotionEffect.potion);
		// The companion starts at 90 ticks, so it outlasts the 4-tick change and is still present
		// after it ends.
		assertEquals(90, companion.func_76459_b());
		game.tick(4);
		assertFalse(p.func_70644_a(ChangeBPotionEffect.potion));
		assertEquals(Arrays.asList(AccelDriver2BoosterItem.body, BoosterItem.legs, BoosterItem.body, BoosterItem.helmet), armor());
		assertTrue(p.func_70644_a(ChangeBoosterEffectPotionEffect.potion));
	}

	@Test
	void eternalChangeWithAStageOneMemoryShowsTheERFSuitFirstAndTheESuitTwentyTicksLater() {
		vars().soulMemoryType = 1;
		apply(ChangeEPotionEffect.potion, 1);
		// With soulMemoryType 1, the ERF suit is on after one tick, is still on after 19, and is
		// replaced by the E suit at tick 20.
		game.tick(1);
		assertEquals(Arrays.asList(Lostdriver2EternalItem.body, ERFItem.legs, ERFItem.body, ERFItem.helmet), armor());
		game.tick(18);
		assertEquals(ERFItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		game.tick(1);
		assertEquals(Arrays.asList(Lostdriver2EternalItem.body, EItem.legs, EItem.body, EItem.helmet), armor());
	}

	@Test
	void eternalChangeWithAT2MemoryPutsOnTheESuitAtOnce() {
		vars().soulMemoryType = 2;
		apply(ChangeEPotionEffect.potion, 1);
		game.tick(1);
		assertEquals(Arrays.asList(Lostdriver2EternalItem.body, EItem.legs, EItem.body, EItem.helmet), armor());
		// The T2 path also records one burst of 500 eternal_blue_particle particles.
		assertTrue(game.world.particles.stream().anyMatch(r -> r.name.equals("minedriderw:eternal_blue_particle") && r.count == 500));
	}
}
