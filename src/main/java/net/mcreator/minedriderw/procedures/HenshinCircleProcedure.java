/*
 * Draws the same 72-point ring as HenshinCircleLost2Procedure, but each point chooses at random
 * between a soulSide particle and a bodySide particle, so the ring mixes two colours. The position
 * maths is identical: the orientation is read once from field_70177_z, each point is recomputed on
 * every pass, and rad_now steps 5 degrees. Only the plain memory items are matched, with soulSide
 * and bodySide checked against different item sets.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.particle.CycloneParticle3Particle;
import net.mcreator.minedriderw.particle.FangParticleParticle;
import net.mcreator.minedriderw.particle.HeatParticleParticle;
import net.mcreator.minedriderw.particle.JokerParticleParticle;
import net.mcreator.minedriderw.particle.LunaParticle3Particle;
import net.mcreator.minedriderw.particle.MetalParticleParticle;
import net.mcreator.minedriderw.particle.TriggerParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinCircleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As in HenshinCircleLost2Procedure, a null world or entity ends the call, and the warning
		// appears only when the key is missing from the map.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER
						.warn("Failed to load dependency world for procedure HenshinCircle!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER
						.warn("Failed to load dependency entity for procedure HenshinCircle!");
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
		// yaw and yaw2 are the sin and cos of -field_70177_z in radians, and they shift the ring
		// centre by speed = 0.5. For example, with field_70177_z = 180, yaw ≈ 0 and yaw2 = -1, so
		// the centre moves 0.5 along -z.
		yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
		pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
		pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
		rad = Math.toRadians(entity.field_70177_z);
		xRadius = 1;
		zRadius = 1;
		dis = 0.9;
		rad_now = Math.toRadians(entity.field_70177_z);
		// 72 steps of 5 degrees draw a full ring in front of the entity
		for (int index0 = 0; index0 < 72; index0++) {
			// Each point lies 0.9 (dis) from the centre, at angle rad_now in the plane of the
			// horizontal axis (cos rad, sin rad) and the vertical. The whole ring is raised by
			// half of func_213302_cg.
			xPos = entity.func_226277_ct_() + speed * yaw
					+ Math.cos(rad_now) * Math.cos(rad) * dis;
			yPos = entity.func_226278_cu_() + (entity.func_213302_cg() / 2)
					+ Math.sin(rad_now) * dis;
			zPos = entity.func_226281_cx_() + speed * yaw2
					+ Math.cos(rad_now) * Math.sin(rad) * dis;
			// each point randomly takes the soul side or the body side colour
			if (Math.random() > 0.5) {
				// Only four soulSide items are matched here, with no T2 forms. If soulSide holds
				// anything else, the point stays empty, because the body branch is not tried as a
				// fallback.
				if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
								.func_77973_b() == GaiaMemoryCycloneItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(CycloneParticle3Particle.particle), xPos, yPos,
								zPos, (int) 1, 0, 0, 0, 0);
				} else if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
								.func_77973_b() == GaiaMemoryHeatItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(HeatParticleParticle.particle), xPos, yPos, zPos,
								(int) 1, 0, 0, 0, 0);
				} else if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
								.func_77973_b() == GaiaMemoryLunaItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(LunaParticle3Particle.particle), xPos, yPos, zPos,
								(int) 1, 0, 0, 0, 0);
				} else if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
								.func_77973_b() == GaiaMemoryFangItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(FangParticleParticle.particle), xPos, yPos, zPos,
								(int) 1, 0, 0, 0, 0);
				}
			} else {
				// The body branch matches three bodySide items, and the first match wins. Any
				// other item, including a T2 form, leaves the point empty.
				if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide)
								.func_77973_b() == GaiaMemoryJokerItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(JokerParticleParticle.particle), xPos, yPos, zPos,
								(int) 1, 0, 0, 0, 0);
				} else if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide)
								.func_77973_b() == GaiaMemoryMetalItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(MetalParticleParticle.particle), xPos, yPos, zPos,
								(int) 1, 0, 0, 0, 0);
				} else if ((((entity
						.getCapability(
								MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide)
								.func_77973_b() == GaiaMemoryTriggerItem.block)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(TriggerParticleParticle.particle), xPos, yPos,
								zPos, (int) 1, 0, 0, 0, 0);
				}
			}
			// rad_now advances whether or not a particle was spawned, so empty points still keep
			// the 5 degree spacing around the ring.
			rad_now += Math.toRadians(5);
		}
	}
}
