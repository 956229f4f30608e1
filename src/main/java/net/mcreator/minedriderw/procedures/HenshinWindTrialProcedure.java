/*
 * Spawns a denser yellow ring around an entity without any item lookup. It uses 64 points, each at
 * a random height and at a radius that flares away from a middle height. Particles are emitted
 * only when the world is a ServerWorld.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.FragYellowParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Procedure that spawns a ring of yellow particles after the trial henshin.
 */


public class HenshinWindTrialProcedure {

	/**
	 * Needs an IWorld under "world" and an Entity under "entity"; a null value ends the call, and
	 * the warning is logged only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWindTrial!");
			return;
		}

		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWindTrial!");
			return;
		}

		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double elipseX = 0;
		// Gives 64 angles at 5.625-degree steps, and there is no random skip, so every point
		// emits.
		for (double i = 0, Y, eR = 0, phase = 64; i < phase; i++) { // one turn around the entity
			Y = Math.random() * (entity.func_213302_cg() + 0.4); // Y =[0, height+0.4)
			elipseX = entity.func_213311_cf() / 1.25 + Math.abs((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2 - Y) / 4;
			eR = entity.func_213311_cf() / 1.5 + Math.abs((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2 - Y) / 4;
			// A world that is not a ServerWorld spawns nothing. Each point asks for five particles
			// with zero spread offsets and speed 0.05, so a full ring requests 320 particles.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(FragYellowParticle.particle,
						entity.func_226277_ct_() + Math.cos(i / phase * 2 * Math.PI) * eR,
						entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y,
						entity.func_226281_cx_() + Math.sin(i / phase * 2 * Math.PI) * eR, 5, 0, 0,
						0, 0.05);
		}
	}
}
