/*
 * Adds a fixed set of mod items to the wandering trader's generic trade pool, each one bought for
 * a stack of a single vanilla currency item. Forge finds the one static handler through the class
 * annotation and calls it when it fires WandererTradesEvent. The handler then appends eighteen
 * offers, nine in a pricier first tier and nine in a cheaper second tier. Prices fall as the list
 * goes on: 48 for the first set, 32 for the next three, 16 for the rest of the first tier and 8
 * for every second-tier memory.
 */
package net.mcreator.minedriderw.village;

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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The FORGE bus is required because WandererTradesEvent is posted there, and on the MOD bus this
 * static handler would never be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TradeTrade {
	/**
	 * Every add goes to the generic list rather than the rare one, so these offers join the pool
	 * the trader draws its ordinary offers from, and each result stack holds one item.
	 */
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		//TIER 1
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 48), new ItemStack(WSetItem.block), 1, 5, 0.05f));
		// BasicTrade arguments are price stack, result stack, max uses, experience and price
		// multiplier; all entries here give 5 experience and use a 0.05 multiplier.
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 32), new ItemStack(AccelSetItem.block), 1, 5, 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 32), new ItemStack(SkullSetItem.block), 1, 5, 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 32), new ItemStack(EternalSetItem.block), 1, 5, 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 16), new ItemStack(GaiaMemoryFangItem.block), 1, 5, 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 16), new ItemStack(GaiaMemoryXtremeItem.block), 1, 5, 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 16), new ItemStack(GaiaMemoryTrialItem.block), 1, 5, 0.05f));
		event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 16), new ItemStack(GaiaMemoryEnhancementAdapterItem.block), 1, 5, 0.05f));
        // Unlike every other entry, this offer allows 5 uses before the trader disables it, so a
        // player can buy up to five drivers from one trader at 16 each.
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 16), new ItemStack(LostDriverItem.block), 5, 5, 0.05f));
        //TIER 2
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryCycloneItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryJokerItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryHeatItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryLunaItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryMetalItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryTriggerItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryEternalItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemorySkullItem.block), 1, 5, 0.05f));
        event.getGenericTrades().add(new BasicTrade(new ItemStack(Items.field_151166_bC, 8), new ItemStack(T2GaiaMemoryFangItem.block), 1, 5, 0.05f));
	}
}
