/*
 * Turns a worn Heat driver into a combined driver when the wearer holds a Joker, Metal or Trigger
 * memory. The single static method reads the entity from a dependency map, checks the chest stack,
 * and then tests the two held stacks for each memory in that fixed order. On a match it replaces
 * the chest item with the matching combined driver. It then stores a fresh copy of the memory as
 * bodySide in the player variables capability, syncs it, and finally takes one memory out of a
 * player's inventory.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverHMItem;
import net.mcreator.minedriderw.item.WDriverHTItem;
import net.mcreator.minedriderw.item.WDriverHeatItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MemoryInsertHeatProcedure {

	/**
	 * Reads only the "entity" key of the map, so the caller must put the acting entity there; the
	 * cast below throws ClassCastException if the value is not an Entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call, but the warning is logged only
		// when the key is absent, so a null entry returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertHeat!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing happens unless the chest holds WDriverHeatItem.body; a non-living entity is
		// compared using an empty stack in place of its chest.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHeatItem.body) {
			// The three memory checks are else-ifs, so holding two matching memories inserts
			// only the first of them.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryJokerItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block) {
				if (entity instanceof LivingEntity) {
					// Players get the new driver written straight into index 2 of the list
					// field_70460_b, and other living entities get it through the CHEST equipment
					// slot; either way the Heat driver found above is overwritten and not given
					// back.
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHJItem.body));
					}
					// Only server-side players get this extra call on the inventory after the
					// write; client-side players and mobs skip it.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// A new one-item stack is stored rather than the held stack, so bodySide never
				// keeps the held stack's count or data.
				ItemStack insertedStack = new ItemStack(GaiaMemoryJokerItem.block);
				// If the entity lacks the capability, ifPresent skips both the store and the sync,
				// yet the chest swap above and the removal below still take place.
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				// Only players lose the memory; a mob reaching this point keeps what it holds
				// while still getting the combined driver.
				if (entity instanceof PlayerEntity) {
					// The predicate matches by item type only and the count is 1, so holding a
					// stack of 5 Joker memories leaves 4 in total.
					ItemStack _removestack = new ItemStack(GaiaMemoryJokerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// Reached only when no Joker memory is held.
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryMetalItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHMItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHMItem.body));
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
			} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryTriggerItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryTriggerItem.block) {
				// Trigger is tried last, so it is inserted only when neither Joker nor Metal is
				// held, and it yields WDriverHTItem.body.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHTItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHTItem.body));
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
