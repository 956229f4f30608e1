// Stand-in for Minecraft 1.16.5: an arrow-like projectile. Each tick it moves by its motion in small
// steps; the first living entity (not its shooter) in its way is hurt, the first solid block stops it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public boolean field_70254_i;
	private double damage = 2;
	private int knockbackStrength;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	@Override
	public void func_70071_h_() {
		// A grounded arrow does nothing here, while Minecraft keeps ticking it toward pickup and
		// despawn.
		if (field_70254_i)
			return;
		Vector3d motion = func_213322_ci();
		int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() / 0.25));
		for (int i = 0; i < steps && func_70089_S() && !field_70254_i; i++) {
			func_70107_b(func_226277_ct_() + motion.field_72450_a / steps, func_226278_cu_() + motion.field_72448_b / steps,
					func_226281_cx_() + motion.field_72449_c / steps);
			for (LivingEntity target : field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ(), null)) {
				if (target != func_234616_v_() && target.func_70089_S()) {
					func_213868_a(new EntityRayTraceResult(target, func_213303_ch()));
					return;
				}
			}
			BlockPos pos = func_233580_cy_();
			if (field_70170_p.func_180495_p(pos).func_200132_m()) {
				func_230299_a_(new BlockRayTraceResult(func_213303_ch(), pos, false));
				return;
			}
		}
		double dy = func_189652_ae() ? motion.field_72448_b : motion.field_72448_b - 0.05;
		func_213293_j(motion.field_72450_a * 0.99, dy * 0.99, motion.field_72449_c * 0.99);
	}

	protected void func_230299_a_(BlockRayTraceResult result) {
		field_70254_i = true;
		func_213293_j(0, 0, 0);
	}

	protected void func_213868_a(EntityRayTraceResult result) {
		Entity target = result.func_216348_a();
		// Minecraft adds a random bonus for critical arrows; this stub has none.
		int amount = (int) Math.ceil(func_213322_ci().func_72433_c() * damage);
		if (target.func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), amount) && target instanceof LivingEntity) {
			Vector3d push = new Vector3d(func_213322_ci().field_72450_a, 0, func_213322_ci().field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6);
			if (knockbackStrength > 0 && push.func_72433_c() > 0)
				target.func_70024_g(push.field_72450_a, 0.1, push.field_72449_c);
			func_184548_a((LivingEntity) target);
		}
		// The arrow is removed whether or not the hurt landed; Minecraft bounces back from a
		// target that took no damage.
		func_70106_y();
	}

	protected void func_184548_a(LivingEntity living) {
	}
}
