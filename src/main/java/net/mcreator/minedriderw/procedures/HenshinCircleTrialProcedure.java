/*
 * Draws three upright rings of 8 TrialParticleParticle points each. Each ring is centred half a
 * block out from the entity, at half its func_213302_cg value above func_226278_cu_. The rings are
 * drawn with radius 1, then 0.9, then 1.1, and all of them lie in one vertical plane whose
 * horizontal axis comes from field_70177_z. Nothing is stored or returned, and points appear only
 * when the world is a ServerWorld.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.TrialParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinCircleTrialProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null makes the method return without a warning; only a
		// missing key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinCircleTrial!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinCircleTrial!");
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
		double Yaw = 0;
		double Yaw2 = 0;
		double Pitch = 0;
		double Pitch2 = 0;
		double speed = 0;
		speed = 0.5;
		// Dividing by -57.29577951308232 turns degrees into radians and flips the sign, so Yaw and
		// Yaw2 are the sine and cosine of the negated field_70177_z. Scaled by speed, they shift
		// the ring centre by 0.5 blocks: field_70177_z 0 gives Yaw 0 and Yaw2 1, a +0.5 shift in
		// z.
		Yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
		Yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
		Pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
		Pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
		// rad fixes the ring's horizontal axis as (cos rad, sin rad) in x and z, while rad_now
		// walks around the ring; with field_70177_z 0 the first point sits 1 block along x at the
		// centre height.
		rad = Math.toRadians((entity.field_70177_z));
		xRadius = 1;
		zRadius = 1;
		dis = 1;
		rad_now = Math.toRadians((entity.field_70177_z));
		for (int index0 = 0; index0 < (int) (8); index0++) {
			xPos = (entity.func_226277_ct_() + speed * Yaw) + Math.cos(rad_now) * Math.cos(rad) * dis;
			yPos = (entity.func_226278_cu_() + entity.func_213302_cg() / 2) + Math.sin(rad_now) * dis;
			zPos = (entity.func_226281_cx_() + speed * Yaw2) + Math.cos(rad_now) * Math.sin(rad) * dis;
			// On any other world type the point is skipped, but the angle still advances below.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((TrialParticleParticle.particle), xPos, yPos, zPos, 1, 0, 0, 0, 0);
			}
			// 360 / 8 is exact integer division, giving 45 degrees a step, so eight steps close a
			// full turn and the next ring starts at the same angle as this one.
			rad_now = rad_now + Math.toRadians((360 / 8));
		}
		for (int index1 = 0; index1 < (int) (8); index1++) {
			// Same ring as above with radius dis - 0.1, so 0.9 blocks.
			xPos = (entity.func_226277_ct_() + speed * Yaw) + Math.cos(rad_now) * Math.cos(rad) * (dis - 0.1);
			yPos = (entity.func_226278_cu_() + entity.func_213302_cg() / 2) + Math.sin(rad_now) * (dis - 0.1);
			zPos = (entity.func_226281_cx_() + speed * Yaw2) + Math.cos(rad_now) * Math.sin(rad) * (dis - 0.1);
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((TrialParticleParticle.particle), xPos, yPos, zPos, 1, 0, 0, 0, 0);
			}
			rad_now = rad_now + Math.toRadians((360 / 8));
		}
		for (int index2 = 0; index2 < (int) (8); index2++) {
			// Outer ring at dis + 0.1, so 1.1 blocks, giving three rings 0.1 apart.
			xPos = (entity.func_226277_ct_() + speed * Yaw) + Math.cos(rad_now) * Math.cos(rad) * (dis + 0.1);
			yPos = (entity.func_226278_cu_() + entity.func_213302_cg() / 2) + Math.sin(rad_now) * (dis + 0.1);
			zPos = (entity.func_226281_cx_() + speed * Yaw2) + Math.cos(rad_now) * Math.sin(rad) * (dis + 0.1);
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((TrialParticleParticle.particle), xPos, yPos, zPos, 1, 0, 0, 0, 0);
			}
			rad_now = rad_now + Math.toRadians((360 / 8));
		}
	}
}
