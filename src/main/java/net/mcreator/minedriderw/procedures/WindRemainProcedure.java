/*
 * Spawns a ring of 32 wind particles around the entity, one at each evenly spaced angle. Each
 * particle sits at a random height, with a radius that widens away from the middle of the body.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.WindParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class WindRemainProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure WindRemain!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure WindRemain!");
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
		particleAmount = 32;
		// Each pass advances loop by one, so the angle steps by 2π/32 and the 32 particles go once
		// around the circle.
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			Y = Math.random() * (entity.func_213302_cg() + 0.4);
			// The x radius exceeds the z radius for the same height, which gives an ellipse. For
			// height 1.8 and width 0.6, the middle sits at (1.8 + 0.4) / 2 = 1.1. A particle at Y
			// = 0 then gets 0.48 + 1.1/4 = 0.755 on x and 0.4 + 0.275 = 0.675 on z.
			xRadius = entity.func_213311_cf() / 1.25 + Math.abs(((entity.func_213302_cg() + (entity.func_213302_cg() / 4.5d)) / 2d) - Y) / 4d;
			zRadius = entity.func_213311_cf() / 1.5d + Math.abs(((entity.func_213302_cg() + (entity.func_213302_cg() / 4.5d)) / 2) - Y) / 4d;
			// Y is drawn from 0 up to height + 0.4, and the spawn height starts height/9 below the
			// entity's position. So particles span from just under the feet to a little above the
			// head, all with zero velocity.
			world.func_195594_a(WindParticleParticle.particle,
					entity.func_226277_ct_() + Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius,
					entity.func_226278_cu_() - (entity.func_213302_cg() / 9f) + Y,
					entity.func_226281_cx_() + Math.sin((2 * Math.PI / particleAmount) * loop) * zRadius, 0, 0, 0);
			loop = loop + 1;
		}
	}
}
