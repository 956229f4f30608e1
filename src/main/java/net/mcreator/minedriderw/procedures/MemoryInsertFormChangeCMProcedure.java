/*
 * Swaps the item in an entity's feet slot when it holds one of six memory items, but only if the
 * feet slot already holds WDriverCMItem or WDriver2CMItem. Each matching memory puts a driver
 * variant in the feet slot and gives back the memory stored on one side of the player's capability
 * data. It then stores the new memory in that slot, removes one held copy from the inventory and
 * runs WMemorySoundProcedure with the same world, position and entity. Cyclone, Heat and Luna use
 * the soulSide slot, while Joker, Metal and Trigger use bodySide. The old stack is handed back
 * before the slot is overwritten, because afterwards it can no longer be reached.
 */
package net.mcreator.minedriderw.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriver2CMItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverHMItem;
import net.mcreator.minedriderw.item.WDriverLMItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state; all the work happens in the static entry point below, so callers never need an
 * instance.
 */
public class MemoryInsertFormChangeCMProcedure {
	/**
	 * Expects the keys world, x, y, z and entity, checked in that order, and returns without any
	 * effect at the first one that is missing or null; otherwise its only results are side effects
	 * on the entity, its inventory and its capability data.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present but maps to null returns silently; only a key that is absent
			// altogether gets a warning.
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertFormChangeCM!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertFormChangeCM!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertFormChangeCM!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertFormChangeCM!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFormChangeCM!");
			return;
		}
		// The casts assume the caller put values of these types in the map; a value of the wrong
		// type throws here instead of being skipped.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double: an Integer 5 becomes 5.0, and any other
		// boxed type fails the Double cast. They are only used to pass on to the sound procedure.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// This gate for all six branches is evaluated once. A non-living entity yields the empty
		// stack here and never passes. Because the gate is not read again, later branches still
		// run after an earlier branch has already replaced the feet item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == WDriverCMItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == WDriver2CMItem.body) {
			// Matches when either the main-hand or the off-hand stack is a Cyclone memory. Items
			// are compared by identity, so stack count and tags play no part.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryCycloneItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryCycloneItem.block) {
				// Players get the new item written straight into index 0 of their armour list,
				// which is the feet slot. Other living entities go through the equipment-slot
				// setter with FEET.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverCMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCMItem.body));
					}
					// Only server-side players have their inventory marked as changed after the
					// armour write.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					// If the capability is absent, soulSide is read from a fresh PlayerVariables
					// instead, so what gets handed out then depends on that class's initial value.
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					// Forces the returned stack to a single item. This changes the very stack
					// object the capability still refers to, just before that field is replaced
					// below.
					_setstack.func_190920_e(1);
					// The Forge helper inserts the stack into the player's inventory and drops
					// whatever does not fit into the world.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// A new stack is built for every write, so the stored value never shares an
					// object with the item in the player's hand.
					ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
					// The write and the syncPlayerVariables call run only when the entity carries
					// the capability. A non-player entity that has it is updated too, even though
					// it received nothing in the step above.
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					// Takes away at most one item of the memory's type, searching the inventory
					// and the crafting slots of the player's own container. This way the inserted
					// memory leaves the player's possession while the old one was returned above.
					ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Rebuilds a dependency map with the same five keys, so the sound procedure
				// receives the values already checked here. x, y and z are now boxed as Double
				// even if they arrived as Integer.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Repeats the Cyclone steps with the HM driver variant and the soulSide slot. The held
			// items are read again, so if the Cyclone branch just removed an item, this check sees
			// the hands as they are now.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryHeatItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryHeatItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverHMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					// Like the Cyclone branch, this returns the soulSide memory that the Heat
					// memory is about to replace. If Cyclone fired earlier in the same call, that
					// returned stack is the Cyclone memory just stored.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Luna branch, again writing soulSide with the LM variant. Several branches can fire
			// in one call when the two hands hold different memories, and the last one to run
			// decides the final feet item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryLunaItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryLunaItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverLMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverLMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Body-side branches start here. The steps are the same, but the Joker memory puts the
			// CJ variant in the feet slot and replaces bodySide.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryJokerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverCJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					// Hands back the previous bodySide stack rather than soulSide, so a soul-side
					// memory already stored stays in place.
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Metal puts the same WDriverCMItem in the feet slot as the Cyclone branch does; only
			// the bodySide value tells the two results apart.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryMetalItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverCMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// After this write, a Metal memory sits in bodySide while soulSide keeps
						// whatever an earlier call or branch stored.
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Trigger branch: it puts the CT variant in the feet slot and writes bodySide, the
			// last of the six checks run in a call.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryTriggerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverCTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					// Same fallback as the other branches: without the capability, bodySide is
					// read from a fresh PlayerVariables.
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					// Removes a single Trigger item even if the player holds a whole stack in
					// hand, so the remaining copies stay in the inventory.
					ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Each matching branch calls the sound procedure on its own, so two branches
				// firing in one call trigger it twice.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
