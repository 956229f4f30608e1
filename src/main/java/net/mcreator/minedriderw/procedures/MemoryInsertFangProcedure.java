/*
 * Converts a WDriverFangItem in the CHEST slot into one of three memory-specific driver items,
 * chosen by which Gaia memory item the entity holds. executeProcedure reads the entity from the
 * dependency map, checks the chest item, then tests Joker, Metal and Trigger in that order. On the
 * first match it swaps the chest item, stores a fresh stack of that memory in the player-variables
 * capability field bodySide, syncs it, and removes one matching item from a player's inventory.
 * Nothing changes if the chest item differs or no memory matches.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriverFJItem;
import net.mcreator.minedriderw.item.WDriverFMItem;
import net.mcreator.minedriderw.item.WDriverFTItem;
import net.mcreator.minedriderw.item.WDriverFangItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MemoryInsertFangProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently; only a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFang!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Items are compared by identity with ==, so stack count and tags play no part in any of
		// these checks.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFangItem.body) {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryJokerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block) {
				// The chest item is replaced outright rather than modified. A PlayerEntity has it
				// written straight into its armor list, and any other living entity goes through
				// the slot setter.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// armor inventory index 2 is the chest slot
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverFJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverFJItem.body));
					}
					// Only server-side players get the inventory marked with func_70296_d after
					// the direct list write.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// A new single stack is built and assigned to bodySide, so the capability does not
				// hold the held stack itself. If the entity lacks the capability, ifPresent skips
				// both the assignment and the sync, but the chest swap above has already happened.
				ItemStack bodySideStack = new ItemStack(GaiaMemoryJokerItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = bodySideStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					// The predicate matches any stack of the same item regardless of its count or
					// tags. Only PlayerEntity instances reach this removal, so other living
					// entities keep the memory they hold.
					ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// These three checks are else-ifs, so holding Joker in one hand and Metal in the
			// other inserts Joker alone.
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryMetalItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block) {
				// Same sequence as the Joker branch, using WDriverFMItem and the Metal memory.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverFMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverFMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// As with Joker, bodySide gets a new stack and is synced only when the capability
				// is present.
				ItemStack bodySideStack = new ItemStack(GaiaMemoryMetalItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = bodySideStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Trigger is checked last, so it is inserted only when neither Joker nor Metal is
			// held.
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryTriggerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block) {
				// Same sequence again, using WDriverFTItem and the Trigger memory.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverFTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverFTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The Trigger stack stored here is built fresh, exactly like the other two
				// branches.
				ItemStack bodySideStack = new ItemStack(GaiaMemoryTriggerItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = bodySideStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
