package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Puts back the armour that the W, Accel and Lost driver right-click procedures saved in the
 * player variables head, body, leg and foot, into the head, chest, legs and feet slots. Whatever
 * those slots hold is overwritten. Copies are put on, so the saved stacks never stand in two places.
 */
public class ArmorReplaceProcedure {
	/**
	 * The capability is read again for each slot. A non-living entity passes the null check but
	 * nothing on it changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently. Only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ArmorReplace!");
			return;
		}
		// A value that is not an Entity makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Player armour indices run 3 = head, 2 = chest, 1 = legs, 0 = feet. Other living
		// entities go through the equipment setter. Without the capability, a fresh
		// PlayerVariables default is read instead.
		if (entity instanceof LivingEntity) {
			// For players, set replaces the slot outright, so whatever was worn there is not given
			// back. An empty saved stack copies to an empty stack and clears the slot.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).head.func_77946_l());
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).head.func_77946_l());
			}
			// Marks the inventory as changed so the new armour is sent.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).body.func_77946_l());
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).body.func_77946_l());
			}
			// The inventory is marked changed after every slot, so a server player gets four marks
			// per call.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).leg.func_77946_l());
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).leg.func_77946_l());
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Feet go last, into index 0 for players.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).foot.func_77946_l());
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).foot.func_77946_l());
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
