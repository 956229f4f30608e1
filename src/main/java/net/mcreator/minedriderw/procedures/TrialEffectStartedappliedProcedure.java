/*
 * Takes a dependency map; the method body is empty, so calling it changes nothing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class TrialEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
