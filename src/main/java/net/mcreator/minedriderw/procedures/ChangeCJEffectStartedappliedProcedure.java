/*
 * Reacts to a CJ change effect starting on an entity. If the entity wears the WDriverCJItem body
 * in its chest slot, it is re-equipped with the TearlineItem helmet and the WDriver2CJItem body.
 * Then, when the DriverSoundGameRule rule is on, the wdriverwait and change_cj sounds are stopped
 * for every player, and change_cj is played again at x, y, z. Every input comes from the
 * dependencies map, which must hold world, x, y, z and entity.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.TearlineItem;
import net.mcreator.minedriderw.item.WDriver2CJItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ChangeCJEffectStartedappliedProcedure {
	/**
	 * Each dependency is checked in turn. A key missing from the map logs a warning and returns; a
	 * key that is present but maps to null returns silently. Either way nothing is equipped or
	 * played.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeCJEffectStartedapplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeCJEffectStartedapplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeCJEffectStartedapplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeCJEffectStartedapplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeCJEffectStartedapplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must be Integer or Double. An Integer such as 5 is widened to 5.0, and any
		// other boxed type fails the Double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is tested against the empty stack, so it never matches the driver
		// item and skips the swap. The sound block below still runs whatever the chest slot holds.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == WDriverCJItem.body) {
			if (entity instanceof LivingEntity) {
				// Players are written straight into armor list index 3, the slot the HEAD branch
				// fills for other mobs; index 2 further down matches CHEST.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(TearlineItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TearlineItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriver2CJItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriver2CJItem.body));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Both sounds are stopped before change_cj is played, so the effect sound starts over
		// instead of layering a second copy over one still playing.
		if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
			{
				Entity _ent = entity;
				// The command runs only on the logical server with a live server instance, using
				// the entity's own command source raised to level 4.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "stopsound @a player minedriderw:wdriverwait");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "stopsound @a player minedriderw:change_cj");
				}
			}
			// On the server the sound is sent from the block position containing x, y, z. Any
			// other world plays it locally at the exact coordinates with no distance delay.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_cj")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_cj")), SoundCategory.PLAYERS,
						(float) 1, (float) 1, false);
			}
		}
	}
}
