/*
 * Checks what happens when player A right-clicks a GunnerA mob placed at x = 1. If A wears the A
 * bike body, the chest is expected to become the A gunner body and the mob to be removed. If A
 * wears the gunner body or nothing at all, the chest and the mob are expected to stay as they
 * were.
 */
package net.mcreator.minedriderw.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.item.ABikeItem;
import net.mcreator.minedriderw.item.AGunnnerItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import standin.Harness;

class GunnerAEntityTest {
	private Harness game;
	private ServerPlayerEntity p;
	private GunnerAEntity.CustomEntity gunner;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
		gunner = new GunnerAEntity.CustomEntity(GunnerAEntity.entity, game.world);
		gunner.func_70107_b(1, 0, 0);
		// The mob must be added to the world, not just constructed, for the interaction and the
		// later world-list checks to see it.
		game.world.func_217376_c(gunner);
	}

	@Test
	void rightClickingGunnerAOnTheBikeTurnsTheBikeIntoTheGunnerAndTakesTheMobAway() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(ABikeItem.body));
		game.interact(p, gunner, Hand.MAIN_HAND);
		assertEquals(AGunnnerItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		// The mob must be no longer alive straight after the interaction; its absence from the
		// world list is only checked after a tick.
		assertFalse(gunner.func_70089_S());
		game.tick(1);
		assertFalse(game.world.getEntities().contains(gunner));
	}

	@Test
	void rightClickingGunnerAWithoutTheBikeChangesNothing() {
		ItemStack gunnerBody = new ItemStack(AGunnnerItem.body);
		game.wear(p, EquipmentSlotType.CHEST, gunnerBody);
		// Already wearing the gunner body does not count as riding the bike, so the interaction
		// must leave that stack in place.
		game.interact(p, gunner, Hand.MAIN_HAND);
		assertEquals(gunnerBody, p.func_184582_a(EquipmentSlotType.CHEST));

		// An empty chest is a second negative case; after both, a tick must still find the mob in
		// the world.
		game.wear(p, EquipmentSlotType.CHEST, ItemStack.field_190927_a);
		game.interact(p, gunner, Hand.MAIN_HAND);
		assertTrue(p.func_184582_a(EquipmentSlotType.CHEST).func_190926_b());
		game.tick(1);
		assertTrue(game.world.getEntities().contains(gunner));
	}
}
