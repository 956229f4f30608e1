/*
 * Replaces all four armour slots of a living entity with fixed items: AItem helmet, body and legs
 * on the head, chest and legs, and AccelDriver2AccelItem.body on the feet. Each slot is written in
 * its own block using the same pattern, and entities that are not living are left untouched.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ChangeAEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An entity key that holds null returns without logging; only a missing key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeAEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = new ItemStack(AItem.helmet);
			// Players get the stack put straight into index 3 of their field_70460_b list, the
			// place other living entities fill through EquipmentSlotType.HEAD; indexes 2, 1 and 0
			// below pair with CHEST, LEGS and FEET.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, _setstack);
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, _setstack);
			}
			// Only server-side players have func_70296_d called on their inventory after each
			// write; the item that was in the slot is overwritten, not returned or dropped.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = new ItemStack(AItem.body);
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, _setstack);
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, _setstack);
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = new ItemStack(AItem.legs);
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, _setstack);
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, _setstack);
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = new ItemStack(AccelDriver2AccelItem.body);
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
	}
}
