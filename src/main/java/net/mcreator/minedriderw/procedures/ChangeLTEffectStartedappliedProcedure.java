/*
 * Runs when the LT change effect starts. If the entity wears the WDriverLTItem body in its chest
 * slot, it puts a TearlineItem helmet on the head and swaps the chest piece for the WDriver2LTItem
 * body. When the DriverSoundGameRule flag is on, it stops the wdriverwait and change_lt sounds for
 * every player through server commands and then plays change_lt at the given position. All inputs
 * arrive in one dependency map, and every one must be present before anything changes.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.TearlineItem;
import net.mcreator.minedriderw.item.WDriver2LTItem;
import net.mcreator.minedriderw.item.WDriverLTItem;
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

public class ChangeLTEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A missing key logs a warning and returns. A key
		// that is present but mapped to null returns silently, so nothing below ever runs with a
		// partial set of inputs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeLTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeLTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeLTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeLTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeLTEffectStartedapplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened to double, and
		// any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is compared as an empty stack, so only a living entity wearing the
		// LT driver body gets the armor swap.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == WDriverLTItem.body) {
			if (entity instanceof LivingEntity) {
				// Players have their armor list written directly, where index 3 is the head and
				// index 2 the chest; other living entities go through the equipment-slot setter.
				// Whatever was in the head slot is replaced.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(TearlineItem.helmet));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TearlineItem.helmet));
				// Only a server player has its inventory marked as changed after the direct write.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// The chest piece is replaced only after the check above has already matched, so
			// swapping out the LT body here does not affect that decision.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriver2LTItem.body));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriver2LTItem.body));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Sound handling depends only on this boolean game rule, not on whether the armor swap
		// happened.
		if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
			// The stop commands run only on the logical server while a server instance exists.
			// They use a command source derived from the entity at permission level 4 and target
			// every player's player-category sounds.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "stopsound @a player minedriderw:wdriverwait");
			// Stopping change_lt just before playing it again cuts off a copy that is still
			// sounding, so the new one does not overlap it.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "stopsound @a player minedriderw:change_lt");
			// On the server the sound is played with no excluded player. Otherwise it is played
			// locally at the same coordinates, with volume and pitch both 1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_lt")), SoundCategory.PLAYERS,
						(float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_lt")), SoundCategory.PLAYERS,
						(float) 1, (float) 1, false);
			}
		}
	}
}
