/*
 * Spawns a burst of particles on one side of an entity. The particle type is picked from the item
 * in the bodySide slot of the entity's player-variables capability. The side offset is read from
 * FormChangeDis in persistent data and applied along the axis at yaw minus 90 degrees, the reverse
 * of FormChangeCenter2Procedure. A small random spread along the facing direction and up the
 * entity's height shapes each particle's position.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.particle.JokerParticleParticle;
import net.mcreator.minedriderw.particle.MetalParticleParticle;
import net.mcreator.minedriderw.particle.TriggerParticleParticle;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;

public class FormChangeCenterProcedure {

	/**
	 * Both "world" and "entity" must be present and non-null, otherwise nothing happens. A key
	 * mapped to null returns without the warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure FormChangeCenter!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure FormChangeCenter!");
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
		// Sideways distance in blocks, read from a different key than the soul-side procedure, so
		// the two sides can be placed independently.
		distance = (entity.getPersistentData().func_74769_h("FormChangeDis"));
		// Rotation 0 gives (0 - 90) / -57.2957... = +pi/2, so yaw = 1 and yaw2 = 0. The offset is
		// then +distance on X, opposite to the -distance the soul-side procedure gets.
		yaw = Math.sin((entity.field_70177_z - 90) / -57.29577951308232);
		yaw2 = Math.cos((entity.field_70177_z - 90) / -57.29577951308232);
		// Facing unit vector. At rotation 90 it is sin(-pi/2) = -1 and cos(-pi/2) = 0, so the
		// strip runs along -X.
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
		// Fixed at 200 iterations; an iteration adds a particle only when bodySide matches.
		for (int index0 = 0; index0 < (int) (200); index0++) {
			// Fresh spread per particle, giving a strip about 0.75 blocks long centred on the side
			// point.
			dis = Math.random() * 0.75 - 0.375;
			// When the capability is missing, a new default PlayerVariables is substituted. If
			// bodySide holds none of the three items, the loop still runs but spawns nothing.
			if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide.func_77973_b() == GaiaMemoryJokerItem.block) {
				// Motion is zero. Only position varies: ±0.05 jitter on X and Z, plus Y from the
				// entity's Y up to 1.1 times func_213302_cg().
				world.func_195594_a(JokerParticleParticle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3 + distance * yaw,
						entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1,
						entity.func_226281_cx_() + Math.random() * 0.1 - 0.05 + dis * yaw4 + distance * yaw2, 0, 0, 0);
			} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide.func_77973_b() == GaiaMemoryMetalItem.block) {
				world.func_195594_a(MetalParticleParticle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3 + distance * yaw,
						entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1, entity.func_226281_cx_() + Math.random() * 0.1 - 0.05
								+ dis * yaw4 + distance * yaw2,
						0, 0, 0);
			} else if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null))
					.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide.func_77973_b() == GaiaMemoryTriggerItem.block) {
				world.func_195594_a(TriggerParticleParticle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3 + distance * yaw,
						entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1, entity.func_226281_cx_() + Math.random() * 0.1 - 0.05
								+ dis * yaw4 + distance * yaw2,
						0, 0, 0);
			}
		}
	}
}
