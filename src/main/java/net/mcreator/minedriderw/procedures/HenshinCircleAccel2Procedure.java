/*
 * Spawns a full ring of acceleration particles around the entity, centred half a block ahead of it
 * at mid-height. The ring stands upright, across the entity's horizontal facing direction, with
 * radius 0.9. Particles only appear when the world is a server world.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.AccelParticle2Particle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinCircleAccel2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinCircleAccel2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinCircleAccel2!");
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
		// Dividing the yaw in degrees by -57.29577951308232 (degrees per radian) gives the negated
		// angle in radians. Its sine and cosine give the horizontal facing direction, which speed
		// uses to push the centre 0.5 blocks forward.
		yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
		pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
		pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
		// rad is the yaw in radians, and (cos rad, sin rad) is perpendicular to the facing
		// direction, so it sets the ring's sideways axis. For yaw 0 the entity faces +z, the
		// centre moves 0.5 along z, and the ring lies in the x-y plane.
		rad = Math.toRadians(entity.field_70177_z);
		xRadius = 1;
		zRadius = 1;
		dis = 0.9;
		rad_now = Math.toRadians(entity.field_70177_z);
		// full ring of particles in front of the entity, one every 5 degrees
		for (int index0 = 0; index0 < (int) (72); index0++) {
			// Each point sits at angle rad_now on the ring: the cosine moves it sideways along the
			// rad axis, and the sine moves it up or down from mid-height.
			xPos = entity.func_226277_ct_() + speed * yaw + Math.cos(rad_now) * Math.cos(rad) * dis;
			yPos = entity.func_226278_cu_() + entity.func_213302_cg() / 2 + Math.sin(rad_now) * dis;
			zPos = entity.func_226281_cx_() + speed * yaw2 + Math.cos(rad_now) * Math.sin(rad) * dis;
			// One particle is spawned with zero spread and zero speed, so it stays exactly at the
			// computed point. In any other world type nothing is spawned.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(AccelParticle2Particle.particle, xPos, yPos, zPos, (int) 1, 0, 0, 0, 0);
			rad_now += Math.toRadians(5);
		}
	}
}
