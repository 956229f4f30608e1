/*
 * Does nothing; the procedure ignores its dependency map and returns.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class AccelEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
