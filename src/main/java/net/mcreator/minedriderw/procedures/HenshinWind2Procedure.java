/*
 * Spawns 64 FragWParticle points in one turn around the entity, through IWorld on whatever world
 * was passed in, with 0, 0.01, 0 as the final three arguments. Each point gets a random height and
 * a radius that depends on that height.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.FragWParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class HenshinWind2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWind2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWind2!");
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
			// Y is uniform in [0, h + 0.4), where h is func_213302_cg, and is later shifted down
			// by h/9.
			Y = Math.random() * (entity.func_213302_cg() + 0.4);
			xRadius = entity.func_213311_cf() / 1.25 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			// The radius is func_213311_cf / 1.5 plus a quarter of Y's distance from h(1 +
			// 1/4.5)/2, so the ring is narrowest at that height and flares toward both ends. With
			// h 1.8 and width 0.6, the middle is 1.1, and Y 0.3 gives 0.4 + 0.2 = 0.6.
			zRadius = entity.func_213311_cf() / 1.5 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			// Both the x and z offsets use zRadius, so each point lies on a circle; the angle
			// 2π/64 times loop, which tracks index0, covers one full turn.
			world.func_195594_a(FragWParticle.particle, entity.func_226277_ct_() + Math.cos(2 * Math.PI / particleAmount * loop) * zRadius,
					entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y, entity.func_226281_cx_() + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 0, 0.01,
					0);
			loop = loop + 1;
		}
	}
}
