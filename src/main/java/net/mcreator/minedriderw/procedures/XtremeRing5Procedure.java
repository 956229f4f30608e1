/*
 * Draws a flat ring of letter particles, radius 0.5, centred on the given x, y and z.
 * executeProcedure reads world, x, y and z from the dependency map and stops early if any of them
 * is null. It then steps through 64 evenly spaced angles and, at each one with chance 0.1, spawns
 * one of seven letter particles that move upward. Nothing is kept between calls, so each call
 * scatters a fresh random set of letters.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.Letter1Particle;
import net.mcreator.minedriderw.particle.Letter2Particle;
import net.mcreator.minedriderw.particle.Letter3Particle;
import net.mcreator.minedriderw.particle.Letter4Particle;
import net.mcreator.minedriderw.particle.Letter5Particle;
import net.mcreator.minedriderw.particle.Letter6Particle;
import net.mcreator.minedriderw.particle.Letter7Particle;
import net.minecraft.world.IWorld;

public class XtremeRing5Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure. The warning is logged only when the key is missing
		// entirely, so a key mapped to null returns without a message. The same rule applies to x,
		// y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeRing5!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure XtremeRing5!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure XtremeRing5!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure XtremeRing5!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other type is cast straight to Double,
		// so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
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
		// 64 steps give an angle step of 2π/64 ≈ 0.098 rad. At i = 16 the angle is π/2, so the
		// point lands at (x, z + 0.5).
		times = 64;
		radius = 0.5;
		// Walk evenly spaced points around a horizontal ring and occasionally spawn a random letter particle
		for (int index0 = 0; index0 < (int) (times); index0++) {
			// About one point in ten gets a particle, roughly 6.4 per call on average.
			if (Math.random() <= 0.1) {
				// One draw picks the letter, so the seven letters are picked with equal odds.
				seed1 = Math.random() * 7;
				// seed1 lies in [0, 7). For example, 3.5 falls in the (3, 4] branch and spawns
				// Letter4. A draw of exactly 1 goes to Letter1, and the final branch takes
				// everything in (6, 7).
				if (seed1 <= 1) {
					// variable_y stays 0, so letters spawn at height y. The last three arguments
					// give a motion of 0.1 straight up.
					world.func_195594_a(Letter1Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				} else if (seed1 > 1 && seed1 <= 2) {
					world.func_195594_a(Letter2Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				} else if (seed1 > 2 && seed1 <= 3) {
					world.func_195594_a(Letter3Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				} else if (seed1 > 3 && seed1 <= 4) {
					world.func_195594_a(Letter4Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				} else if (seed1 > 4 && seed1 <= 5) {
					world.func_195594_a(Letter5Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				} else if (seed1 > 5 && seed1 <= 6) {
					world.func_195594_a(Letter6Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				} else if (seed1 > 6) {
					world.func_195594_a(Letter7Particle.particle, x + (radius * Math.cos(((Math.PI * 2) / times) * i)), y + variable_y,
							z + (radius * Math.sin(((Math.PI * 2) / times) * i)), 0, 0.1, 0);
				}
			}
			// i advances on every step, whether or not a particle spawned, so the angles stay
			// evenly spread round the full circle.
			i = i + 1;
		}
	}
}
