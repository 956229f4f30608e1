/*
 * Drives the V key through the harness and checks how memories held in either hand go into a worn
 * driver, and how a later press starts a change. A press that inserts a memory never starts the
 * change in the same press. The next press adds a change effect and HenshinWait with equal
 * durations, and those durations differ per form. Insertion is refused while HenshinWait runs,
 * while a screen is open, without a driver, for the wrong driver and for other keys. Inserted
 * memories land in the player variables soulSide, bodySide or monoSlot, which some tests set
 * directly to start out already transformed.
 */
package net.mcreator.minedriderw.keybind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.lwjgl.glfw.GLFW;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
import net.mcreator.minedriderw.item.AccelDriverBlankItem;
import net.mcreator.minedriderw.item.AccelDriverBoosterItem;
import net.mcreator.minedriderw.item.AccelDriverTrialItem;
import net.mcreator.minedriderw.item.CItem;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelItem;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryEnhancementAdapterItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTrialItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.LostDriver2CycloneItem;
import net.mcreator.minedriderw.item.LostDriverBlankItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.WDriver2CJItem;
import net.mcreator.minedriderw.item.WDriverBlankItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverCycloneItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverHeatItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.mcreator.minedriderw.item.WDriverLunaItem;
import net.mcreator.minedriderw.item.WDriverMetalItem;
import net.mcreator.minedriderw.item.WDriverTriggerItem;
import net.mcreator.minedriderw.potion.ChangeAPotionEffect;
import net.mcreator.minedriderw.potion.ChangeBPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCJPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCMPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCPotionEffect;
import net.mcreator.minedriderw.potion.ChangeTPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import standin.Harness;

