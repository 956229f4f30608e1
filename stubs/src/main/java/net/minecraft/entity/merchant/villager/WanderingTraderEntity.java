// Stand-in for Minecraft 1.16.5: a wandering trader offers five generic trades and one rare one; a player
// who pays an offer's price gets its item.
package net.minecraft.entity.merchant.villager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraftforge.items.ItemHandlerHelper;

public class WanderingTraderEntity {
	private final List<MerchantOffer> offers = new ArrayList<>();

	public WanderingTraderEntity(Random random) {
		List<VillagerTrades.ITrade> generic = new ArrayList<>(Arrays.asList(VillagerTrades.field_221240_b.get(1)));
		List<VillagerTrades.ITrade> rare = new ArrayList<>(Arrays.asList(VillagerTrades.field_221240_b.get(2)));
		Collections.shuffle(generic, random);
		for (VillagerTrades.ITrade trade : generic.subList(0, Math.min(5, generic.size())))
			offers.add(trade.func_221182_a(null, random));
		if (!rare.isEmpty())
			offers.add(rare.get(random.nextInt(rare.size())).func_221182_a(null, random));
	}

	public List<MerchantOffer> func_213706_dY() {
		return offers;
	}

	/** The player pays the price from the inventory and gets the item; false if it can't be paid or is used up. */
	public boolean trade(PlayerEntity player, MerchantOffer offer) {
		// Only this price is charged; the game's offers can also ask a second item.
		ItemStack price = offer.func_222218_a();
		if (offer.func_222217_o() || player.field_71071_by.count(price.func_77973_b()) < price.func_190916_E())
			return false;
		player.field_71071_by.func_234564_a_(s -> s.func_77973_b() == price.func_77973_b(), price.func_190916_E(), player.field_71069_bz.func_234641_j_());
		ItemHandlerHelper.giveItemToPlayer(player, offer.func_222200_d().func_77946_l());
		offer.func_222219_j();
		return true;
	}
}
