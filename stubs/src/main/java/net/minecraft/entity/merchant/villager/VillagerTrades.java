// Stand-in for Minecraft 1.16.5: the wandering trader's trade pools (1 = generic, 2 = rare); the game's
// own trades are left out, the pools hold what mods add.
package net.minecraft.entity.merchant.villager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

public class VillagerTrades {
	public static final Map<Integer, ITrade[]> field_221240_b = new HashMap<>();

	static {
		field_221240_b.put(1, new ITrade[0]);
		field_221240_b.put(2, new ITrade[0]);
	}

	public interface ITrade {
		MerchantOffer func_221182_a(Entity trader, Random random);
	}
}
