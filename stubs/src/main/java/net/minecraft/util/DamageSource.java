// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic", true, null);

	public final String field_76373_n;
	private final boolean bypassesArmor;
	private final Entity trueSource;

	public DamageSource(String type, boolean bypassesArmor, Entity trueSource) {
		this.field_76373_n = type;
		this.bypassesArmor = bypassesArmor;
		this.trueSource = trueSource;
	}

	/**
	 * Sets no projectile flag, unlike the game's arrow damage.
	 */
	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		return new DamageSource("arrow", false, shooter == null ? arrow : shooter);
	}

	public boolean func_76363_c() {
		return bypassesArmor;
	}
}
