// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	private final BlockPos pos;

	/**
	 * Drops the hit point and miss flag, which the game keeps.
	 */
	public BlockRayTraceResult(Vector3d hitVec, BlockPos pos, boolean miss) {
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
