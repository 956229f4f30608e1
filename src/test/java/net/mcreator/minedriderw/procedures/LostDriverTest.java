/*
 * Checks how a Lost Driver 2 item is taken apart on tick. The item may be carried in the main
 * inventory, or left on the feet after a Lost change ends. In both cases it is replaced by a plain
 * Lost Driver, plus a memory chosen by soulMemoryType, and the armour saved in the player's
 * variables is worn again. A driver worn on the chest outside a change is left as it is. The setup
 * saves emerald stacks of sizes 1 to 4 as that armour, so each restored slot can be told apart by
 * its count.
 */
package net.mcreator.minedriderw.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.CItem;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.LostDriver2CycloneItem;
import net.mcreator.minedriderw.item.LostDriver2HeatItem;
import net.mcreator.minedriderw.item.LostDriverItem;
import net.mcreator.minedriderw.item.Lostdriver2JokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import standin.Harness;

class LostDriverTest {
	private Harness game;
	private ServerPlayerEntity p;
	/**
	 * Held from setup, so the cases write soulMemoryType and the saved slots straight into the
	 * capability object the tick reads.
	 */
	private MinedriderwModVariables.PlayerVariables vars;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
		vars = p.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// What the driver's right-click saved before the change: one to four emeralds, head to feet.
		vars.head = new ItemStack(Items.field_151166_bC, 1);
		vars.body = new ItemStack(Items.field_151166_bC, 2);
		vars.leg = new ItemStack(Items.field_151166_bC, 3);
		vars.foot = new ItemStack(Items.field_151166_bC, 4);
	}

	/** Emerald counts worn, feet first. */
	private List<Integer> savedArmourWorn() {
		// Any slot without emeralds counts as 0, so a piece that is not restored shows as a 0 at
		// its position; the saved head of 1 through feet of 4 reads as [4, 3, 2, 1].
		return Harness.armor(p).stream().map(s -> s.func_77973_b() == Items.field_151166_bC ? s.func_190916_E() : 0).collect(Collectors.toList());
	}

	@Test
	void carriedLostDriver2TurnsBackIntoDriverAndMemoryAndTheSavedArmourReturns() {
		vars.soulMemoryType = 1;
		// Slot 5 is an ordinary inventory slot, so the driver is carried, not worn.
		p.field_71071_by.field_70462_a.set(5, new ItemStack(LostDriver2CycloneItem.body));
		game.tick(1);
		assertEquals(0, p.field_71071_by.count(LostDriver2CycloneItem.body));
		assertEquals(1, p.field_71071_by.count(LostDriverItem.block));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
		assertEquals(Arrays.asList(4, 3, 2, 1), savedArmourWorn());
	}

	@Test
	void memoryFollowsTheSoulMemoryTypeAndAWornDriverIsLeftAlone() {
		vars.soulMemoryType = 2;
		p.field_71071_by.field_70462_a.set(5, new ItemStack(LostDriver2CycloneItem.body));
		game.tick(1);
		// Type 2 hands back the T2 Cyclone memory in place of the plain one.
		assertEquals(1, p.field_71071_by.count(T2GaiaMemoryCycloneItem.block));
		assertEquals(0, p.field_71071_by.count(GaiaMemoryCycloneItem.block));

		// Any other type gives the driver back without a memory.
		vars.soulMemoryType = 0;
		// Slot 6 keeps slot 5's earlier driver in place, which is why the plain driver count below
		// rises to 2.
		p.field_71071_by.field_70462_a.set(6, new ItemStack(Lostdriver2JokerItem.body));
		game.tick(1);
		assertEquals(0, p.field_71071_by.count(Lostdriver2JokerItem.body));
		assertEquals(2, p.field_71071_by.count(LostDriverItem.block));
		assertEquals(0, p.field_71071_by.count(GaiaMemoryJokerItem.block));

		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(LostDriver2HeatItem.body));
		// Three ticks with the Heat driver on the chest change nothing: it stays worn and no third
		// plain driver appears.
		game.tick(3);
		assertEquals(LostDriver2HeatItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertEquals(2, p.field_71071_by.count(LostDriverItem.block));
	}

	@Test
	void endingALostChangeReturnsTheDriverAndMemoryAndTheSavedArmour() {
		vars.soulMemoryType = 1;
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(CItem.helmet));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(CItem.body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(CItem.legs));
		// With the C suit on and this driver on the feet, the Lost change starts within the five
		// ticks that follow.
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(LostDriver2CycloneItem.body));
		game.tick(5);
		assertTrue(p.func_70644_a(HenshinLostPotionEffect.potion));
		assertEquals(LostDriver2CycloneItem.body, p.func_184582_a(EquipmentSlotType.FEET).func_77973_b(), "worn on the feet it stays");

		// Taking off the helmet ends the change, and two ticks later the driver on the feet has
		// been taken apart and the armour put back.
		game.wear(p, EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		game.tick(2);
		assertEquals(0, p.field_71071_by.count(LostDriver2CycloneItem.body));
		assertEquals(1, p.field_71071_by.count(LostDriverItem.block));
		assertEquals(1, p.field_71071_by.count(GaiaMemoryCycloneItem.block));
		assertEquals(Arrays.asList(4, 3, 2, 1), savedArmourWorn());
	}
}
