// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	public enum Type {
		MISS, BLOCK, ENTITY
	}

	protected final Vector3d field_216348_a;

	protected RayTraceResult(Vector3d hitVec) {
		this.field_216348_a = hitVec;
	}

	public abstract Type func_216346_c();
}
