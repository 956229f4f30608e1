// Stand-in for Minecraft 1.16.5: something shot by a shooter.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	/**
	 * One Random shared by all projectiles, where Minecraft uses each entity's own.
	 */
	private static final Random RANDOM = new Random();
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sets the motion along (x, y, z), at the given speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d v = new Vector3d(x, y, z).func_72432_b()
				.func_72441_c(RANDOM.nextGaussian() * 0.0075 * inaccuracy, RANDOM.nextGaussian() * 0.0075 * inaccuracy, RANDOM.nextGaussian() * 0.0075 * inaccuracy)
				.func_186678_a(velocity);
		func_213293_j(v.field_72450_a, v.field_72448_b, v.field_72449_c);
		double horizontal = Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
		field_70177_z = (float) (Math.atan2(v.field_72450_a, v.field_72449_c) * 180 / Math.PI);
		field_70125_A = (float) (Math.atan2(v.field_72448_b, horizontal) * 180 / Math.PI);
	}
}
