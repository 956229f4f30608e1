/*
 * Handles expiry of the booster effect with an empty body, so calling it changes nothing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class ChangeBoosterEffectEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