/** The Henshin key (V): inserting memories into the drivers, changing and changing form. */
class HenshinKeyTest {
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	private MinedriderwModVariables.PlayerVariables vars() {
		// orElse(null) gives null when the capability is absent, so every test relies on the
		// harness attaching it to the player.
		return p.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void press() {
		game.pressKey(p, GLFW.GLFW_KEY_V);
	}

	private Item worn(EquipmentSlotType slot) {
		return p.func_184582_a(slot).func_77973_b();
	}

	private List<Item> armor() {
		return Harness.armor(p).stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
	}

	private int duration(Effect effect) {
		EffectInstance instance = p.func_70660_b(effect);
		// Returns 0 for an absent effect, so asserting a positive duration also proves the effect
		// is present.
		return instance == null ? 0 : instance.func_76459_b();
	}

	/** Transformed into CJ: the suit on, the driver in the feet, Cyclone and Joker inserted. */
	private void transformedCJ() {
		// The driver goes in the feet and the suit in the other three slots, the layout a finished
		// change leaves; both sides are set directly and no effect is applied.
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(CJItem.helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(CJItem.body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(CJItem.legs));
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(WDriver2CJItem.body));
		vars().soulSide = new ItemStack(GaiaMemoryCycloneItem.block);
		vars().bodySide = new ItemStack(GaiaMemoryJokerItem.block);
	}

	@Test
	void twoMemoriesAreInsertedByOnePressAndTheNextPressChanges() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(WDriverBlankItem.body));
		// Each hand holds a stack of two, so a remaining count of one proves exactly one memory
		// was taken from each hand.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block, 2));
		game.hold(p, Hand.OFF_HAND, new ItemStack(GaiaMemoryJokerItem.block, 2));
		press();
		// Both memories go in with one press, so the chest driver becomes the CJ driver without
		// passing through a one-sided form.
		assertEquals(WDriverCJItem.body, worn(EquipmentSlotType.CHEST));
		assertEquals(GaiaMemoryCycloneItem.block, vars().soulSide.func_77973_b());
		assertEquals(GaiaMemoryJokerItem.block, vars().bodySide.func_77973_b());
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryJokerItem.block));
		assertFalse(p.func_70644_a(ChangeCJPotionEffect.potion), "inserting does not change in the same press");

		// Both hands still hold a memory, yet this press starts the change instead of inserting
		// more; the CJ change lasts 80 ticks.
		press();
		assertEquals(80, duration(ChangeCJPotionEffect.potion));
		assertEquals(80, duration(HenshinWaitPotionEffect.potion));
		// Starting the change consumes no memory.
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
		// When the 80 ticks run out, the suit is worn feet to head and the driver has moved from
		// the chest to the feet.
		game.tick(80);
		assertEquals(Arrays.asList(WDriver2CJItem.body, CJItem.legs, CJItem.body, CJItem.helmet), armor());
		// Ten ticks later the player has HenshinW, and the driver is still in the feet.
		game.tick(10);
		assertTrue(p.func_70644_a(HenshinWPotionEffect.potion));
		assertEquals(WDriver2CJItem.body, worn(EquipmentSlotType.FEET));
	}

	@Test
	void oneMemoryAtATimeFillsTheSoulSideFirstAndThenTheBodySide() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(WDriverBlankItem.body));
		// A single memory goes to the soul side first, and the chest driver shows only that
		// memory.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block));
		press();
		assertEquals(WDriverCycloneItem.body, worn(EquipmentSlotType.CHEST));
		assertEquals(GaiaMemoryCycloneItem.block, vars().soulSide.func_77973_b());
		// The one-item stack is used up.
		assertEquals(0, p.field_71071_by.count(GaiaMemoryCycloneItem.block));

		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryJokerItem.block));
		// The next memory fills the body side. Completing both sides across two presses does not
		// start a change either.
		press();
		assertEquals(WDriverCJItem.body, worn(EquipmentSlotType.CHEST));
		assertEquals(GaiaMemoryJokerItem.block, vars().bodySide.func_77973_b());
		assertEquals(0, p.field_71071_by.count(GaiaMemoryJokerItem.block));
		assertFalse(p.func_70644_a(ChangeCJPotionEffect.potion));
	}

	/**
	 * Each row gives a driver with one side filled, the memory it takes for its empty side, a
	 * memory it does not take, and the driver it becomes. For example, the Heat driver takes Joker
	 * and becomes the HJ driver while Trigger stays held.
	 */
	static Stream<Arguments> oneSidedDrivers() {
		return Stream.of(Arguments.of(WDriverHeatItem.body, GaiaMemoryJokerItem.block, GaiaMemoryTriggerItem.block, WDriverHJItem.body),
				Arguments.of(WDriverLunaItem.body, GaiaMemoryJokerItem.block, GaiaMemoryMetalItem.block, WDriverLJItem.body),
				Arguments.of(WDriverMetalItem.body, GaiaMemoryCycloneItem.block, GaiaMemoryHeatItem.block, WDriverCMItem.body),
				Arguments.of(WDriverTriggerItem.body, GaiaMemoryCycloneItem.block, GaiaMemoryLunaItem.block, WDriverCTItem.body));
	}

	@ParameterizedTest
	@MethodSource("oneSidedDrivers")
	void aOneSidedDriverTakesOnlyOneOfTwoMemoriesHeldForItsEmptySide(Item driver, Item first, Item second, Item combined) {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(driver));
		// The memory that is not taken sits in the main hand and the one that is taken sits in the
		// off hand, so a held main-hand memory does not stop the off-hand one from going in.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(second));
		game.hold(p, Hand.OFF_HAND, new ItemStack(first));
		press();
		assertEquals(combined, worn(EquipmentSlotType.CHEST));
		// Either side may hold the new memory, since which side is empty differs by row.
		assertTrue(vars().soulSide.func_77973_b() == first || vars().bodySide.func_77973_b() == first);
		assertEquals(0, p.field_71071_by.count(first));
		assertEquals(1, p.field_71071_by.count(second), "the second memory stays in hand");
	}

	@Test
	void aTransformedPlayerSwapsAMemoryAndThenChangesFormWithEmptyHands() {
		transformedCJ();
		// Metal replaces Joker on the body side, and the feet driver turns into the CM driver form
		// without any change effect.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryMetalItem.block));
		press();
		assertEquals(WDriverCMItem.body, worn(EquipmentSlotType.FEET));
		assertEquals(GaiaMemoryMetalItem.block, vars().bodySide.func_77973_b());
		assertEquals(0, p.field_71071_by.count(GaiaMemoryMetalItem.block));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryJokerItem.block), "the Joker memory comes back");
		assertFalse(p.func_70644_a(ChangeCMPotionEffect.potion));

		// The Metal stack was used up, so this press has empty hands and starts the CM change,
		// which lasts 20 ticks rather than the 80 of a first change.
		press();
		assertEquals(20, duration(ChangeCMPotionEffect.potion));
		assertEquals(20, duration(HenshinWaitPotionEffect.potion));
	}

	@Test
	void noMemoryIsInsertedWhileAChangeIsUnderWay() {
		transformedCJ();
		// A running HenshinWait blocks the swap: the feet driver, the body side and the held Metal
		// memory all stay as they were.
		p.func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, 20, 0, false, false));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryMetalItem.block));
		press();
		assertEquals(WDriver2CJItem.body, worn(EquipmentSlotType.FEET));
		assertEquals(GaiaMemoryJokerItem.block, vars().bodySide.func_77973_b());
		assertEquals(1, p.field_71071_by.count(GaiaMemoryMetalItem.block));
	}

	@Test
	void aLostDriverTakesOneMemoryAndTheNextPressChanges() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(LostDriverBlankItem.body));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block));
		press();
		assertEquals(LostDriverCycloneItem.body, worn(EquipmentSlotType.CHEST));
		assertEquals(GaiaMemoryCycloneItem.block, vars().soulSide.func_77973_b());
		// Inserting into the Lost driver also sets soulMemoryType to 1.
		assertEquals(1, vars().soulMemoryType);
		assertEquals(0, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
		assertFalse(p.func_70644_a(ChangeCPotionEffect.potion));

		press();
		// The Lost change lasts 60 ticks, and its start has already swapped the chest for the
		// LostDriver2 form by the time the press returns.
		assertEquals(60, duration(ChangeCPotionEffect.potion));
		assertEquals(60, duration(HenshinWaitPotionEffect.potion));
		assertEquals(LostDriver2CycloneItem.body, worn(EquipmentSlotType.CHEST));
	}

	@Test
	void theAccelDriverTakesItsMemoryAndTheNextPressChanges() {
		// The driverSound rule is switched on so the insertion sound can be checked.
		game.setGameRule("driverSound", true);
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(AccelDriverBlankItem.body));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryAccelItem.block));
		press();
		assertEquals(AccelDriverAccelItem.body, worn(EquipmentSlotType.CHEST));
		// The Accel memory goes into monoSlot, not soulSide.
		assertEquals(GaiaMemoryAccelItem.block, vars().monoSlot.func_77973_b());
		assertEquals(0, p.field_71071_by.count(GaiaMemoryAccelItem.block));
		assertTrue(game.world.sounds.stream().anyMatch(s -> s.name.equals("minedriderw:accelwait")));
		assertFalse(p.func_70644_a(ChangeAPotionEffect.potion));

		press();
		// The Accel change lasts 100 ticks and also swaps the chest driver at its start.
		assertEquals(100, duration(ChangeAPotionEffect.potion));
		assertEquals(100, duration(HenshinWaitPotionEffect.potion));
		assertEquals(AccelDriver2AccelItem.body, worn(EquipmentSlotType.CHEST));
	}

	/** Transformed into Accel: the A suit on and the driver in the feet. */
	private void transformedAccel() {
		// Like transformedCJ, except that the single memory sits in monoSlot.
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(AItem.helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(AItem.body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(AItem.legs));
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(AccelDriver2AccelItem.body));
		vars().monoSlot = new ItemStack(GaiaMemoryAccelItem.block);
	}

	@Test
	void accelFormChangeToTrial() {
		transformedAccel();
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryTrialItem.block));
		// Holding Trial while transformed swaps the feet driver to the Trial form and puts Trial
		// in monoSlot, without starting a change.
		press();
		assertEquals(AccelDriverTrialItem.body, worn(EquipmentSlotType.FEET));
		assertEquals(GaiaMemoryTrialItem.block, vars().monoSlot.func_77973_b());
		assertEquals(0, p.field_71071_by.count(GaiaMemoryTrialItem.block));
		assertFalse(p.func_70644_a(ChangeTPotionEffect.potion));

		press();
		// The Trial change is the longest here, at 120 ticks.
		assertEquals(120, duration(ChangeTPotionEffect.potion));
		assertEquals(120, duration(HenshinWaitPotionEffect.potion));
	}

	@Test
	void accelFormChangeToBooster() {
		transformedAccel();
		// The enhancement adapter turns the feet driver into the Booster form, and the next press
		// starts the B change for 80 ticks.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryEnhancementAdapterItem.block));
		press();
		assertEquals(AccelDriverBoosterItem.body, worn(EquipmentSlotType.FEET));
		assertEquals(0, p.field_71071_by.count(GaiaMemoryEnhancementAdapterItem.block));

		press();
		assertEquals(80, duration(ChangeBPotionEffect.potion));
		assertEquals(80, duration(HenshinWaitPotionEffect.potion));
	}

	@Test
	void withNoDriverWornAPressChangesNothingEvenWithTwoMemoriesHeld() {
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block));
		game.hold(p, Hand.OFF_HAND, new ItemStack(GaiaMemoryTriggerItem.block));
		press();
		// The armor stays empty, no effect is added, the soul side stays empty and both memories
		// are still held.
		assertTrue(Harness.armor(p).stream().allMatch(ItemStack::func_190926_b), armor().toString());
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryTriggerItem.block));
		assertTrue(p.func_70651_bq().isEmpty());
		assertTrue(vars().soulSide.func_190926_b());
	}

	@Test
	void aLostUserHoldingTwoMemoriesGetsNoWDriver() {
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(CItem.helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(CItem.body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(CItem.legs));
		// A Lost user wearing the C suit with the Lost driver in the feet keeps that driver;
		// holding two memories brings no W driver, and Joker is still held.
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(LostDriver2CycloneItem.body));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block));
		game.hold(p, Hand.OFF_HAND, new ItemStack(GaiaMemoryJokerItem.block));
		press();
		assertEquals(LostDriver2CycloneItem.body, worn(EquipmentSlotType.FEET));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryJokerItem.block));
	}

	@Test
	void nothingHappensWhileAScreenIsOpen() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(WDriverBlankItem.body));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block));
		game.hold(p, Hand.OFF_HAND, new ItemStack(GaiaMemoryJokerItem.block));
		// Any non-null value in this field blocks the press in this test; a plain Object is
		// enough.
		Minecraft.func_71410_x().field_71462_r = new Object();
		try {
			press();
		} finally {
			// Cleared in finally because the Minecraft instance is shared between tests, and if it
			// stayed set it would block key presses in later tests.
			Minecraft.func_71410_x().field_71462_r = null;
		}
		assertEquals(WDriverBlankItem.body, worn(EquipmentSlotType.CHEST));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
	}

	@Test
	void otherKeysDoNotInsert() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(WDriverBlankItem.body));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(GaiaMemoryCycloneItem.block));
		// B and C are pressed with a blank W driver and a memory held, and neither key inserts the
		// memory.
		game.pressKey(p, GLFW.GLFW_KEY_B);
		game.pressKey(p, GLFW.GLFW_KEY_C);
		assertEquals(WDriverBlankItem.body, worn(EquipmentSlotType.CHEST));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
	}
}
