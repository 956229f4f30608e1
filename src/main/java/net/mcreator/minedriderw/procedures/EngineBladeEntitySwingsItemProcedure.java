/*
 * Receives a dependency map and returns at once without using it.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class EngineBladeEntitySwingsItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {}
}
