/*
 * Handles the booster effect starting with an empty body, so calling it changes nothing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class ChangeBoosterEffectEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
