/*
 * Spawns one ring of up to 32 particles around an entity, picking the particle type from the item
 * in the player variables' soulSide slot. executeProcedure reads the world and the entity from the
 * dependency map, then walks 32 evenly spaced angles. Each angle gets a random height, a radius
 * that grows the further that height is from a middle value, and a 75% chance to emit. The base
 * and T2 items of the same memory give the same particle, Joker and Skull share the Joker
 * particle, and Eternal and Fang share the Fang particle.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.T2GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryTriggerItem;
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
 * Procedure that spawns a ring of particles after henshin, coloured by the soul-side memory.
 */


public class HenshinWindLostProcedure {

	/**
	 * Expects the map to hold an IWorld under "world" and an Entity under "entity"; a value of
	 * another type fails the casts below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key that is present but mapped to null
		// returns silently; either way nothing is spawned.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWindLost!");
			return;
		}
		// Same guard for the entity, run after the world check, so a map lacking both keys only
		// reports the world.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWindLost!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double elipseX = 0;
		// i counts 0 to 31, and i / phase * 2π turns it into 32 angles spaced 11.25 degrees apart,
		// so the points close one full circle. Changing phase changes the point count and the
		// spacing together.
		for (double i = 0, Y, mR, eR = 0, phase = 32; i < phase; i++) { // one turn around the entity
			// Each point draws its own height, so the ring is scattered vertically rather than
			// lying flat.
			Y = Math.random() * (entity.func_213302_cg() + 0.4); // Y =[0, height+0.4)
			elipseX = entity.func_213311_cf() / 1.25 + Math.abs((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2 - Y) / 4;
			// The radius is a base of func_213311_cf / 1.5 plus a quarter of Y's distance from the
			// middle value func_213302_cg * (1 + 1/4.5) / 2. For func_213302_cg 1.8 and
			// func_213311_cf 0.6, the middle is 1.1 and Y ranges over [0, 2.2). eR is then 0.4 at
			// Y = 1.1 and rises to 0.675 at both Y = 0 and Y = 2.2, so the ring flares out at the
			// top and bottom.
			eR = entity.func_213311_cf() / 1.5 + Math.abs((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2 - Y) / 4;
			// One roll per point: only values below 0.75 try to spawn, so on average 24 of the 32
			// points are used and the ring looks broken up.
			mR = Math.random();
			if (mR < 0.75) {
				// The chain re-reads the capability for every comparison and stops at the first
				// item that matches. When the entity lacks the capability, a new PlayerVariables
				// is compared instead. Each branch spawns with zero velocity at the entity's x and
				// z plus cos and sin of the angle times eR, and at height Y - func_213302_cg / 9.
				// With func_213302_cg 1.8, that height runs from 0.2 below the entity to 2.0 above
				// it. A soulSide item that matches none of the branches spawns nothing for that
				// point.
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryCycloneItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryCycloneItem.block)
					world.func_195594_a(FragCycloneParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryJokerItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryJokerItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemorySkullItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemorySkullItem.block)
					world.func_195594_a(FragJokerParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryEternalItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryEternalItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryFangItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryFangItem.block)
					world.func_195594_a(FragFangParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryHeatItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryHeatItem.block)
					world.func_195594_a(FragHeatParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryLunaItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryLunaItem.block)
					world.func_195594_a(FragLunaParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryMetalItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryMetalItem.block)
					world.func_195594_a(FragMetalParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
				else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryTriggerItem.block
						|| (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryTriggerItem.block)
					world.func_195594_a(FragTriggerParticle.particle,
							entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
							entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 0, 0, 0);
			}
		}
	}
}
