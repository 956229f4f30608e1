/*
 * Raises the entity's stored mentalStrength by the MentalBoost amplifier plus one and syncs the
 * new value. Example: strength 3 with amplifier 1 becomes 3 + 1 + 1 = 5; without the effect the
 * gain is 1.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.potion.MentalBoostPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class MentalBoostEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MentalBoostEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The new value is computed from a default PlayerVariables when the capability is absent,
		// but the write below is skipped in that case.
		double _setval = (entity
				.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrength
				+ new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MentalBoostPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity) + 1;
		// Syncing after the assignment sends the updated value rather than the old one.
		entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mentalStrength = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
