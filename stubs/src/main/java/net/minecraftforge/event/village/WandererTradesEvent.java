// Stand-in for Forge 36: lets mods add to the wandering trader's generic and rare trade pools.
package net.minecraftforge.event.village;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.eventbus.api.Event;

public class WandererTradesEvent extends Event {
	private final List<VillagerTrades.ITrade> generic;

	public WandererTradesEvent(List<VillagerTrades.ITrade> generic, List<VillagerTrades.ITrade> rare) {
		// Rare trades are dropped; Forge exposes them through getRareTrades().
		this.generic = generic;
	}

	public List<VillagerTrades.ITrade> getGenericTrades() {
		return generic;
	}
}
