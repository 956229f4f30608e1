/*
 * Scatters rising letter particles around a flat ring of radius 1 centred on (x, y, z), taken from
 * the "world", "x", "y" and "z" entries of the dependency map. The ring has 64 evenly spaced
 * points, and each point fires with a 10% chance. A call therefore emits about 6.4 letters on
 * average. A point that fires spawns one of seven letter particles moving upward at speed 0.1.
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

public class XtremeRing4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key that maps to null returns without
		// logging, and the same applies to x, y and z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeRing4!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure XtremeRing4!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure XtremeRing4!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure XtremeRing4!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double i = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double particleAmount = 0;
		double sY = 0;
		double pos = 0;
		double radians = 0;
		double pitch = 0;
		double scale = 0;
		double degrees = 0;
		double height = 0;
		double intensity = 0;
		double mystics = 0;
		double xRadius = 0;
		double zRadius = 0;
		double rI = 0;
		double time = 0;
		double burst = 0;
		// Coordinates are accepted boxed as Integer or Double; the Integer form is unboxed and
		// widened to double.
		if (dependencies.get("x") instanceof Integer)
			x = (int) dependencies.get("x");
		else
			x = (double) dependencies.get("x");
		if (dependencies.get("y") instanceof Integer)
			y = (int) dependencies.get("y");
		else
			y = (double) dependencies.get("y");
		if (dependencies.get("z") instanceof Integer)
			z = (int) dependencies.get("z");
		else
			z = (double) dependencies.get("z");
		// sY is never assigned in this procedure and stays 0, so every letter starts exactly at
		// height y.
		i = 0;
		particleAmount = 64;
		xRadius = 1;
		zRadius = 1;
		// Occasionally emits a rising letter particle at points along the ring
		while (i < particleAmount) {
			// The 10% roll is made separately at each point, so the letter count changes from call
			// to call and can be zero.
			if (Math.random() <= 0.1) {
				// One draw picks the letter, so each of the seven is equally likely.
				rI = Math.random() * 7;
				// rI lies in [0, 7), and each branch covers a slice one unit wide; for example, rI
				// = 3.4 fails the first three tests and picks Letter4, and the final rI > 6 branch
				// covers (6, 7).
				if (rI <= 1) {
					// The position uses angle 2π/64 * i, so i = 48 gives angle 3π/2 and the point
					// (x, z - 1).
					world.func_195594_a(Letter1Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				} else if (rI > 1 && rI <= 2) {
					world.func_195594_a(Letter2Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				} else if (rI > 2 && rI <= 3) {
					world.func_195594_a(Letter3Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				} else if (rI > 3 && rI <= 4) {
					world.func_195594_a(Letter4Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				} else if (rI > 4 && rI <= 5) {
					world.func_195594_a(Letter5Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				} else if (rI > 5 && rI <= 6) {
					world.func_195594_a(Letter6Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				} else if (rI > 6) {
					world.func_195594_a(Letter7Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.1, 0);
				}
			}
			// i advances from 0 through 63, so each of the 64 ring points gets exactly one 10%
			// roll.
			i = i + 1;
		}
	}
}
