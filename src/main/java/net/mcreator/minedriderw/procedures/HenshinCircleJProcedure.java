/*
 * Draws one ring of particles in a vertical plane in front of an entity, sized by how much of one
 * potion effect is left. executeProcedure reads the world and the entity from a dependency map. It
 * turns the entity's field_70177_z angle into a horizontal facing direction, then walks 72 points,
 * 5 degrees apart, around a circle centred half a block along that direction. About half of those
 * points get a particle, and its type depends on which memory item is stored in the entity's
 * soulSide player variable. Only a ServerWorld gets particles, so each call renders one frame of
 * the ring.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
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
import net.mcreator.minedriderw.potion.HenshinCircleLostPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinCircleJProcedure {

	/**
	 * Expects "world" as an IWorld and "entity" as an Entity; keeps no state between calls, so
	 * each call draws the ring afresh from the entity's current angle and effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns quietly, while a missing key also logs
		// a warning; in both cases nothing is drawn.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinCircleJ!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinCircleJ!");
			return;
		}
		// These casts throw ClassCastException if the map holds a value of another type under
		// either key.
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
		double dis2 = 0;
		double time = 0;
		// Distance from the entity's horizontal position to the ring's centre along the facing
		// direction.
		speed = 0.5;
		// Dividing degrees by 57.29577951308232 (180/π) converts them to radians, and the minus
		// sign negates them, so yaw and yaw2 are sin(-a) and cos(-a): a unit horizontal vector for
		// the angle a in field_70177_z.
		yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
		pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
		pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
		// The ring's horizontal axis (cos rad, sin rad) has a zero dot product with (yaw, yaw2),
		// so the ring stands perpendicular to the offset direction.
		rad = Math.toRadians(entity.field_70177_z);
		{
			xRadius = 1;
			zRadius = 1;
			rad_now = Math.toRadians(entity.field_70177_z);
			// The radius is (20 - d) * 0.05, where d is check's result. For d = 20 it is 0 and
			// every point collapses onto the centre; d = 10 gives 0.5; d = 0 (no matching effect)
			// gives 1.0. Any d above 20 gives a negative radius, which mirrors each point through
			// the centre.
			if (1 >= dis2) {
				// circle radius grows as the remaining effect duration runs down
				dis2 = ((20 - (new Object() {
					// Returns func_76459_b() of the first effect in func_70651_bq() whose
					// func_188419_a() is HenshinCircleLostPotionEffect.potion. It returns 0 for an
					// entity that is not a LivingEntity or has no such effect.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HenshinCircleLostPotionEffect.potion)
									return effect.func_76459_b();
							}
						}
						return 0;
					}
				}.check(entity))) * 0.05);
			} else {
				dis2 = 0;
			}
			// 72 steps of 5 degrees add up to 360, so one call covers the full circle once.
			for (int index0 = 0; index0 < (int) (72); index0++) {
				// The ring's horizontal offset, cos(rad_now) * dis2, is split between x and z
				// along the (cos rad, sin rad) axis, and sin(rad_now) * dis2 becomes the vertical
				// offset. The point therefore traces a vertical circle around the centre.
				xPos = entity.func_226277_ct_() + speed * yaw + (Math.cos(rad_now) * Math.cos(rad)) * dis2;
				// The centre sits half of func_213302_cg() above func_226278_cu_(). For example,
				// at rad_now = rad + 90°, the point lies dis2 above that centre.
				yPos = entity.func_226278_cu_() + entity.func_213302_cg() / 2 + Math.sin(rad_now) * dis2;
				zPos = entity.func_226281_cx_() + speed * yaw2 + (Math.cos(rad_now) * Math.sin(rad)) * dis2;
				// Each point has a 50% chance, so a call spawns about 36 particles on average and
				// the ring looks different from frame to frame.
				if ((Math.random() > 0.5)) {
					// The capability is looked up again for every comparison, and the default
					// PlayerVariables is used when it is absent. Each memory's plain and T2 item
					// share one particle. The first matching pair wins, and if no pair matches,
					// nothing is spawned for this point.
					if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryJokerItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryJokerItem.block)) {
						// The instanceof check skips spawning on any world that is not a
						// ServerWorld, so a client-side call only advances the angle.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(JokerParticleParticle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryCycloneItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryCycloneItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(CycloneParticle3Particle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryEternalItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryEternalItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(EternalParticleParticle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemorySkullItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemorySkullItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(SkullParticle2Particle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryHeatItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryHeatItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(HeatParticleParticle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryLunaItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryLunaItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(LunaParticle3Particle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryMetalItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryMetalItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(MetalParticleParticle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryTriggerItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryTriggerItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(TriggerParticleParticle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryFangItem.block)
							|| ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == T2GaiaMemoryFangItem.block)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(FangParticleParticle.particle, xPos, yPos, zPos, 1, 0, 0, 0, 0);
					}
				}
				// The angle is advanced after the spawn decision, so a skipped point still moves
				// the ring on by 5 degrees and the spacing stays even.
				rad_now = rad_now + Math.toRadians(5);
			}
		}
	}
}
