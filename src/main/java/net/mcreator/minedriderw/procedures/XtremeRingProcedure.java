/*
 * Spawns a ring of 64 particles, radius 1, around the given position at a height taken from the
 * entity's size. executeProcedure reads world, x, y, z and entity from the dependency map and
 * returns early on any null. At each of 64 evenly spaced angles it spawns exactly one particle. A
 * coin flip chooses between drifting up and drifting down, and further random draws choose among
 * three particle types.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.CycloneParticle3Particle;
import net.mcreator.minedriderw.particle.JokerParticleParticle;
import net.mcreator.minedriderw.particle.XtremeParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class XtremeRingProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure. The warning is logged only when the key is missing, so
		// a key mapped to null returns without one. The same holds for the other four keys.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeRing!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure XtremeRing!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure XtremeRing!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure XtremeRing!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure XtremeRing!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other value is cast to Double, so a
		// Float or Long would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double radians = 0;
		double i = 0;
		double j = 0;
		double times = 0;
		double variable_y = 0;
		double pitch = 0;
		double dist = 0;
		double yaw = 0;
		double yaw2 = 0;
		double pitch2 = 0;
		double variable_length = 0;
		double variable_dot = 0;
		double seed1 = 0;
		double seed2 = 0;
		double seed3 = 0;
		double multiplier = 0;
		double radius = 0;
		i = 0;
		times = 64;
		radius = 1;
		// The entity height divided by 1.5 gives the ring's offset above y. For a height of 1.8,
		// variable_y is 1.2.
		variable_y = entity.func_213302_cg() / 1.5;
		// Ring at two thirds of the entity's height; half the particles drift up, the rest start slightly higher and drift down
		for (int index0 = 0; index0 < (int) (times); index0++) {
			// A single draw splits the points roughly in half. This branch uses a motion of 0.025
			// upward, and the else branch starts 0.1 higher with 0.025 downward.
			if (Math.random() > 0.5) {
				// Each Math.random() call is a fresh draw, so the chances are: Cyclone 0.3, Joker
				// 0.7 × 0.7 × 0.6 ≈ 0.29, and Xtreme the remaining ≈ 0.41.
				if (Math.random() <= 0.3) {
					world.func_195594_a(CycloneParticle3Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.025, 0);
				} else if (Math.random() > 0.3 && Math.random() <= 0.6) {
					world.func_195594_a(JokerParticleParticle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.025, 0);
				} else {
					world.func_195594_a(XtremeParticleParticle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.025, 0);
				}
			} else {
				if (Math.random() <= 0.3) {
					// The extra 0.1 lifts the starting point of particles that move downward, so
					// they begin above the upward-moving ones.
					world.func_195594_a(CycloneParticle3Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y + 0.1,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, -0.025, 0);
				} else if (Math.random() > 0.3 && Math.random() <= 0.6) {
					world.func_195594_a(JokerParticleParticle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y + 0.1,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, -0.025, 0);
				} else {
					world.func_195594_a(XtremeParticleParticle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y + 0.1,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, -0.025, 0);
				}
			}
			// i advances with the loop, so point k sits at angle k·2π/64 whichever particle type
			// was chosen.
			i = i + 1;
		}
	}
}
