/*
 * Loads a Gaia memory into a worn Cyclone W driver: if the chest holds the Cyclone driver and
 * either hand holds a Joker, Metal or Trigger memory, the chest item becomes the matching combined
 * driver. The inserted memory is stored as a fresh stack in the bodySide field of the
 * player-variables capability and synced, and one such memory is then taken from a player's
 * inventory. Unlike the Accel insertion, no memory-type number is written.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverCycloneItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MemoryInsertCycloneProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As in the Accel procedure, a missing key logs a warning, while a key present with a null
		// value returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertCyclone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The chest item is read once; the three checks below are else-ifs, so at most one
		// applies in a single call.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCycloneItem.body) {
			// Either hand counts. If several memories are held, only the first match (Joker, Metal,
			// then Trigger) is inserted and consumed; the others stay in hand.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryJokerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block) {
				// Players get the new driver at armor index 2, the chest slot; other living
				// entities get it through the CHEST equipment slot.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCJItem.body));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCJItem.body));
					// Only server players have the inventory flagged as changed.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				{
					// A new one-item stack is recorded, so any data on the held memory is not
					// carried into bodySide.
					ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
					// If the entity lacks the capability, nothing is stored or synced, though the
					// driver has already been swapped.
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Non-players keep the memory. The predicate matches by item only, so the removed
				// item may come from any stack of that memory, not necessarily the hand that
				// matched; at most one is asked for.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Metal is tried only when no Joker is held.
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryMetalItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCMItem.body));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCMItem.body));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				{
					// Metal maps to the CM driver and is stored the same way in bodySide,
					// replacing any earlier value.
					ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Removal follows the same rules as for Joker.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Same pattern for Trigger, tried last.
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryTriggerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block) {
				// Trigger gives the CT driver. Example: Cyclone driver worn, Trigger in the off
				// hand, nothing in the main hand; the Joker and Metal checks fail, the chest
				// becomes the CT driver, bodySide holds a Trigger memory and one Trigger memory is
				// taken from a player.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCTItem.body));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCTItem.body));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This is the last step of every branch, so the memory is taken only after
				// bodySide has been written and synced.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
