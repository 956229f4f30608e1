/*
 * Checks the per-tick upkeep of the transformations. A full W, Lost or Accel suit with its driver
 * on the feet keeps the matching Henshin effect renewed. Removing any one piece makes the reset
 * take the driver off the feet and put it back in the main inventory, after which the effect runs
 * out. The file also checks the Lost circle effect for a filled driver on the chest, and that the
 * CJ suit grants its memory effects only while transformed. wearSuit fills the four armour slots,
 * and feet and inMainInventory read back the results.
 */
package net.mcreator.minedriderw.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.CItem;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.LostDriverBlankItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.WDriver2CJItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.potion.CyclonePotionEffect;
import net.mcreator.minedriderw.potion.HeatPotionEffect;
import net.mcreator.minedriderw.potion.HenshinAccelPotionEffect;
import net.mcreator.minedriderw.potion.HenshinCircleLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.mcreator.minedriderw.potion.JokerPotionEffect;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import standin.Harness;

class UpkeepTest {
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	private void wearSuit(Item helmet, Item body, Item legs, Item feet) {
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(legs));
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(feet));
	}

	/**
	 * Reads only the item, so an empty feet slot gives the empty stack's item rather than null.
	 */
	private Item feet() {
		return p.func_184582_a(EquipmentSlotType.FEET).func_77973_b();
	}

	private boolean inMainInventory(Item item) {
		// Counts only stacks of exactly one, which is how a single returned driver appears.
		return p.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == item && s.func_190916_E() == 1);
	}

	@Test
	void wSuitKeepsHenshinWAndAMissingPieceHandsTheDriverBack() {
		wearSuit(CJItem.helmet, CJItem.body, CJItem.legs, WDriver2CJItem.body);
		game.tick(10);
		assertTrue(p.func_70644_a(HenshinWPotionEffect.potion), "the 4-tick effect is renewed every tick");
		assertEquals(WDriver2CJItem.body, feet());

		game.wear(p, EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		// One tick after the helmet is gone, the driver has already left the feet.
		game.tick(1);
		assertTrue(p.func_184582_a(EquipmentSlotType.FEET).func_190926_b());
		assertTrue(inMainInventory(WDriver2CJItem.body));
		// The effect is no longer renewed, and after four more ticks its 4-tick duration has run
		// out.
		game.tick(4);
		assertFalse(p.func_70644_a(HenshinWPotionEffect.potion));
	}

	@Test
	void wSuitNeedsADriverOnTheFeet() {
		// A ready (not yet changed) driver counts as well as an already changed one.
		wearSuit(CJItem.helmet, CJItem.body, CJItem.legs, WDriverCJItem.body);
		game.tick(3);
		assertTrue(p.func_70644_a(HenshinWPotionEffect.potion));
		assertEquals(WDriverCJItem.body, feet());

		// With anything else on the feet there is no HenshinW, and DriverReset6's reset
		// hands that item back too (&& binds tighter than || in its condition).
		ServerPlayerEntity q = game.addPlayer("B");
		game.wear(q, EquipmentSlotType.HEAD, new ItemStack(CJItem.helmet));
		game.wear(q, EquipmentSlotType.CHEST, new ItemStack(CJItem.body));
		game.wear(q, EquipmentSlotType.LEGS, new ItemStack(CJItem.legs));
		// A memory item on the feet takes the place of a driver.
		game.wear(q, EquipmentSlotType.FEET, new ItemStack(GaiaMemoryCycloneItem.block));
		game.tick(1);
		assertFalse(q.func_70644_a(HenshinWPotionEffect.potion));
		assertTrue(q.func_184582_a(EquipmentSlotType.FEET).func_190926_b());
		// The memory taken off the feet is returned to the inventory.
		assertEquals(1, q.field_71071_by.count(GaiaMemoryCycloneItem.block));
	}

	@Test
	void lostSuitKeepsHenshinLostAndAMissingPieceHandsTheDriverBack() {
		wearSuit(CItem.helmet, CItem.body, CItem.legs, LostDriverCycloneItem.body);
		game.tick(10);
		assertTrue(p.func_70644_a(HenshinLostPotionEffect.potion));
		assertFalse(p.func_70644_a(HenshinWPotionEffect.potion));
		assertEquals(LostDriverCycloneItem.body, feet(), "neither the W nor the Accel reset takes a Lost driver");

		// Removing the legs instead of the helmet also triggers the reset.
		game.wear(p, EquipmentSlotType.LEGS, ItemStack.field_190927_a);
		game.tick(1);
		assertTrue(p.func_184582_a(EquipmentSlotType.FEET).func_190926_b());
		assertTrue(inMainInventory(LostDriverCycloneItem.body));
		game.tick(4);
		assertFalse(p.func_70644_a(HenshinLostPotionEffect.potion));
	}

	@Test
	void accelSuitKeepsHenshinAccelAndAMissingPieceHandsTheDriverBack() {
		wearSuit(AItem.helmet, AItem.body, AItem.legs, AccelDriver2AccelItem.body);
		game.tick(10);
		assertTrue(p.func_70644_a(HenshinAccelPotionEffect.potion));
		assertEquals(AccelDriver2AccelItem.body, feet());

		// Removing the chest piece triggers the Accel reset in the same way.
		game.wear(p, EquipmentSlotType.CHEST, ItemStack.field_190927_a);
		game.tick(1);
		assertTrue(p.func_184582_a(EquipmentSlotType.FEET).func_190926_b());
		assertTrue(inMainInventory(AccelDriver2AccelItem.body));
		game.tick(4);
		assertFalse(p.func_70644_a(HenshinAccelPotionEffect.potion));
	}

	@Test
	void filledLostDriverOnTheChestKeepsTheCircleOn() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
		game.tick(1);
		assertTrue(p.func_70644_a(HenshinCircleLostPotionEffect.potion));
		// 25 ticks is more than the effect's 20, so it must have been added again to still be
		// present.
		game.tick(25);
		assertTrue(p.func_70644_a(HenshinCircleLostPotionEffect.potion), "added again once its 20 ticks run out");

		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(LostDriverBlankItem.body));
		game.tick(1);
		assertFalse(p.func_70644_a(HenshinCircleLostPotionEffect.potion), "a blank driver shows no circle");
	}

	@Test
	void transformedSuitGrantsItsMemoryEffects() {
		wearSuit(CJItem.helmet, CJItem.body, CJItem.legs, WDriver2CJItem.body);
		game.tick(2);
		assertTrue(p.func_70644_a(CyclonePotionEffect.potion));
		assertTrue(p.func_70644_a(JokerPotionEffect.potion));
		assertFalse(p.func_70644_a(HeatPotionEffect.potion));

		// The same suit without a transformation grants nothing.
		ServerPlayerEntity q = game.addPlayer("B");
		// q wears only the chest piece and has no transformation.
		game.wear(q, EquipmentSlotType.CHEST, new ItemStack(CJItem.body));
		game.tick(2);
		assertFalse(q.func_70644_a(CyclonePotionEffect.potion));
		assertFalse(q.func_70644_a(JokerPotionEffect.potion));
	}
}
