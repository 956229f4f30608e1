/*
 * When the CJX change effect ends, the entity is dressed in the CJXItem helmet, body and legs,
 * with the WDriver2CJXItem body in the feet slot. The player capability's soulSide and bodySide
 * stacks are then copied into soulSide2 and bodySide2. All armor writes come before the capability
 * copies, and only the entity dependency is read.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.CJXItem;
import net.mcreator.minedriderw.item.WDriver2CJXItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ChangeCJXEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under an existing key returns without a warning; only an absent key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeCJXEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			// Players get direct writes to armor indexes 3 down to 0, head first and feet last.
			// Other living mobs use the matching equipment slot, and non-living entities get no
			// armor at all.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(CJXItem.helmet));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CJXItem.helmet));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(CJXItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CJXItem.body));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(CJXItem.legs));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CJXItem.legs));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			// The feet slot receives the WDriver2CJXItem body item, not a boots piece.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriver2CJXItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriver2CJXItem.body));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		{
			// If the capability is absent, orElse reads from a fresh default PlayerVariables, but
			// ifPresent below then skips the write, so nothing changes for such entities.
			ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
					.soulSide;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soulSide2 = _setstack;
				// Each assignment syncs on its own, so the two copies cause two sync calls per
				// run.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
					.bodySide;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bodySide2 = _setstack;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
