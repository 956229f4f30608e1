/*
 * Loads the mod's item and entity type tags through Harness.start and checks them. The first test
 * reads the gaiamemory, driver and projectile tags directly, with a negative case for each. The
 * second test gives two players the W driver: one wears the CJ body and one wears the Accel blank
 * driver on the chest. It checks that only the first player is changed. The tags are read from the
 * harness's static tag collections, so each test calls start before any lookup.
 */
package net.mcreator.minedriderw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.item.AccelDriverBlankItem;
import net.mcreator.minedriderw.item.AccelGunnerFireItem;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.CTBulletItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelUpgradeItem;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.HTBulletItem;
import net.mcreator.minedriderw.item.LTBulletItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.TBulletItem;
import net.mcreator.minedriderw.item.WDriverBlankItem;
import net.mcreator.minedriderw.item.WDriverItem;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import standin.Harness;

class TagsTest {
	/**
	 * Resolves a name in namespace:path form against the item tag collection that start has
	 * filled.
	 */
	private static ITag<Item> itemTag(String name) {
		return ItemTags.func_199903_a().func_241834_b(new ResourceLocation(name));
	}

	@Test
	void itemAndEntityTypeTagsHoldWhatTheProceduresExpect() {
		Harness.start();
		ITag<Item> gaiamemory = itemTag("minedriderw:gaiamemory");
		assertTrue(gaiamemory.func_230235_a_(GaiaMemoryCycloneItem.block));
		assertTrue(gaiamemory.func_230235_a_(T2GaiaMemoryCycloneItem.block));
		// The Accel upgrade memory is expected outside the gaiamemory tag, so the tag is not
		// simply every memory item.
		assertFalse(gaiamemory.func_230235_a_(GaiaMemoryAccelUpgradeItem.block));
		assertTrue(itemTag("minedriderw:driver").func_230235_a_(WDriverBlankItem.body));
		// The CJ body must not carry the driver tag; the second test relies on this when it uses
		// CJ as the undriven chest.
		assertFalse(itemTag("minedriderw:driver").func_230235_a_(CJItem.body));
		// Same kind of lookup as itemTag, but against the entity type tag collection.
		ITag<EntityType<?>> projectile = EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("minedriderw:projectile"));
		for (EntityType<?> bullet : Arrays.<EntityType<?>>asList(CTBulletItem.arrow, HTBulletItem.arrow, LTBulletItem.arrow, TBulletItem.arrow,
				AccelGunnerFireItem.arrow))
			assertTrue(projectile.func_230235_a_(bullet), String.valueOf(bullet.getRegistryName()));
		// A vanilla entity type is the negative case, so a tag that matched every type would fail.
		assertFalse(projectile.func_230235_a_(EntityType.field_200725_aD));
	}

	@Test
	void wDriverPutsItselfOnOnlyWhenTheChestHoldsNoDriverTaggedItem() {
		Harness game = Harness.start();
		ServerPlayerEntity plain = game.addPlayer("Plain");
		game.wear(plain, EquipmentSlotType.CHEST, new ItemStack(CJItem.body));
		game.hold(plain, Hand.MAIN_HAND, new ItemStack(WDriverItem.block));
		ServerPlayerEntity driven = game.addPlayer("Driven");
		game.wear(driven, EquipmentSlotType.CHEST, new ItemStack(AccelDriverBlankItem.body));
		game.hold(driven, Hand.MAIN_HAND, new ItemStack(WDriverItem.block));

		// Both uses happen before any tick; the two ticks afterwards let a chest change that is
		// deferred to a later server tick take effect.
		game.use(plain, Hand.MAIN_HAND);
		game.use(driven, Hand.MAIN_HAND);
		game.tick(2);

		// Plain's CJ chest has no driver tag, so the W driver is consumed and its blank body
		// replaces the CJ body.
		assertTrue(plain.func_184586_b(Hand.MAIN_HAND).func_190926_b(), "the driver is used up");
		assertEquals(WDriverBlankItem.body, plain.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		// Driven already wears a driver-tagged body, so both the held driver and the worn blank
		// stay as they were.
		assertEquals(WDriverItem.block, driven.func_184586_b(Hand.MAIN_HAND).func_77973_b());
		assertEquals(AccelDriverBlankItem.body, driven.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
	}
}
