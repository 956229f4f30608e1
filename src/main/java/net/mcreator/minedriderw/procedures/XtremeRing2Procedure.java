/*
 * Draws a flat ring of 64 particles with radius 0.5 around the point (x, z), raised above y by 0.4
 * of the entity's height. It needs "world", "x", "y", "z" and "entity" in the dependency map and
 * reads the entity only for its height. Each ring point emits one particle of one of three types,
 * chosen at random. That particle either drifts up from the ring or starts 0.1 higher and drifts
 * down.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.CycloneParticle3Particle;
import net.mcreator.minedriderw.particle.JokerParticleParticle;
import net.mcreator.minedriderw.particle.XtremeParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class XtremeRing2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key warns and returns, while a key that is present with a null value returns
		// silently; the same applies to every required key below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeRing2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure XtremeRing2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure XtremeRing2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure XtremeRing2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure XtremeRing2!");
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
		// Coordinates may arrive boxed as Integer or as Double; the Integer case is unboxed and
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
		Entity entity = (Entity) dependencies.get("entity");
		i = 0;
		particleAmount = 64;
		xRadius = 0.5;
		zRadius = 0.5;
		// Dividing by 2.5 puts the ring at 40% of the entity's height, so a 1.8-tall entity gives
		// sY = 0.72.
		sY = entity.func_213302_cg() / 2.5;
		// Ring of particles around (x, z); half rise from the ring, half sink from slightly above it
		while (i < particleAmount) {
			// A fair draw picks the direction: above 0.5 spawns at y + sY with vertical speed
			// 0.025, otherwise at y + sY + 0.1 with vertical speed -0.025.
			if (Math.random() > 0.5) {
				// Each type test takes a new random number, so Cyclone comes out 30% of the time,
				// Joker about 0.7 * 0.6 = 42% of the remainder (about 29% overall), and Xtreme
				// gets the remaining 41%.
				if (Math.random() <= 0.3) {
					// The angle is 2π/64 * i, so the points are 5.625 degrees apart; i = 16 gives
					// angle π/2 and the point (x, z + 0.5).
					world.func_195594_a(CycloneParticle3Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.025, 0);
				} else if (Math.random() > 0.3 && Math.random() <= 0.6) {
					world.func_195594_a(JokerParticleParticle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.025, 0);
				} else {
					world.func_195594_a(XtremeParticleParticle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, 0.025, 0);
				}
			} else {
				if (Math.random() <= 0.3) {
					world.func_195594_a(CycloneParticle3Particle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY + 0.1, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, -0.025, 0);
				} else if (Math.random() > 0.3 && Math.random() <= 0.6) {
					world.func_195594_a(JokerParticleParticle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY + 0.1, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, -0.025, 0);
				} else {
					world.func_195594_a(XtremeParticleParticle.particle, x + xRadius * Math.cos(2 * Math.PI / particleAmount * i), y + sY + 0.1, z + zRadius * Math.sin(2 * Math.PI / particleAmount * i), 0, -0.025, 0);
				}
			}
			// i runs from 0 to 63, so exactly 64 points are placed and the ring closes without
			// repeating angle 0.
			i = i + 1;
		}
	}
}
