/*
 * Spawns a 64-point ring of FragAccelParticle around the entity, each point at a random height and
 * a radius that grows with distance from the middle height. It calls ServerWorld.func_195598_a
 * with 5, 0, 0, 0, 0.05 as the trailing arguments, so nothing appears unless the world is a
 * ServerWorld.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.FragAccelParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinWindBoosterProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWindBooster!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWindBooster!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double Y = 0;
		loop = 0;
		particleAmount = 64;
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			// Y is uniform in [0, h + 0.4), where h is func_213302_cg, and the spawn height
			// subtracts h/9 from it.
			Y = Math.random() * (entity.func_213302_cg() + 0.4);
			xRadius = entity.func_213311_cf() / 1.25 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			// For h 1.8 and func_213311_cf 0.6, Y 2.0 gives 0.4 + |1.1 - 2.0| / 4 = 0.625.
			zRadius = entity.func_213311_cf() / 1.5 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			// The check repeats per point, so on other worlds the loop still runs all 64 steps and
			// spawns nothing.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((FragAccelParticle.particle), entity.func_226277_ct_() + Math.cos(2 * Math.PI / particleAmount * loop) * zRadius,
						entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y, entity.func_226281_cx_() + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 5, 0, 0, 0, 0.05);
			}
			loop = loop + 1;
		}
	}
}
