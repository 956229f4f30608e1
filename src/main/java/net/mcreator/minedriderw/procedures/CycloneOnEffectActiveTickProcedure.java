/*
 * Raises func_110143_aJ of a living entity by a small step on each call while it carries HenshinW
 * or, failing that, HenshinLost, and the HenshinLost rate is twice the HenshinW rate. The step
 * grows with relevanceCyclone from PLAYER_VARIABLES_CAPABILITY, and a new PlayerVariables is used
 * when the capability is absent. Once func_110143_aJ is at or above func_110138_aP, it is set to
 * func_110138_aP instead of being raised.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class CycloneOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure CycloneOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// HenshinW is checked first, so an entity carrying both effects gets only the smaller
		// step.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// Non-living entities never reach this point, because check returns false for them.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)) <= ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_110143_aJ()
					: -1))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j(
							(float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
			} else {
				// With relevanceCyclone 50 the step is 0.01 + 50 / 100 · 0.01 = 0.015 per call.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)
							+ 0.01 + ((entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone
									/ 100
									* 0.01)));
			}
		} else if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinLostPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)) <= ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_110143_aJ()
					: -1))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j(
							(float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
			} else {
				// Same formula at double rate: relevanceCyclone 50 gives 0.02 + 0.01 = 0.03 per
				// call.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)
							+ 0.02 + ((entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone
									/ 100
									* 0.02)));
			}
		}
	}
}
