/*
 * Sets the entity's speed, soulSpeed and bodySpeed player variables to 0, syncing after each
 * write, so three syncs happen per call.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.Entity;

public class HenshinWEffectExpiresProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key holding null returns silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each value sits in its own block so the lambda captures an effectively final local;
			// if the entity has no PLAYER_VARIABLES_CAPABILITY, ifPresent skips both the write and
			// the sync.
			double _setval = 0;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soulSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bodySpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
