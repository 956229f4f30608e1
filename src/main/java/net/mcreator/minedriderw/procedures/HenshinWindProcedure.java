/*
 * Spawns one ring of particles around an entity in the same flared shape as the soul-only ring,
 * but each point picks a side at random. The soulSide slot chooses among the Cyclone, Heat, Luna
 * and Fang particles, and the bodySide slot chooses among Joker, Metal and Trigger. Only the base
 * memory items are compared, not the T2 ones. executeProcedure validates the dependency map, then
 * loops once around the entity.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.particle.FragCycloneParticle;
import net.mcreator.minedriderw.particle.FragFangParticle;
import net.mcreator.minedriderw.particle.FragHeatParticle;
import net.mcreator.minedriderw.particle.FragJokerParticle;
import net.mcreator.minedriderw.particle.FragLunaParticle;
import net.mcreator.minedriderw.particle.FragMetalParticle;
import net.mcreator.minedriderw.particle.FragTriggerParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

/**
 * Procedure that spawns a ring of particles after henshin, coloured by the soul-side or body-side memory.
 */


public class HenshinWindProcedure {

	/**
	 * The map must hold an IWorld under "world" and an Entity under "entity", or the casts below
	 * throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key mapped to null returns without a warning; in both
		// cases no particles appear.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWind!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWind!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double elipseX = 0;
		// Gives 32 angles at 11.25-degree steps, each with its own random height Y.
		for (double i = 0, Y, mR, eR = 0, phase = 32; i < phase; i++) { // one turn around the entity
			Y = Math.random() * (entity.func_213302_cg() + 0.4); // Y =[0, height+0.4)
			elipseX = entity.func_213311_cf() / 1.25 + Math.abs((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2 - Y) / 4;
			// The radius grows by a quarter of Y's distance from func_213302_cg * 5.5 / 9. For
			// example, with func_213302_cg 1.8 and func_213311_cf 0.6, it runs from 0.4 at the
			// middle to 0.675 at the extremes.
			eR = entity.func_213311_cf() / 1.5 + Math.abs((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2 - Y) / 4;
			mR = Math.random();
			// This roll gives a 75% chance per point to try a spawn.
			if (mR < 0.75) {
				// A second roll splits the tried points roughly in half, so each side gets about
				// 0.75 × 0.5 = 37.5% of the points, about 12 of the 32. If the chosen slot holds
				// none of its listed items, that point emits nothing, even when the other slot
				// would match.
				if (Math.random() > 0.5) {
					if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryCycloneItem.block)
						world.func_195594_a(FragCycloneParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
					else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryHeatItem.block)
						world.func_195594_a(FragHeatParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
					else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryLunaItem.block)
						world.func_195594_a(FragLunaParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
					else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryFangItem.block)
						world.func_195594_a(FragFangParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				} else {
					// On the body side, the item is compared by identity against the base Joker,
					// Metal and Trigger items, and the first match wins. A fresh PlayerVariables
					// is compared when the capability is absent.
					if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide.func_77973_b() == GaiaMemoryJokerItem.block)
						world.func_195594_a(FragJokerParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
					else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide.func_77973_b() == GaiaMemoryMetalItem.block)
						world.func_195594_a(FragMetalParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
					else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide.func_77973_b() == GaiaMemoryTriggerItem.block)
						world.func_195594_a(FragTriggerParticle.particle,
								entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
								entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				}
			}
		}
	}
}
