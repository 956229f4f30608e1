/*
 * Turns a worn Luna driver into a combined driver when the wearer holds a Joker, Metal or Trigger
 * memory. The static method pulls the entity from a dependency map, confirms the chest item, and
 * tests the two held stacks for each memory in turn. The first match swaps the chest for the
 * matching combined driver, records a fresh copy of the memory as bodySide in the player variables
 * capability, syncs it, and removes one memory from a player's inventory.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.mcreator.minedriderw.item.WDriverLMItem;
import net.mcreator.minedriderw.item.WDriverLTItem;
import net.mcreator.minedriderw.item.WDriverLunaItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MemoryInsertLunaProcedure {

	/**
	 * The map must carry the acting entity under "entity"; a value of another type makes the cast
	 * below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without a warning; only a missing key is logged before
		// returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertLuna!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the driver worn when the call starts is checked; the blocks are else-ifs, so at
		// most one of them runs.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLunaItem.body) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryJokerItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block) {
				if (entity instanceof LivingEntity) {
					// Players receive the driver at index 2 of field_70460_b, and other living
					// entities receive it through the CHEST equipment slot; in both cases the Luna
					// driver is overwritten and not handed back.
					if (entity instanceof PlayerEntity) {
						// This WDriverLJItem.body matches the driver that
						// MemoryInsertJokerProcedure gives for Luna inserted into Joker, so both
						// insertion orders reach the same chest item.
						ItemStack _setstack = new ItemStack(WDriverLJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLJItem.body));
					}
					// Only server-side players get the extra inventory call after the chest write.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// A fresh one-item stack is recorded, not the held stack, so bodySide carries no
				// count or data from what was held.
				ItemStack insertedStack = new ItemStack(GaiaMemoryJokerItem.block);
				// If the capability is absent, ifPresent skips the store and the sync, but the
				// chest swap and the removal still run.
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				// A non-player entity keeps its memory, since removal is done only for players.
				if (entity instanceof PlayerEntity) {
					// Matching is by item type alone, and the count of 1 removes one memory: a
					// held stack of 3 Joker memories leaves 2 in total.
					ItemStack _removestack = new ItemStack(GaiaMemoryJokerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Checked only when no Joker is held, so holding Joker and Metal together inserts
			// Joker alone and leaves Metal in hand.
			} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryMetalItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// Metal maps to WDriverLMItem.body, and the memory is recorded as bodySide
						// just as in the Joker branch.
						ItemStack _setstack = new ItemStack(WDriverLMItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLMItem.body));
					}
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				ItemStack insertedStack = new ItemStack(GaiaMemoryMetalItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _removestack = new ItemStack(GaiaMemoryMetalItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Trigger is checked last, so it is inserted only when neither Joker nor Metal is
			// held.
			} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryTriggerItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// Trigger maps to WDriverLTItem.body, with the same capability write and
						// removal steps as the other branches.
						ItemStack _setstack = new ItemStack(WDriverLTItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLTItem.body));
					}
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				ItemStack insertedStack = new ItemStack(GaiaMemoryTriggerItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _removestack = new ItemStack(GaiaMemoryTriggerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
