/*
 * Draws a flat ring of letter particles, radius 0.75, centred on the given x, y and z.
 * executeProcedure pulls world and the three coordinates from the dependency map and returns early
 * if any is null. It then visits 64 evenly spaced angles and, with chance 0.1 at each, spawns one
 * of seven letter particles rising upward. No state survives between calls, so each call gives a
 * different random scatter.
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

public class XtremeRing6Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The procedure returns on a null value. The warning appears only when the key is absent,
		// so a key present with a null value fails silently. x, y and z below follow the same
		// rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeRing6!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure XtremeRing6!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure XtremeRing6!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure XtremeRing6!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and then widened to double. Anything else is cast directly to
		// Double, so a Float or Long would throw ClassCastException.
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
		// The angle step is 2π/64 ≈ 0.098 rad. For example, i = 32 gives angle π, which places the
		// point at (x − 0.75, z).
		times = 64;
		radius = 0.75;
		// Walk evenly spaced points around a horizontal ring and occasionally spawn a random letter particle
		for (int index0 = 0; index0 < (int) (times); index0++) {
			// This test passes at about 10% of the 64 points, so around 6.4 letters appear per
			// call.
			if (Math.random() <= 0.1) {
				// One draw picks the letter, so the branches split the seven letters evenly.
				seed1 = Math.random() * 7;
				// seed1 is drawn from [0, 7), and each unit interval maps to one letter. For
				// example, 5.2 falls in (5, 6] and spawns Letter6. A value of exactly 1 stays with
				// Letter1, and (6, 7) goes to Letter7.
				if (seed1 <= 1) {
					// variable_y is never changed from 0, so particles start at height y. The
					// final three arguments set an upward motion of 0.1.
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
			// i increases every iteration even when nothing spawns, which keeps the angles tied to
			// the loop count.
			i = i + 1;
		}
	}
}
