/*
 * Spawns three concentric upright rings of eight particles each, centred half a block ahead of the
 * entity at mid-height. Each ring lies across the entity's horizontal facing direction. The centre
 * and ring plane are computed as in the 72-particle ring procedure, but here the radii are 0.9,
 * 1.0 and 1.1 and the points are 45 degrees apart. That gives 24 particles per call when the world
 * is a server world.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.AccelParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinCircleAccelProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinCircleAccel!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinCircleAccel!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double Y = 0;
		double zPos = 0;
		double yRadius = 0;
		double rad = 0;
		double rad_now = 0;
		double dis = 0;
		double xPos = 0;
		double yPos = 0;
		double yaw = 0;
		double yaw2 = 0;
		double pitch = 0;
		double pitch2 = 0;
		double speed = 0;
		speed = 0.5;
		// Dividing the yaw by -57.29577951308232, the number of degrees in a radian, turns it into
		// negated radians. With speed 0.5, these sine and cosine values shift the centre half a
		// block along the entity's horizontal facing direction.
		yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
		pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
		pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
		// rad fixes the sideways axis of the ring plane, perpendicular to the facing direction.
		// rad_now is the angle of the current point and starts from the same yaw.
		rad = Math.toRadians(entity.field_70177_z);
		xRadius = 1;
		zRadius = 1;
		dis = 1;
		rad_now = Math.toRadians(entity.field_70177_z);
		// three rings of eight particles at slightly different radii
		for (int index0 = 0; index0 < (int) (8); index0++) {
			xPos = entity.func_226277_ct_() + speed * yaw + Math.cos(rad_now) * Math.cos(rad) * dis;
			yPos = entity.func_226278_cu_() + entity.func_213302_cg() / 2 + Math.sin(rad_now) * dis;
			zPos = entity.func_226281_cx_() + speed * yaw2 + Math.cos(rad_now) * Math.sin(rad) * dis;
			// Particles are spawned through the server world only; in any other world type this
			// ring produces nothing.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(AccelParticleParticle.particle, xPos, yPos, zPos, (int) 1, 0, 0, 0, 0);
			rad_now += Math.toRadians(45);
		}
		// Because the angles repeat, each point of this 0.9-radius ring lies on the same ray as a
		// point of the 1.0 ring. The 1.1 ring below lines up the same way, so together the three
		// rings form eight short radial strokes from 0.9 to 1.1 blocks.
		for (int index1 = 0; index1 < (int) (8); index1++) {
			xPos = entity.func_226277_ct_() + speed * yaw + Math.cos(rad_now) * Math.cos(rad) * (dis - 0.1);
			yPos = entity.func_226278_cu_() + entity.func_213302_cg() / 2 + Math.sin(rad_now) * (dis - 0.1);
			zPos = entity.func_226281_cx_() + speed * yaw2 + Math.cos(rad_now) * Math.sin(rad) * (dis - 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(AccelParticleParticle.particle, xPos, yPos, zPos, (int) 1, 0, 0, 0, 0);
			rad_now += Math.toRadians(45);
		}
		// For example, with yaw 0 the first point of this ring is offset 1.1 along x and 0
		// vertically, plus 0.5 along z from the forward shift.
		for (int index2 = 0; index2 < (int) (8); index2++) {
			xPos = entity.func_226277_ct_() + speed * yaw + Math.cos(rad_now) * Math.cos(rad) * (dis + 0.1);
			yPos = entity.func_226278_cu_() + entity.func_213302_cg() / 2 + Math.sin(rad_now) * (dis + 0.1);
			zPos = entity.func_226281_cx_() + speed * yaw2 + Math.cos(rad_now) * Math.sin(rad) * (dis + 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(AccelParticleParticle.particle, xPos, yPos, zPos, (int) 1, 0, 0, 0, 0);
			rad_now += Math.toRadians(45);
		}
	}
}
