/*
 * Accepts a dependency map and returns at once without reading it.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class TrialEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
