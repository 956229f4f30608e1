/*
 * Runs when the CJ effect ends. It puts the CJItem helmet, body and legs on a living entity and
 * WDriver2CJItem's body in the feet slot, then copies soulSide into soulSide2 and bodySide into
 * bodySide2 in the entity's player-variable capability. Each copy is synced on its own, so sync
 * runs twice. An entity without the capability reads defaults from a new PlayerVariables and skips
 * both writes, so its stored values stay as they were.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.WDriver2CJItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ChangeCJEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only the entity is required; a missing key logs a warning, while a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeCJEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For players the list index picks the slot, head at 3 down to feet at 0; other living
		// entities use the named equipment slot.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(CJItem.helmet));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CJItem.helmet));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(CJItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CJItem.body));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), new ItemStack(CJItem.legs));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CJItem.legs));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Each armor block ends with the inventory call for server players, so that call runs four
		// times on a player.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), new ItemStack(WDriver2CJItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriver2CJItem.body));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// The value is read into a local first because the lambda below can only capture an
		// effectively final variable.
		ItemStack soulSide = (entity
				.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse((new MinedriderwModVariables.PlayerVariables()))).soulSide;
		// The same ItemStack object is assigned, not a copy, so soulSide and soulSide2 refer to
		// one stack afterward.
		entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.soulSide2 = soulSide;
			capability.syncPlayerVariables(entity);
		});
		// bodySide is read after the first sync has run, and it is copied the same way: as a
		// shared reference, followed by its own sync.
		ItemStack bodySide = (entity
				.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse((new MinedriderwModVariables.PlayerVariables()))).bodySide;
		entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.bodySide2 = bodySide;
			capability.syncPlayerVariables(entity);
		});
	}
}
