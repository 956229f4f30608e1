/*
 * Fires one of four bullet types from the user's eye along their look direction, then plays the
 * shot sound and puts the used item on cooldown. The bullet type depends on which form effect the
 * shooter has active. The single static method reads world, entity and itemstack from a dependency
 * map and stops early if any of them is null. It then walks an if/else chain: Cyclone, then Heat,
 * then Luna, then a plain fallback. Each branch repeats the same spawn, sound and cooldown steps
 * with its own damage, knockback, speed, spread and cooldown values.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.CTBulletItem;
import net.mcreator.minedriderw.item.HTBulletItem;
import net.mcreator.minedriderw.item.LTBulletItem;
import net.mcreator.minedriderw.item.TBulletItem;
import net.mcreator.minedriderw.potion.CyclonePotionEffect;
import net.mcreator.minedriderw.potion.HeatPotionEffect;
import net.mcreator.minedriderw.potion.LunaPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class TriggerMagnumRangedItemUsedProcedure {

	/**
	 * A key that holds null makes the method return silently, while a key that is absent also logs
	 * a warning first. Either way, nothing is fired unless world, entity and itemstack are all
	 * non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure TriggerMagnumRangedItemUsed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure TriggerMagnumRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency itemstack for procedure TriggerMagnumRangedItemUsed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double times = 0;
		// Cyclone is tested first, so an entity that has Cyclone together with Heat or Luna takes
		// this branch. The check scans the active effect collection, so only a living entity can
		// match; any other entity falls through every check to the plain bullet.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CyclonePotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			{
				Entity _shootFrom = entity;
				World projectileLevel = _shootFrom.field_70170_p;
				// The bullet is spawned only when the shooter's own level is not client side,
				// which keeps the client from adding its own copy of the entity.
				if (!projectileLevel.func_201670_d()) {
					ProjectileEntity _entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
							// The helper sets the shooter as the owner, applies the damage and
							// knockback passed in below, and mutes the arrow's own sounds.
							AbstractArrowEntity entityToSpawn = new CTBulletItem.ArrowCustomEntity(CTBulletItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 0.5f, 1);
					// The spawn point is at eye height minus 0.1 blocks. For example, a standing
					// player with feet at y=64 and eye height 1.62 spawns the bullet at y=65.52.
					_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
							_shootFrom.func_226281_cx_());
					// The bullet launches along the look vector at speed 2 with spread 1, the
					// fastest and least accurate of the four shots. It pairs only 0.5 base damage
					// with knockback 1.
					_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
							_shootFrom.func_70040_Z().field_72449_c, 2f, 1);
					projectileLevel.func_217376_c(_entityToSpawn);
				}
			}
			// On the server, the sound is broadcast at the shooter's block position with no
			// excluded player, so nearby clients hear it, the shooter included. On the client, it
			// is played locally only, with no distance delay.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1,
						(float) 1, false);
			// Players get a 1-tick cooldown on the held item, which lets Cyclone fire almost every
			// tick; non-players get no cooldown at all.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1);
		} else if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HeatPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			{
				Entity _shootFrom = entity;
				World projectileLevel = _shootFrom.field_70170_p;
				if (!projectileLevel.func_201670_d()) {
					ProjectileEntity _entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
							AbstractArrowEntity entityToSpawn = new HTBulletItem.ArrowCustomEntity(HTBulletItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 6f, 0);
					_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
							_shootFrom.func_226281_cx_());
					_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
							_shootFrom.func_70040_Z().field_72449_c, 1f, 0);
					projectileLevel.func_217376_c(_entityToSpawn);
				}
			}
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1,
						(float) 1, false);
			// The cooldown is 5 ticks, so at 20 ticks per second Heat fires at most four times a
			// second.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 5);
		} else if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == LunaPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			{
				Entity _shootFrom = entity;
				World projectileLevel = _shootFrom.field_70170_p;
				if (!projectileLevel.func_201670_d()) {
					ProjectileEntity _entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
							AbstractArrowEntity entityToSpawn = new LTBulletItem.ArrowCustomEntity(LTBulletItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 2f, 0);
					_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
							_shootFrom.func_226281_cx_());
					_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
							_shootFrom.func_70040_Z().field_72449_c, 1f, 0);
					projectileLevel.func_217376_c(_entityToSpawn);
				}
			}
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1,
						(float) 1, false);
			// The cooldown is 3 ticks, the same as the fallback branch.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 3);
		} else {
			{
				// This branch is reached when no Cyclone, Heat or Luna effect is active, or when
				// the entity is not living, and it fires the plain bullet.
				Entity _shootFrom = entity;
				World projectileLevel = _shootFrom.field_70170_p;
				if (!projectileLevel.func_201670_d()) {
					ProjectileEntity _entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
							AbstractArrowEntity entityToSpawn = new TBulletItem.ArrowCustomEntity(TBulletItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 2f, 0);
					_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
							_shootFrom.func_226281_cx_());
					_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
							_shootFrom.func_70040_Z().field_72449_c, 1f, 0);
					projectileLevel.func_217376_c(_entityToSpawn);
				}
			}
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:triggermagnumshot")), SoundCategory.PLAYERS, (float) 1,
						(float) 1, false);
			// The 3-tick cooldown allows about six to seven shots per second at 20 ticks per
			// second.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 3);
		}
	}
}
