/*
 * Replaces the clicking entity's chest item with the gunner item and then removes the clicked
 * entity. Both steps happen only when the clicker wears the bike item in its chest slot; otherwise
 * the call does nothing.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.ABikeItem;
import net.mcreator.minedriderw.item.AGunnnerItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class GunnerARightClickedOnEntityProcedure {
	/**
	 * Both the clicked entity and the clicking source entity must be present. For either one, a
	 * missing key logs a warning and a null value returns silently, and nothing is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure GunnerARightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GunnerARightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		boolean TrueorFalse = false;
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == ABikeItem.body) {
			// The chest stack is overwritten with a new single gunner stack. The bike stack that
			// was there is neither kept nor returned to the entity.
			if (sourceentity instanceof LivingEntity) {
				// armor slot 2 is the chest slot
				if (sourceentity instanceof PlayerEntity)
					((PlayerEntity) sourceentity).field_71071_by.field_70460_b.set((int) 2, new ItemStack(AGunnnerItem.body));
				else
					((LivingEntity) sourceentity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AGunnnerItem.body));
				// After the direct write to the armor list, a server player's inventory is also
				// marked as changed.
				if (sourceentity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
			}
			// Removal runs only on the logical server, where the world is not remote; on the
			// client side this step is skipped. It sits inside the bike check, so an entity is
			// never removed without the item swap.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
	}
}
