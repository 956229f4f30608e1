/*
 * Turns a worn Metal W driver into a combined driver when the entity holds a Gaia memory in either
 * hand. executeProcedure reads the entity from the dependency map and checks the chest slot. It
 * then takes the first memory found in the order Cyclone, Heat, Luna, Fang. The chosen branch runs
 * three steps in a fixed order: it swaps the chest item for the matching CM, HM, LM or FM driver,
 * records the memory in the capability field soulSide and syncs it, then takes one memory out of a
 * player's inventory.
 */
package net.mcreator.minedriderw.procedures;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverFMItem;
import net.mcreator.minedriderw.item.WDriverHMItem;
import net.mcreator.minedriderw.item.WDriverLMItem;
import net.mcreator.minedriderw.item.WDriverMetalItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MemoryInsertMetalProcedure {
	/**
	 * The map must hold an Entity under "entity"; any other value type fails the cast below with a
	 * ClassCastException.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// silently; either way nothing on the entity is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertMetal!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-living entity this reads the empty stack, which can never match the Metal
		// driver, so the procedure does nothing for such entities.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == WDriverMetalItem.body) {
			// The four memory checks are else-ifs. If the two stacks hold different memories, only
			// the first in this order is inserted, e.g. Cyclone plus Heat leaves the CM driver and
			// soulSide Cyclone, removes one Cyclone and leaves the Heat in hand.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block)) {
				if (entity instanceof LivingEntity) {
					// Players have index 2 of their armor list, the chest slot, written directly;
					// other living entities go through the equipment-slot setter. Either way the
					// Metal driver stack is overwritten, so its damage or tags are not kept.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCMItem.body));
					}
					// The direct list write above bypasses the normal setter, so a server player's
					// inventory is marked changed here.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// A fresh one-item stack is stored instead of the held stack, so soulSide never
				// carries tags from the memory being consumed.
				ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
				// If the entity lacks this capability, ifPresent skips both the assignment and the
				// sync, but the driver has already been swapped and the removal below still runs.
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Removal matches by item only, with a count of 1, and also passes the container's
				// crafting inventory to the search. It can therefore take a memory from a stack
				// other than the held one; non-player entities keep theirs.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block)) {
				// This branch is reached only when no Cyclone is held in either hand and gives the
				// HM driver; otherwise the steps are the same as the Cyclone branch.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverHMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block)) {
				// This branch is reached only when neither Cyclone nor Heat is held and gives the
				// LM driver.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverLMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Same steps as the Cyclone branch, for Fang and the FM driver.
			} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryFangItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryFangItem.block)) {
				// If none of the four memories is in either hand, no branch runs and the Metal
				// driver stays as it is.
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
				ItemStack _setval = new ItemStack(GaiaMemoryFangItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
