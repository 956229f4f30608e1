/*
 * Holds an empty executeProcedure, so calling it with any dependency map does nothing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

public class CTBulletBulletHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
