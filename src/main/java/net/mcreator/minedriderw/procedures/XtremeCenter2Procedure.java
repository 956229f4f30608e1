package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.XtremeParticleParticle;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;

/**
 * Spawns 200 particles in a thin vertical strip placed beside the entity at the stored
 * XtremeDis distance.
 */
public class XtremeCenter2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeCenter2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure XtremeCenter2!");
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
		// Reads 0 when XtremeDis has never been set, which puts the strip on the entity itself.
		distance = entity.getPersistentData().func_74769_h("XtremeDis");
		// Dividing by -57.2957... turns degrees into radians with the sign flipped, matching
		// Minecraft yaw where 0 faces +Z; yaw and yaw2 point sideways to the facing direction.
		yaw = Math.sin((entity.field_70177_z - 90) / -57.29577951308232);
		yaw2 = Math.cos((entity.field_70177_z - 90) / -57.29577951308232);
		// yaw3 and yaw4 are 90 degrees from yaw and yaw2, along the facing direction, so the
		// strip's width lies along it.
		yaw3 = Math.sin(entity.field_70177_z / -57.29577951308232);
		yaw4 = Math.cos(entity.field_70177_z / -57.29577951308232);
		// An amplifier of 0 gives 5, and each extra level adds 5; without the HenshinW effect the
		// result is 5 as well.
		area = 5
				* (1 + new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HenshinWPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity));
		// Worked out the same way but starting at 10.
		speed = 10 * (1 + new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity));
		for (int index0 = 0; index0 < (int) (200); index0++) {
			// The strip spans 0.75 across, centred on the point at the stored distance.
			dis = Math.random() * 0.75 - 0.375;
			world.func_195594_a(XtremeParticleParticle.particle,
					entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + dis * yaw3 + distance * yaw,
					entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1,
					entity.func_226281_cx_() + Math.random() * 0.1 - 0.05 + dis * yaw4 + distance * yaw2,
					0, 0, 0);
		}
	}
}
