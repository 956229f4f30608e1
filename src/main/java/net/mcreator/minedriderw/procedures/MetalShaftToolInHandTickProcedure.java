/*
 * Declares an executeProcedure that accepts dependencies and performs no action.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class MetalShaftToolInHandTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
