/*
 * Sprays 200 motionless Xtreme particles in a thin upright strip next to an entity, using the
 * "world" and "entity" entries of the dependency map. The strip runs along the entity's facing
 * direction. It is pushed sideways by the double stored under "XtremeDis" in the entity's
 * persistent data. It reaches from the entity's feet up to 1.1 times its height.
 */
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

public class XtremeCenter3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and then returns, while a key mapped to null returns
		// without a warning; the "entity" check below works the same way.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure XtremeCenter3!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure XtremeCenter3!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double height = 0;
		double yaw4 = 0;
		double spread = 0;
		double yaw3 = 0;
		double distance = 0;
		double offset = 0;
		double intensity = 0;
		double mystics = 0;
		double yaw = 0;
		double yaw2 = 0;
		// The NBT double read gives 0 when the key is unset, and a distance of 0 keeps the strip
		// centred on the entity.
		distance = entity.getPersistentData().func_74769_h("XtremeDis");
		// Yaw plus 90 degrees divided by -57.29577951308232 (degrees per radian) gives the
		// sideways unit vector; facing yaw 0 gives yaw = -1, yaw2 = 0.
		yaw = Math.sin((entity.field_70177_z + 90) / -57.29577951308232);
		yaw2 = Math.cos((entity.field_70177_z + 90) / -57.29577951308232);
		// yaw3 and yaw4 form the facing vector, used here only to scatter particles along
		// it.
		yaw3 = Math.sin((entity.field_70177_z) / -57.29577951308232);
		yaw4 = Math.cos((entity.field_70177_z) / -57.29577951308232);
		// Amplifier of the Henshin W effect, or 0 when the entity doesn't have it
		mystics = 5 * (1 + new Object() {
			// Scans the active effects and returns the amplifier of the first Henshin W match;
			// with amplifier 2, mystics becomes 5 * (1 + 2) = 15.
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
		// Computed like mystics; neither is read afterwards.
		intensity = 10 * (1 + new Object() {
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
		for (int index1 = 0; index1 < (int) (200); index1++) {
			// Offset lies in [-0.375, 0.375), so each particle lands up to 0.375 blocks ahead of
			// or behind the entity along its facing vector.
			offset = Math.random() * 0.75 - 0.375;
			// With yaw 0 and distance 2, x gains 2 * -1 = -2 and z gains offset * 1, so the strip
			// sits two blocks to one side and runs along z; the extra ±0.05 jitter on x and z
			// softens its edges.
			world.func_195594_a(XtremeParticleParticle.particle, entity.func_226277_ct_() + Math.random() * 0.1 - 0.05 + offset * yaw3 + distance * yaw, entity.func_226278_cu_() + Math.random() * entity.func_213302_cg() * 1.1,
					entity.func_226281_cx_() + Math.random() * 0.1 - 0.05 + offset * yaw4 + distance * yaw2, 0, 0, 0);
		}
	}
}
