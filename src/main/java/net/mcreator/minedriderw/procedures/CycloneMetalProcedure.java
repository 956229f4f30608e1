/*
 * Spawns a ring of cyclone particles around a point and hits whatever is found at each ring
 * position. Thirty-two points lie evenly on a circle of radius 2 around (x, z), at a height above
 * y that drifts slightly from point to point. At each point, entities tagged
 * minedriderw:projectile only get func_213293_j(0, 0, 0), and other living entities take
 * armor-scaled damage from a base of 4. Particles are sent only on a ServerWorld, but the search
 * and the damage run on any IWorld.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.CycloneParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class CycloneMetalProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure CycloneMetal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure CycloneMetal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure CycloneMetal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure CycloneMetal!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure CycloneMetal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double rmd = 0;
		double Damage_amount = 0;
		Damage_amount = 4;
		loop = 0;
		particleAmount = 32;
		xRadius = 2;
		zRadius = 2;
		// One random offset in [0, 1) is drawn per call, so the ring starts between 1 and 2 blocks
		// above y.
		rmd = Math.random();
		// Walk a ring around the position, spawning particles and hitting entities at each point
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			// The angle step is 2π/32; at loop 8 the point is (x + cos(π/2)·2, z + sin(π/2)·2) =
			// (x, z + 2). Each point sends 10 particles with a 0.2 spread per axis and speed
			// 0.015.
			if (world instanceof ServerWorld)
				((ServerWorld) world)
						.func_195598_a(CycloneParticleParticle.particle,
								(x + 0 + Math.cos((2 * Math.PI) / particleAmount * loop) * xRadius), (y + 1 + (rmd)),
								(z + 0 + Math.sin((2 * Math.PI) / particleAmount * loop) * zRadius), 10, 0.2, 0.2, 0.2, 0.015);
			{
				// This is a 0.6-wide cube centred on the ring point. Neighbouring points are about
				// 0.39 apart (4·sin(π/32)), so the boxes overlap and an entity in an overlap is
				// found at both points.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB((x + 0 + Math.cos((2 * Math.PI) / particleAmount * loop) * xRadius) - (0.3),
										(y + 1 + (rmd)) - (0.3), (z + 0 + Math.sin((2 * Math.PI) / particleAmount * loop) * zRadius) - (0.3),
										(x + 0 + Math.cos((2 * Math.PI) / particleAmount * loop) * xRadius) + (0.3), (y + 1 + (rmd)) + 0.3,
										(z + 0 + Math.sin((2 * Math.PI) / particleAmount * loop) * zRadius) + (0.3)),
								null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator
										.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf((x + 0 + Math.cos((2 * Math.PI) / particleAmount * loop) * xRadius), (y + 1 + (rmd)),
								(z + 0 + Math.sin((2 * Math.PI) / particleAmount * loop) * zRadius)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("minedriderw:projectile"))
							.func_230235_a_(entityiterator.func_200600_R())) {
						entityiterator.func_213293_j(0, 0, 0);
					} else if ((entityiterator instanceof LivingEntity) && entity != entityiterator) {
						// The caster and living targets it owns, per func_152114_e, are skipped.
						// Damage is 4·(1 − max((a − 2)·0.04, a·0.008)) with a from func_70658_aO:
						// a = 0 gives 4, a = 1 gives 3.968, and a = 20 gives 4·0.28 = 1.12.
						if (!(entityiterator instanceof TameableEntity && entity instanceof LivingEntity
								&& (((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity)))) {
							// Damage reduced by the target's armor
							entityiterator.func_70097_a(DamageSource.field_76377_j, (float) (Damage_amount * (1
									- (Math.max(
											(((entityiterator instanceof LivingEntity
													? ((LivingEntity) entityiterator).func_70658_aO()
													: 0) - (Damage_amount) * 0.5) * 0.04),
											(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_70658_aO()
													: 0) * 0.008)))));
						}
					}
				}
			}
			// The offset drifts away from 0.5: 0.6 becomes 0.6 + 0.2·0.05 = 0.61 and 0.4 becomes
			// 0.39, so the ring climbs or sinks a little at each point.
			rmd = (rmd + (rmd * 2 - 1) * 0.05);
			loop = loop + 1;
		}
	}
}
