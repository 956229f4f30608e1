/*
 * Sends marked projectiles near a living entity back the way they came while the entity has
 * CycloneBarrierPotionEffect. The nested GlobalTrigger receives each living-entity update, packs
 * the entity, its world, its x, y and z and the event into a map, and calls executeProcedure. That
 * method checks for the effect, then collects entities in a box around the entity, sorted nearest
 * first. Each match gets a new velocity built from its rotation and twice its prior speed. The
 * persistent-data doubles Ayaw, Ayaw2, Apitch and Apitch2 carry the direction between the steps.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.potion.CycloneBarrierPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CycloneWindBarrier2Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
			Entity entity = event.getEntityLiving();
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// executeProcedure reads only world and entity from this map, so only those two keys
			// must be filled in.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key present with a null value returns silently; either
		// way nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure CycloneWindBarrier2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure CycloneWindBarrier2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean damage_amount = false;
		double loop = 0;
		double xRadius = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double rmd = 0;
		double yaw = 0;
		double yaw2 = 0;
		double pitch = 0;
		double pitch2 = 0;
		double speed = 0;
		// The anonymous check is true only for a LivingEntity whose effect instances include
		// CycloneBarrierPotionEffect.potion, so any other entity is skipped.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CycloneBarrierPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) == true) {
			{
				// The box reaches 2.5 on each side of a point one block above the entity. For
				// example, an entity at y 64 gives a y range of 62.5 to 67.5.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 2.5, entity.func_226278_cu_() + 1 - 2.5, entity.func_226281_cx_() - 2.5,
										entity.func_226277_ct_() + 2.5, entity.func_226278_cu_() + 1 + 2.5, entity.func_226281_cx_() + 2.5),
								null)
						.stream()
						.sorted(new Object() {
							// Sorting by the value each candidate gives for the box centre puts
							// nearer entries first. Each match is handled on its own, so the sort
							// only sets the order of handling.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_())).collect(Collectors.toList());
				// Send marked projectiles near the entity back with doubled speed
				for (Entity entityiterator : _entfound) {
					// Both the tag and the CycloneBarrierProjectile flag are needed. The flag is
					// cleared at the end, so a projectile is turned once and then skipped on later
					// ticks unless the flag is set again.
					if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("minedriderw:projectile"))
							.func_230235_a_(entityiterator.func_200600_R())
							&& entityiterator.getPersistentData().func_74767_n("CycloneBarrierProjectile") == true) {
						// Matches that are not a ProjectileEntity get speed 0, so their velocity
						// becomes zero instead of being reversed.
						speed = (entityiterator instanceof ProjectileEntity ? entityiterator.func_213322_ci().func_72438_d(Vector3d.field_186680_a) : 0)
								* 2;
						// Turns the projectile's yaw to 180 minus it, e.g. 30 becomes 150, so the
						// direction derived from it below points back the way it came.
						entityiterator.field_70177_z = 180.0F - entityiterator.field_70177_z;
						// The projectile's other rotation fields follow its new yaw.
						entityiterator.func_181013_g(entityiterator.field_70177_z);
						entityiterator.field_70126_B = entityiterator.field_70177_z;
						if (entityiterator instanceof LivingEntity) {
							((LivingEntity) entityiterator).field_70760_ar = entityiterator.field_70177_z;
							((LivingEntity) entityiterator).field_70759_as = entityiterator.field_70177_z;
							((LivingEntity) entityiterator).field_70758_at = entityiterator.field_70177_z;
						}
						entityiterator.field_70125_A = entityiterator.field_70125_A;
						// Dividing by -57.29577951308232 turns degrees into radians with the sign
						// flipped. For example, yaw 150 gives Ayaw -0.5 and Ayaw2 -0.866, and
						// pitch 0 gives Apitch 1 and Apitch2 0.
						entityiterator.getPersistentData().func_74780_a("Ayaw", Math.sin((entityiterator.field_70177_z / -57.29577951308232)));
						entityiterator.getPersistentData().func_74780_a("Ayaw2", Math.cos((entityiterator.field_70177_z / -57.29577951308232)));
						entityiterator.getPersistentData().func_74780_a("Apitch", Math.cos((entityiterator.field_70125_A / -57.29577951308232)));
						entityiterator.getPersistentData().func_74780_a("Apitch2", Math.sin((entityiterator.field_70125_A / -57.29577951308232)));
						// The velocity is speed times (Ayaw·Apitch, Apitch2, Ayaw2·Apitch). With
						// speed 2 and the values above, that is (-1, 0, -1.732).
						entityiterator.func_213293_j((speed * entityiterator.getPersistentData().func_74769_h("Ayaw")
								* entityiterator.getPersistentData().func_74769_h("Apitch")),
								(speed * entityiterator.getPersistentData().func_74769_h("Apitch2")), (speed
										* entityiterator.getPersistentData().func_74769_h("Ayaw2") * entityiterator.getPersistentData().func_74769_h("Apitch")));
						entityiterator.getPersistentData().func_74757_a("CycloneBarrierProjectile", (false));
					}
				}
			}
		}
	}
}
