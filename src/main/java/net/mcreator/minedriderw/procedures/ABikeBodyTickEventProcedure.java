/*
 * Moves an entity wearing the bike chest items forward and swaps its armor between paired
 * variants, using a dependency map that holds the world, a position and the entity. The gunner
 * chest item becomes the bike item when func_225608_bj_ is true. A solid block ahead swaps
 * grounded variants for airborne ones, and a clear path swaps them back. While func_70051_ag and
 * func_233570_aj_ hold and func_70090_H does not, the entity is pushed along its facing and living
 * entities in a one-block cube are hit. Two counters in the entity's persistent data,
 * AccelBikeTime and AccelBikeTime2, carry state from call to call and time the two sounds. Under
 * func_70090_H the bike or gunner set is replaced by the AItem set, and for gunner variants a
 * tamed GunnerAEntity is left behind.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.entity.GunnerAEntity;
import net.mcreator.minedriderw.item.ABike2Item;
import net.mcreator.minedriderw.item.ABikeItem;
import net.mcreator.minedriderw.item.AGunnner2Item;
import net.mcreator.minedriderw.item.AGunnnerItem;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class ABikeBodyTickEventProcedure {
	/**
	 * The steps run in a fixed order: the func_225608_bj_ gunner check, ground acceleration, the
	 * block-ahead check, the bike2 timer, then the func_70090_H revert. A chest swap made early in
	 * a call is therefore seen by the checks that come later in the same call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always ends the call, but the warning is logged only when the key is
		// absent, so a key that is present and mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ABikeBodyTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ABikeBodyTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ABikeBodyTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ABikeBodyTickEvent!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ABikeBodyTickEvent!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer positions are widened to double; any other boxed type, such as Float or Long,
		// throws ClassCastException at the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// These stay zero unless the grounded acceleration branch runs. The block-ahead push
		// reuses speed, yaw, yaw2 and pitch, so on other calls it adds nothing horizontally.
		double time = 0;
		double speed = 0;
		double yaw = 0;
		double yaw2 = 0;
		double pitch = 0;
		double pitch2 = 0;
		double Damage_amount = 0;
		// Matches only when the chest holds AGunnnerItem.body; a non-living entity reads as an
		// empty stack and never matches. Setting the chest to ABikeItem.body stops the next call
		// from matching, so one GunnerAEntity is spawned per trigger, not one per call.
		if (entity.func_225608_bj_() && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == AGunnnerItem.body) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ABikeItem.body));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ABikeItem.body));
				}
			}
			// Spawning happens only on a ServerWorld, at x, y, z with a random yaw in [0, 360) and
			// zero pitch; func_213386_a is applied before func_217376_c adds the entity.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new GunnerAEntity.CustomEntity(GunnerAEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// Finds the GunnerAEntity.CustomEntity nearest to x, y, z in a box reaching 2 blocks
			// along each axis. This may be an existing one rather than the new spawn, and on the
			// client only an existing one can match. Each of the four uses reruns the query and
			// sort, so they agree only while the world does not change between them.
			if ((Entity) world
					.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null)
					.stream().sorted(new Object() {
						// Orders candidates by ascending func_70092_e to the given point, so
						// findFirst yields the closest; the sort is stable, so ties keep query
						// order.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null) != null
					&& (Entity) world
							.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof TameableEntity
					&& entity instanceof PlayerEntity) {
				((TameableEntity) (Entity) world
						.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_70903_f(true);
				((TameableEntity) (Entity) world
						.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_193101_c((PlayerEntity) entity);
			}
		}
		// Acceleration and the AccelBikeTime counter apply only while func_70090_H is false;
		// during func_70090_H the counter keeps its last value.
		if (!entity.func_70090_H()) {
			if (entity.func_70051_ag()) {
				if (entity.func_233570_aj_()) {
					speed = 0.3;
					// Dividing by 57.29577951308232 (180/π) turns the degree angle into radians,
					// negated. For example, field_70177_z 90 with field_70125_A 0 gives yaw -1,
					// yaw2 0 and pitch 1, so x velocity changes by -0.3 and z by 0.
					yaw = Math.sin(entity.field_70177_z / -57.29577951308232);
					yaw2 = Math.cos(entity.field_70177_z / -57.29577951308232);
					pitch = Math.cos(entity.field_70125_A / -57.29577951308232);
					pitch2 = Math.sin(entity.field_70125_A / -57.29577951308232);
					// Damage comes from the horizontal speed before this call's push. For example,
					// velocity x 0.2 and z -0.1 give 0.2·10 + 0.1·10 = 3.
					Damage_amount = Math.abs(entity.func_213322_ci().func_82615_a()) * 10 + Math.abs(entity.func_213322_ci().func_82616_c()) * 10;
					// Only x and z change; the vertical component passes through unchanged.
					entity.func_213293_j(entity.func_213322_ci().func_82615_a() + speed * (yaw) * pitch, entity.func_213322_ci().func_82617_b(),
							entity.func_213322_ci().func_82616_c() + speed * (yaw2) * pitch);
					// Counts consecutive calls spent accelerating on the ground. func_70051_ag
					// going false resets it, while losing func_233570_aj_ only pauses it.
					entity.getPersistentData().func_74780_a("AccelBikeTime", (entity.getPersistentData().func_74769_h("AccelBikeTime") + 1));
					{
						// Collects entities in a one-block cube (±0.5) around x, y, z, nearest
						// first; the moving entity itself falls inside and is skipped below.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class, new AxisAlignedBB(x - (1 / 2d), y - (1 / 2d), z - (1 / 2d), x + (1 / 2d), y + (1 / 2d), z + (1 / 2d)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && !(entityiterator == entity)) {
								// The armor value from func_70658_aO scales the hit as damage·(1 −
								// max((armor − damage/2)·0.04, armor·0.008)). With damage 3 and
								// armor 10 the max is 0.34, giving 1.98; with armor 0 it is
								// max(−0.06, 0) = 0, so the full 3 lands.
								entityiterator.func_70097_a(DamageSource.field_76377_j, (float) (Damage_amount * (1
										- Math.max(((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_70658_aO() : 0) - (Damage_amount * 0.5)) * 0.04,
												(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_70658_aO() : 0) * 0.008))));
								// Each hit entity gets the mover's velocity, which already
								// includes this call's push, plus one unit along the facing. It is
								// also lifted by the mover's |vx| + |vz|.
								entityiterator.func_213293_j(entity.func_213322_ci().func_82615_a() + yaw * pitch,
										entity.func_213322_ci().func_82617_b() + Math.abs(entity.func_213322_ci().func_82615_a()) * 1 + Math.abs(entity.func_213322_ci().func_82616_c()) * 1,
										entity.func_213322_ci().func_82616_c() + yaw2 * pitch);
							}
						}
					}
					// AccelBikeTime is 1 and then 2 on the first two grounded accelerating calls,
					// so the bike sound restarts only on those two calls. It also needs
					// DriverSoundGameRule.gamerule to be on.
					if (entity.getPersistentData().func_74769_h("AccelBikeTime") <= 2 && world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
						{
							// Stops any bike sound that is playing so the restart does not layer
							// over it. Commands run only where field_72995_K is false and a server
							// exists.
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("stopsound @a player minedriderw:bike"));
							}
						}
						// The non-func_201670_d side plays with func_184133_a at the block
						// position with no excluded player; the other side uses func_184134_a at
						// the exact coordinates.
						if ((world instanceof World) && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:bike")), SoundCategory.PLAYERS, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:bike")),
									SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
			} else {
				// func_70051_ag being false ends the run, so the next acceleration plays the start
				// sound again.
				entity.getPersistentData().func_74780_a("AccelBikeTime", 0);
			}
		}
		// Solid block one block ahead of the look direction, at head height: jump and switch to the airborne model
		if ((world.func_180495_p(new BlockPos(entity.field_70170_p
				.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c((((entity.func_70676_i(1f)).field_72450_a) * 1), (((entity.func_70676_i(1f)).field_72448_b) * 1),
								(((entity.func_70676_i(1f)).field_72449_c) * 1)),
						RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
				.func_216350_a().func_177958_n(), (entity.func_226278_cu_() + 1), entity.field_70170_p
						.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c((((entity.func_70676_i(1f)).field_72450_a) * 1), (((entity.func_70676_i(1f)).field_72448_b) * 1),
										(((entity.func_70676_i(1f)).field_72449_c) * 1)),
								RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a().func_177952_p()))).func_200132_m()) {
			// The ×100 scaling does not change this test; it passes whenever vx or vz is nonzero,
			// so a motionless entity facing a wall gets no lift.
			if ((Math.abs(entity.func_213322_ci().func_82615_a()) * 100 + Math.abs(entity.func_213322_ci().func_82616_c()) * 100) > 0) {
				// Vertical velocity is set to 0.75 outright. Horizontally it repeats this call's
				// push, which is zero when the grounded branch did not run.
				entity.func_213293_j(entity.func_213322_ci().func_82615_a() + speed * (yaw) * pitch, 0.75, entity.func_213322_ci().func_82616_c() + speed * (yaw2) * pitch);
				// Grounded variants become airborne ones. A chest just set to ABike2Item.body
				// fails the gunner check that follows, so at most one swap happens per call.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == ABikeItem.body
						&& (entity instanceof LivingEntity)) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ABike2Item.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ABike2Item.body));
					}
				}
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == AGunnnerItem.body && (entity instanceof LivingEntity)) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AGunnner2Item.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AGunnner2Item.body));
					}
				}
			}
		} else {
			// With no solid block ahead, airborne variants go back to their grounded items. The
			// 2-variants are therefore held only while the block check keeps passing.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == ABike2Item.body && (entity instanceof LivingEntity)) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(ABikeItem.body));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ABikeItem.body));
				}
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == AGunnner2Item.body && (entity instanceof LivingEntity)) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AGunnnerItem.body));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AGunnnerItem.body));
				}
			}
		}
		// Runs whatever the speed or the chest. At zero or below, bike2 is stopped, replayed and
		// the counter set to 90; otherwise the counter drops by one. Starting from 0, bike2 plays
		// on call 1, the counter is back at 0 after 90 more calls, and it replays on call 92, so
		// bike2 plays once every 91 calls.
		if (entity.getPersistentData().func_74769_h("AccelBikeTime2") <= 0) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							("stopsound @a player minedriderw:bike2"));
				}
			}
			if ((world instanceof World) && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:bike2")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:bike2")),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
			entity.getPersistentData().func_74780_a("AccelBikeTime2", 90);
		} else {
			entity.getPersistentData().func_74780_a("AccelBikeTime2", (entity.getPersistentData().func_74769_h("AccelBikeTime2") - 1));
		}
		// Under func_70090_H, a chest holding none of the four bike and gunner variants leaves
		// everything unchanged.
		if (entity.func_70090_H()) {
			// Gunner variants take the else branch, which does the same revert and also spawns and
			// tames a GunnerAEntity.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() != AGunnnerItem.body
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() != AGunnner2Item.body) {
				// For bike variants: the scale reset commands, a bike2 stop, then the AItem
				// helmet, body and legs. Player armor indices 3, 2 and 1 match HEAD, CHEST and
				// LEGS in the non-player branch.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == ABikeItem.body
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == ABike2Item.body) {
					{
						// Where field_72995_K is true or no server exists, these commands are
						// skipped and only the item swaps below take effect.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("scale reset pehkui:eye_height"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("scale reset pehkui:view_bobbing"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("scale reset pehkui:step_height"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("scale reset pehkui:hitbox_height"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("scale reset pehkui:held_item"));
						}
					}
					{
						// Stopping bike2 leaves AccelBikeTime2 as it is, so the timer keeps
						// counting after the revert.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("stopsound @a player minedriderw:bike2"));
						}
					}
					// Once the chest is AItem.body, no chest check in this procedure matches, so
					// this revert runs once per entry into func_70090_H.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(AItem.helmet));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AItem.helmet));
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AItem.body));
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(AItem.legs));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AItem.legs));
						}
					}
				}
			} else {
				{
					// Gunner path: the same scale resets and bike2 stop as the bike path.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale reset pehkui:eye_height"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale reset pehkui:view_bobbing"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale reset pehkui:step_height"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale reset pehkui:hitbox_height"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("scale reset pehkui:held_item"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:bike2"));
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(AItem.helmet));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AItem.helmet));
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AItem.body));
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(AItem.legs));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AItem.legs));
					}
				}
				// The chest is already AItem.body by this point, so this spawn happens once per
				// entry into func_70090_H, not on every call.
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new GunnerAEntity.CustomEntity(GunnerAEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// Same nearest lookup within ±2 and the same taming as the func_225608_bj_ branch;
				// on the client only a GunnerAEntity already nearby can match.
				if ((Entity) world
						.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) != null
						&& (Entity) world.func_175647_a(GunnerAEntity.CustomEntity.class,
								new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof TameableEntity
						&& entity instanceof PlayerEntity) {
					((TameableEntity) (Entity) world
							.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_70903_f(true);
					((TameableEntity) (Entity) world
							.func_175647_a(GunnerAEntity.CustomEntity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_193101_c((PlayerEntity) entity);
				}
			}
		}
	}
}
