/*
 * Turns a worn Joker driver into a combined driver when the wearer holds one of four soul-side
 * memories: Cyclone, Heat, Luna or Fang, tried in that order. The single static method takes the
 * entity from a dependency map. For the first memory found in either held stack, it swaps the
 * chest item for the matching combined driver, records a fresh copy of the memory as soulSide in
 * the player variables capability with a sync, and removes one memory from a player's inventory.
 * Unlike the Heat and Luna procedures, it writes soulSide and never touches bodySide.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverFJItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverJokerItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MemoryInsertJokerProcedure {

	/**
	 * Only the "entity" key is read; a value that is not an Entity makes the cast below throw
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and an absent key both return early, but only the absent key produces the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertJoker!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The chest is checked once, before any branch; the branches are else-ifs, so one call
		// inserts at most one memory.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverJokerItem.body) {
			// Cyclone is tried first, so holding Cyclone together with any other soul memory
			// always inserts Cyclone.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryCycloneItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block) {
				if (entity instanceof LivingEntity) {
					// For players the driver goes directly into index 2 of field_70460_b; other
					// living entities use the CHEST equipment slot. The Joker driver that was
					// there is replaced and not returned.
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverCJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCJItem.body));
					}
					// The extra inventory call after the write is made only for server-side
					// players.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// A new one-item stack is recorded, so soulSide holds one Cyclone memory
				// regardless of the held stack's size or data.
				ItemStack insertedStack = new ItemStack(GaiaMemoryCycloneItem.block);
				// Without the capability, ifPresent skips both the write and the sync, while the
				// chest swap and the removal still happen.
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				// Only players lose the memory, so a non-player entity is given the combined
				// driver and keeps its memory.
				if (entity instanceof PlayerEntity) {
					// Items are matched by type only, and the count of 1 takes a single memory
					// even when a whole stack is held.
					ItemStack _removestack = new ItemStack(GaiaMemoryCycloneItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryHeatItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// MemoryInsertHeatProcedure gives this same WDriverHJItem.body for Joker
						// inserted into Heat, so both insertion orders end at one driver; here
						// Heat is stored as soulSide, whereas that path stores Joker as bodySide.
						ItemStack _setstack = new ItemStack(WDriverHJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHJItem.body));
					}
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				ItemStack insertedStack = new ItemStack(GaiaMemoryHeatItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _removestack = new ItemStack(GaiaMemoryHeatItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryLunaItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// WDriverLJItem.body is also what MemoryInsertLunaProcedure gives when
						// Joker is inserted into a Luna driver, so either order reaches the same
						// chest item.
						ItemStack _setstack = new ItemStack(WDriverLJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLJItem.body));
					}
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				ItemStack insertedStack = new ItemStack(GaiaMemoryLunaItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof PlayerEntity) {
					ItemStack _removestack = new ItemStack(GaiaMemoryLunaItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			// If several memories are held, the first matching block decides the chest item and
			// soulSide, so Fang is inserted only when no other soul memory is held.
			} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()
					== GaiaMemoryFangItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryFangItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// Fang maps to WDriverFJItem.body; no procedure shown here builds it from
						// the other direction.
						ItemStack _setstack = new ItemStack(WDriverFJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverFJItem.body));
					}
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				ItemStack insertedStack = new ItemStack(GaiaMemoryFangItem.block);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSide = insertedStack;
					capability.syncPlayerVariables(entity);
				});
				// As in the other branches, only a player's inventory loses the Fang memory, one
				// item at most.
				if (entity instanceof PlayerEntity) {
					ItemStack _removestack = new ItemStack(GaiaMemoryFangItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _removestack.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
