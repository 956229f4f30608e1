/*
 * Holds an entry point that accepts a dependency map and does nothing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class AccelBoosterEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
