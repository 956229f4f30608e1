/*
 * Tests the set items, which open into several items, and the three driver items, W, Accel and
 * Lost. Using a driver must store the worn armour and four base attribute values in the player's
 * capability at once, and consume the driver. The blank driver body must appear on the chest, and
 * the head, legs and feet must be cleared, only on the next server tick. The driver tests take
 * their cases from drivers. The sound test checks that the driverSound game rule controls the
 * activation sound and that a stopsound command is recorded.
 */
package net.mcreator.minedriderw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import standin.Harness;

class SetAndDriverItemsTest {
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

	@Test
	void openingAWSetGivesTheDriverAndSixMemoriesAndTakesOneSet() {
		// A stack of two shows that opening takes one set and leaves the other.
		game.hold(p, Hand.MAIN_HAND, new ItemStack(WSetItem.block, 2));
		game.use(p, Hand.MAIN_HAND);
		assertEquals(1, p.field_71071_by.count(WSetItem.block));
		for (Item item : new Item[]{WDriverItem.block, GaiaMemoryCycloneItem.block, GaiaMemoryJokerItem.block, GaiaMemoryHeatItem.block,
				GaiaMemoryLunaItem.block, GaiaMemoryMetalItem.block, GaiaMemoryTriggerItem.block})
			assertEquals(1, p.field_71071_by.count(item), item.getRegistryName().toString());
	}

	@Test
	void openingAnAccelSetGivesItsFourItemsAndTakesTheSet() {
		game.hold(p, Hand.MAIN_HAND, new ItemStack(AccelSetItem.block));
		game.use(p, Hand.MAIN_HAND);
		assertEquals(0, p.field_71071_by.count(AccelSetItem.block));
		for (Item item : new Item[]{AccelDriverItem.block, GaiaMemoryAccelItem.block, PseudoMemoryEngineItem.block, EngineBladeItem.block})
			assertEquals(1, p.field_71071_by.count(item), item.getRegistryName().toString());
	}

	static Stream<Arguments> drivers() {
		Harness.start(); // loads the mod, which fills the item fields
		return Stream.of(Arguments.of("W", WDriverItem.block, WDriverBlankItem.body), Arguments.of("Accel", AccelDriverItem.block, AccelDriverBlankItem.body),
				Arguments.of("Lost", LostDriverItem.block, LostDriverBlankItem.body));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("drivers")
	void usingADriverSavesArmourAndBaseAttributesThenWearsTheBlankDriverATickLater(String line, Item driver, Item blank) {
		ItemStack helmet = new ItemStack(CJItem.helmet), chest = new ItemStack(CJItem.body), legs = new ItemStack(CJItem.legs),
				feet = new ItemStack(GaiaMemoryCycloneItem.block);
		game.wear(p, EquipmentSlotType.HEAD, helmet);
		game.wear(p, EquipmentSlotType.CHEST, chest);
		game.wear(p, EquipmentSlotType.LEGS, legs);
		game.wear(p, EquipmentSlotType.FEET, feet);
		// Distinct base values, 3, 0.15, 2.5 and 0.25, let each stored before-value be matched to
		// its own attribute.
		p.func_110148_a(Attributes.field_233823_f_).func_111128_a(3);
		p.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.15);
		p.func_110148_a(Attributes.field_233825_h_).func_111128_a(2.5);
		p.func_110148_a(Attributes.field_233820_c_).func_111128_a(0.25);
		game.hold(p, Hand.MAIN_HAND, new ItemStack(driver));
		game.use(p, Hand.MAIN_HAND);

		MinedriderwModVariables.PlayerVariables v = vars();
		// assertSame requires the very stacks that were worn, not copies.
		assertSame(helmet, v.head);
		assertSame(chest, v.body);
		assertSame(legs, v.leg);
		assertSame(feet, v.foot);
		assertEquals(3, v.beforeAttack);
		assertEquals(0.15, v.beforeSpeed);
		assertEquals(2.5, v.beforeAttackSpeed);
		assertEquals(0.25, v.beforeKnockbackResistance);
		assertEquals(0, p.field_71071_by.count(driver), "the driver is used up");
		assertSame(chest, p.func_184582_a(EquipmentSlotType.CHEST), "nothing is worn before the next server tick");

		game.tick(1);
		assertEquals(blank, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		// Head, legs and feet must be empty, so the saved stacks remain only in the capability.
		assertTrue(p.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
		assertTrue(p.func_184582_a(EquipmentSlotType.LEGS).func_190926_b());
		assertTrue(p.func_184582_a(EquipmentSlotType.FEET).func_190926_b());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("drivers")
	void usingADriverWhileWearingOneChangesNothing(String line, Item driver, Item blank) {
		// The worn W driver CJ body must block all three drivers.
		ItemStack worn = new ItemStack(WDriverCJItem.body), helmet = new ItemStack(CJItem.helmet);
		game.wear(p, EquipmentSlotType.CHEST, worn);
		game.wear(p, EquipmentSlotType.HEAD, helmet);
		game.hold(p, Hand.MAIN_HAND, new ItemStack(driver));
		game.use(p, Hand.MAIN_HAND);
		game.tick(1);
		assertSame(worn, p.func_184582_a(EquipmentSlotType.CHEST));
		assertSame(helmet, p.func_184582_a(EquipmentSlotType.HEAD));
		assertEquals(1, p.field_71071_by.count(driver));
		// Nothing was stored: head is still empty and beforeSpeed still zero, so saving happens
		// only when a driver is applied.
		assertTrue(vars().head.func_190926_b());
		assertEquals(0, vars().beforeSpeed);
	}

	@Test
	void theDriverSoundPlaysOnlyWithTheDriverSoundRule() {
		game.hold(p, Hand.MAIN_HAND, new ItemStack(WDriverItem.block));
		game.use(p, Hand.MAIN_HAND);
		// The rule was not set in this game, so no sound may be recorded.
		assertTrue(game.world.sounds.isEmpty(), game.world.sounds.toString());

		// A second start gives a world where the rule is turned on before the use.
		Harness game2 = Harness.start();
		ServerPlayerEntity q = game2.addPlayer("B");
		game2.setGameRule("driverSound", true);
		game2.hold(q, Hand.MAIN_HAND, new ItemStack(AccelDriverItem.block));
		game2.use(q, Hand.MAIN_HAND);
		assertEquals("[minedriderw:acceldriveron]", game2.world.sounds.toString());
		// Besides playing the sound, the use must record a stopsound command for the same sound
		// name.
		assertEquals("[stopsound @a player minedriderw:acceldriveron]", game2.server.func_195571_aL().recorded.toString());
	}
}
