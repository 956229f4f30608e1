/*
 * Checks the mod's wandering trader offers. Key 1 of the trades map holds eighteen
 * emerald-for-item offers in a fixed order, with no repeats even after Harness.start has run
 * twice, and key 2, the rare pool, stays empty. The second case takes a one-use offer from a
 * seeded trader. A player one emerald short gets nothing and keeps their emeralds, while a player
 * holding 64 pays once and cannot buy again.
 */
package net.mcreator.minedriderw.village;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.item.AccelSetItem;
import net.mcreator.minedriderw.item.EternalSetItem;
import net.mcreator.minedriderw.item.GaiaMemoryEnhancementAdapterItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryTrialItem;
import net.mcreator.minedriderw.item.GaiaMemoryXtremeItem;
import net.mcreator.minedriderw.item.LostDriverItem;
import net.mcreator.minedriderw.item.SkullSetItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.T2GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WSetItem;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import standin.Harness;

class TradeTradeTest {
	/**
	 * Flattens an offer into the same text layout that expected builds, so the whole list compares
	 * in one assertEquals and a mismatch prints readable text.
	 */
	private static String describe(MerchantOffer offer) {
		return offer.func_222218_a().func_190916_E() + " " + offer.func_222218_a().func_77973_b().getRegistryName() + " -> "
				+ offer.func_222200_d().func_190916_E() + " " + offer.func_222200_d().func_77973_b().getRegistryName() + " uses "
				+ offer.func_222214_i() + " xp " + offer.func_222210_n() + " x" + offer.func_222211_m();
	}

	private static String expected(int emeralds, Item item, int uses) {
		// Every offer has the same shape: emeralds in, one item out, xp 5 and a 0.05 multiplier;
		// only the price, the item and the uses vary.
		return emeralds + " minecraft:emerald -> 1 " + item.getRegistryName() + " uses " + uses + " xp 5 x0.05";
	}

	@Test
	void theGenericWanderingPoolHoldsTheEighteenOffersOnceAfterEveryStart() {
		// Starting twice checks that the offers are not registered again, which would give 36
		// entries instead of 18.
		Harness.start();
		Harness.start();
		List<String> offers = new ArrayList<>();
		for (VillagerTrades.ITrade trade : VillagerTrades.field_221240_b.get(1))
			offers.add(describe(trade.func_221182_a(null, new Random(0))));
		assertEquals(Arrays.asList(expected(48, WSetItem.block, 1), expected(32, AccelSetItem.block, 1), expected(32, SkullSetItem.block, 1),
				expected(32, EternalSetItem.block, 1), expected(16, GaiaMemoryFangItem.block, 1), expected(16, GaiaMemoryXtremeItem.block, 1),
				expected(16, GaiaMemoryTrialItem.block, 1), expected(16, GaiaMemoryEnhancementAdapterItem.block, 1),
				expected(16, LostDriverItem.block, 5), expected(8, T2GaiaMemoryCycloneItem.block, 1), expected(8, T2GaiaMemoryJokerItem.block, 1),
				expected(8, T2GaiaMemoryHeatItem.block, 1), expected(8, T2GaiaMemoryLunaItem.block, 1), expected(8, T2GaiaMemoryMetalItem.block, 1),
				expected(8, T2GaiaMemoryTriggerItem.block, 1), expected(8, T2GaiaMemoryEternalItem.block, 1),
				expected(8, T2GaiaMemorySkullItem.block, 1), expected(8, T2GaiaMemoryFangItem.block, 1)), offers);
		assertEquals(0, VillagerTrades.field_221240_b.get(2).length, "nothing goes into the rare pool");
	}

	@Test
	void buyingPaysEmeraldsForTheItemOnlyWhenThePlayerCanPayAndUntilTheOfferIsUsedUp() {
		Harness game = Harness.start();
		WanderingTraderEntity trader = new WanderingTraderEntity(new Random(42));
		// Seed 42 makes the trader's offers repeatable; get() throws if no one-use offer is
		// present.
		MerchantOffer offer = trader.func_213706_dY().stream().filter(o -> o.func_222214_i() == 1).findFirst().get();
		Item sold = offer.func_222200_d().func_77973_b();
		int price = offer.func_222218_a().func_190916_E();

		ServerPlayerEntity poor = game.addPlayer("Poor");
		// price - 1 emeralds is exactly one short of what the offer asks.
		poor.field_71071_by.func_70441_a(new ItemStack(Items.field_151166_bC, price - 1));
		assertFalse(trader.trade(poor, offer));
		assertEquals(0, poor.field_71071_by.count(sold));
		assertEquals(price - 1, poor.field_71071_by.count(Items.field_151166_bC));

		ServerPlayerEntity rich = game.addPlayer("Rich");
		rich.field_71071_by.func_70441_a(new ItemStack(Items.field_151166_bC, 64));
		assertTrue(trader.trade(rich, offer));
		assertEquals(1, rich.field_71071_by.count(sold));
		assertEquals(64 - price, rich.field_71071_by.count(Items.field_151166_bC));
		// The offer's one use was spent by the trade above, so a second purchase is refused and
		// the count stays at 1.
		assertFalse(trader.trade(rich, offer), "a one-use offer is used up");
		assertEquals(1, rich.field_71071_by.count(sold));
	}
}
