/*
 * Handles a command that reports relevance values as a chat message. If the first parameter is
 * exactly "best", it shows the ten bestrelevance values from the world's MapVariables. Any other
 * or missing parameter shows the executing entity's ten relevance values from its player-variables
 * capability instead. The message is sent only to a PlayerEntity whose world returns false from
 * func_201670_d. The method needs "world", "entity" and "cmdparams", and it stops at the first one
 * missing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class RelevanceFactorCommandCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a present null returns without logging.
		// Checks run in the order world, entity, cmdparams.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure RelevanceFactorCommandCommandExecuted!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure RelevanceFactorCommandCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency cmdparams for procedure RelevanceFactorCommandCommandExecuted!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// cmdparams is a raw HashMap keyed by parameter position as a string, starting at "0".
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// getText turns an absent or null "0" into "", so the equals call below always has a
		// string. For example, {"0":"best"} shows world values, while {} and {"0":"Best"} show
		// player values, because the comparison is case-sensitive.
		if ((new Object() {
			public String getText() {
				String param = (String) cmdparams.get("0");
				if (param != null) {
					return param;
				}
				return "";
			}
		}.getText()).equals("best")) {
			// Non-player entities fall through and receive no output.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Cyclone:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceCyclone) + ", " + "" + "Heat:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceHeat) + ", " + "Luna:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceLuna) + ", " + "Joker:"
						+ (MinedriderwModVariables.MapVariables.get(world).bestrelevanceJoker) + ", " + "Metal:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceMetal) + ", " + "Trigger:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceTrigger) + ", " + "Fang:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceFang) + ", "
						+ "Accel:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceAccel) + ", " + "Eternal:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceEternal) + ", " + "Skull:" + (MinedriderwModVariables.MapVariables.get(world).bestrelevanceSkull) + ", ")), (false));
			}
		} else {
			// If the capability is absent, each value comes from a fresh PlayerVariables, so the
			// message shows its defaults. Every entry, including the last, is followed by ", ".
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("Cyclone:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone) + ", " + "" + "Heat:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceHeat) + ", "
								+ "Luna:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceLuna) + ", " + "Joker:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceJoker)
								+ ", " + "Metal:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal) + ", " + "Trigger:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceTrigger) + ", "
								+ "Fang:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceFang) + ", " + "Accel:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceAccel)
								+ ", " + "Eternal:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal) + ", " + "Skull:" + ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceSkull) + ", ")),
						(false));
			}
		}
	}
}
