/*
 * Spawns a burst of particles beside an entity. The particle type is chosen by the item in the
 * soulSide slot of the entity's player-variables capability. The sideways offset is read from
 * FormChangeDis2 in persistent data and applied along the axis at yaw plus 90 degrees. Each
 * particle is also scattered slightly along the facing direction and up the entity's height.
 * FormChangeCenterProcedure mirrors this on the opposite axis, using bodySide.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.particle.CycloneParticle3Particle;
import net.mcreator.minedriderw.particle.HeatParticleParticle;
import net.mcreator.minedriderw.particle.LunaParticle3Particle;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;

public class FormChangeCenter2Procedure {

	/**
	 * Requires both "world" and "entity". A null value for either returns before any particle
	 * spawns, and the warning is logged only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure FormChangeCenter2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure FormChangeCenter2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double yaw = 0;
		double yaw2 = 0;
		double dis = 0;
		double pitch = 0;
		double distance = 0;
		double area = 0;
		double speed = 0;
		double height = 0;
		double yaw3 = 0;
		double yaw4 = 0;
		// The sideways distance in blocks. A negative value places the particles on the opposite
		// side.
		distance = (entity.getPersistentData().func_74769_h("FormChangeDis2"));
		// Dividing degrees by -57.2957... converts yaw to radians with the sign flipped, so (yaw,
		// yaw2) is a horizontal unit vector a quarter turn from facing. Example: rotation 0 gives
		// sin(-pi/2) = -1 and cos(-pi/2) = 0, so the offset is -distance on X and none on Z.
		yaw = Math.sin((entity.field_70177_z + 90) / -57.29577951308232);
		yaw2 = Math.cos((entity.field_70177_z + 90) / -57.29577951308232);
		// (yaw3, yaw4) is the facing direction itself. At rotation 0 it is (0, 1), so the random
		// dis spread runs along Z.
		yaw3 = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw4 = Math.cos(entity.field_70177_z / -57.29577951308232);
		area = 5 * ((new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : _col) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity)) + 1);
		speed = 10 * ((new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : _col) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity)) + 1);
		// Always 200 iterations per call; each iteration spawns at most one particle.
		for (int index0 = 0; index0 < (int) (200); index0++) {
			// A random value in [-0.375, 0.375), redrawn for each particle, so the burst forms a
			// thin strip along the facing direction rather than a point.
			dis = Math.random() * 0.75 - 0.375;
			// The capability is looked up afresh for each comparison. When it is absent, a new
			// default PlayerVariables is used, and if soulSide matches none of the three items,
			// the iteration spawns nothing.
			if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryCycloneItem.block) {
				// X and Z get ±0.05 jitter plus the strip and side offsets. Y is the entity's Y
				// plus a random share of 1.1 times func_213302_cg(). All three velocity arguments
				// are 0.
				world.func_195594_a(CycloneParticle3Particle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3
						+ distance * yaw, entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1,
						entity.func_226281_cx_() + Math.random() * 0.1 - 0.05 + dis * yaw4 + distance * yaw2, 0, 0, 0);
			} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryHeatItem.block) {
				world.func_195594_a(HeatParticleParticle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3 + distance * yaw,
						entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1, entity.func_226281_cx_() + Math.random() * 0.1 - 0.05
								+ dis * yaw4 + distance * yaw2,
						0, 0, 0);
			} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide.func_77973_b() == GaiaMemoryLunaItem.block) {
				world.func_195594_a(LunaParticle3Particle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3 + distance * yaw,
						entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1, entity.func_226281_cx_() + Math.random() * 0.1 - 0.05
								+ dis * yaw4 + distance * yaw2,
						0, 0, 0);
			}
		}
	}
}
