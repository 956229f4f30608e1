/*
 * Draws a ring of 72 single particles around a point level with the middle of the entity's height.
 * The particle type is picked from the item in the player variables' soulSide slot. The world and
 * entity come from the dependency map, and the orientation is read once from field_70177_z before
 * the loop. Each pass then recomputes one ring point, reads soulSide again through the capability
 * and spawns at most one particle. The plain and T2 forms of each memory item select the same
 * particle, and nothing is spawned unless the world is a ServerWorld.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.T2GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.particle.CycloneParticle3Particle;
import net.mcreator.minedriderw.particle.EternalParticleParticle;
import net.mcreator.minedriderw.particle.FangParticleParticle;
import net.mcreator.minedriderw.particle.HeatParticleParticle;
import net.mcreator.minedriderw.particle.JokerParticleParticle;
import net.mcreator.minedriderw.particle.LunaParticle3Particle;
import net.mcreator.minedriderw.particle.MetalParticleParticle;
import net.mcreator.minedriderw.particle.SkullParticle2Particle;
import net.mcreator.minedriderw.particle.TriggerParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinCircleLost2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the procedure here. Only a missing key
		// logs the warning, so a world key that is present but null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod
						.LOGGER.warn("Failed to load dependency world for procedure HenshinCircleLost2!");
			return;
		}
		// The same rule applies to entity: it must be present and non-null, and the warning is
		// logged only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod
						.LOGGER.warn("Failed to load dependency entity for procedure HenshinCircleLost2!");
			return;
		}
		// The casts assume the map holds an IWorld and an Entity; a value of any other type makes
		// these lines throw ClassCastException.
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
		// speed is not a velocity here: it scales the fixed 0.5 offset of the ring centre along
		// the direction given by yaw and yaw2.
		speed = 0.5;
		// Dividing by -57.29577951308232 (-180/π) turns field_70177_z from degrees into radians
		// with the sign flipped, so yaw is sin(-angle) and yaw2 is cos(-angle). For example, with
		// field_70177_z = 90, yaw = -1 and yaw2 ≈ 0, which moves the centre 0.5 along -x.
		yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
		pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
		pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
		// rad fixes the ring's horizontal axis (cos rad, sin rad) for the whole loop. rad_now
		// starts at the same angle and is the value that advances, so the first point sits at the
		// yaw angle rather than at zero.
		rad = Math.toRadians(entity.field_70177_z);
		xRadius = 1;
		zRadius = 1;
		// dis is the ring radius: every point lies 0.9 from the centre, in the plane spanned by
		// the horizontal axis from rad and the vertical.
		dis = 0.9;
		rad_now = Math.toRadians(entity.field_70177_z);
		// 72 steps of 5 degrees draw a full ring in front of the entity
		for (int index0 = 0; index0 < 72; index0++) {
			// Worked example with field_70177_z = 0: yaw = 0, yaw2 = 1 and rad = rad_now = 0. The
			// first point is then 0.9 along x from func_226277_ct_, at the half-height offset with
			// nothing added, and 0.5 along z from func_226281_cx_. After 18 steps rad_now is 90
			// degrees, and the point is 0.9 straight above the centre.
			xPos = entity.func_226277_ct_() + speed * yaw
					+ Math.cos(rad_now) * Math.cos(rad) * dis;
			yPos = entity.func_226278_cu_() + (entity.func_213302_cg() / 2)
					+ Math.sin(rad_now) * dis;
			zPos = entity.func_226281_cx_() + speed * yaw2
					+ Math.cos(rad_now) * Math.sin(rad) * dis;
			// The branches are tried in order and the first match wins, so at most one particle is
			// spawned per point. The capability is looked up again for every comparison, and when
			// it is absent a new PlayerVariables is used in its place.
			if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryJokerItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryJokerItem.block))) {
				// Because of the instanceof test, a world that is not a ServerWorld still runs all
				// 72 iterations but spawns nothing. func_195598_a receives the computed point and
				// the arguments 1, 0, 0, 0, 0.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(JokerParticleParticle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryCycloneItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryCycloneItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(CycloneParticle3Particle.particle), xPos, yPos,
							zPos, (int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryEternalItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryEternalItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(EternalParticleParticle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemorySkullItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemorySkullItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(SkullParticle2Particle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryHeatItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryHeatItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(HeatParticleParticle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryLunaItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryLunaItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(LunaParticle3Particle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryMetalItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryMetalItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(MetalParticleParticle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if ((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryTriggerItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryTriggerItem.block))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(TriggerParticleParticle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			} else if (((((entity
					.getCapability(
							MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
							.func_77973_b() == GaiaMemoryFangItem.block
					|| (((entity
							.getCapability(
									MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide)
									.func_77973_b() == T2GaiaMemoryFangItem.block)))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							(FangParticleParticle.particle), xPos, yPos, zPos,
							(int) 1, 0, 0, 0, 0);
			}
			// rad_now steps forward whether or not a branch matched, so an item outside the nine
			// pairs leaves gaps but keeps the spacing. After 72 steps of 5 degrees, rad_now has
			// turned through a full 360 degrees from its start.
			rad_now += Math.toRadians(5);
		}
	}
}
