/*
 * Spawns a 32-point ring of FragWParticle around the entity, at random heights and
 * height-dependent radii, with 0, -0.1, 0 as the final three arguments. The call goes through
 * IWorld with no ServerWorld check.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.FragWParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class HenshinWindAccel2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWindAccel2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWindAccel2!");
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
		// With particleAmount 32, each step is 2π/32 (11.25 degrees), so the points still close
		// one turn at half the density of the 64-point rings.
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			Y = Math.random() * (entity.func_213302_cg() + 0.4);
			xRadius = entity.func_213311_cf() / 1.25 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			// The radius is narrowest at h(1 + 1/4.5)/2: with h 1.8 and func_213311_cf 0.6 it
			// ranges from 0.4 at Y 1.1 up to 0.675 at either end of Y's range.
			zRadius = entity.func_213311_cf() / 1.5 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			world.func_195594_a(FragWParticle.particle, entity.func_226277_ct_() + Math.cos(2 * Math.PI / particleAmount * loop) * zRadius,
					entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y, entity.func_226281_cx_() + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 0, -0.1,
					0);
			loop = loop + 1;
		}
	}
}
