/*
 * Reacts to a Gaia memory held in either hand while the entity wears one of two driver items in
 * its feet slot. It swaps the feet-slot driver for one tied to that memory, hands back the memory
 * previously stored on the entity's player-variables capability, stores the new memory there and
 * syncs it, takes one copy of the new memory out of a player's inventory, and plays a sound
 * through WMemorySoundProcedure. Cyclone, Heat and Luna work on the soulSide field, while Joker,
 * Metal and Trigger work on bodySide. Xtreme hands back both sides, overwrites soulSide, stores
 * itself in bodySide and rewrites all four armor slots. In every branch the hand-back reads the
 * capability field before the same call overwrites it.
 */
package net.mcreator.minedriderw.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.CJXBeforeItem;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.GaiaMemoryXtremeItem;
import net.mcreator.minedriderw.item.WDriver2CJItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverCJXItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no fields; all work happens in the static executeProcedure.
 */
public class MemoryInsertFormChangeCJProcedure {

	/**
	 * Expects the keys world, x, y, z and entity, with x, y and z as Integer or Double; it does
	 * nothing unless every key maps to a non-null value and the feet-slot gate below passes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null makes the method return silently; only a key
		// that is absent altogether is logged as a warning before returning, and the same pattern
		// repeats for every dependency.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertFormChangeCJ!");
			return;
		}

		// The coordinates are never used by this procedure except to forward them to
		// WMemorySoundProcedure, yet a missing one still aborts the whole swap.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertFormChangeCJ!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertFormChangeCJ!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertFormChangeCJ!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFormChangeCJ!");
			return;
		}
		// Cast without a type check, so a value that is not an IWorld throws ClassCastException;
		// like the coordinates, the world is only passed on to the sound procedure.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and anything else is cast straight to
		// Double, so a Float or Long here would throw ClassCastException; for example 5 becomes
		// 5.0 and 5.5 stays 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Also an unchecked cast: a value that is not an Entity throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// The gate is evaluated once: the feet slot must hold WDriverCJItem.body or
		// WDriver2CJItem.body. Entities that are not living read as the ItemStack.field_190927_a
		// fallback, which matches neither item, so nothing below runs for them. Because the gate
		// is not rechecked, later memory branches still run after an earlier branch has replaced
		// the feet item.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCJItem.body
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == WDriver2CJItem.body) {
			// Each memory test checks the main hand and then the off hand, and the seven tests are
			// separate ifs, not else-ifs, so two different held memories run two branches in
			// order. Example: Cyclone in the main hand and Heat in the off hand first stores
			// Cyclone, then the Heat branch hands that Cyclone back, stores Heat and leaves
			// WDriverHJItem.body on the feet.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryCycloneItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryCycloneItem.block)) {
				// Players get the driver written straight into armor list index 0, which the else
				// path pairs with EquipmentSlotType.FEET; other living entities go through the
				// equipment-slot setter.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverCJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCJItem.body));
					}
					// Only server-side players have their inventory flagged with func_70296_d
					// after the direct write into the armor list.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The previous soulSide memory is handed back before it is overwritten below;
				// swapping these steps would give back the new memory instead. When the capability
				// is absent, orElse supplies a fresh PlayerVariables, so the player receives
				// whatever that default holds.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					// The stored stack itself is trimmed to a count of one before it is given, so
					// at most one copy comes back whatever count was stored; the field is replaced
					// right after, so the mutation does not linger.
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					// A fresh single Cyclone stack is stored rather than the held stack, and
					// syncPlayerVariables runs inside ifPresent, so an entity without the
					// capability is neither updated nor synced.
					ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
					// Only players lose a memory: the predicate compares items alone, ignoring
					// count and tag data, and the limit of 1 takes at most one item. The third
					// argument adds an inventory from the player's container field_71069_bz to the
					// same removal. A non-player living entity keeps its held memory, even though
					// its feet slot has changed.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The sound procedure gets a new map holding the same five dependencies; it runs
				// once per matched branch, so two matched memories play it twice.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Same sequence as the Cyclone branch, replacing soulSide and putting
			// WDriverHJItem.body on the feet.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryHeatItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryHeatItem.block)) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverHJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Same sequence again for Luna, with WDriverLJItem.body as the new feet item.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryLunaItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryLunaItem.block)) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverLJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverLJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Joker writes WDriverCJItem.body, the same feet item as the Cyclone branch, but works
			// on bodySide instead of soulSide, so the stored soul memory is left untouched.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryJokerItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryJokerItem.block)) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverCJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The previous bodySide memory, not soulSide, goes back to the player, trimmed to
				// one, before the overwrite below.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Metal follows the Joker pattern on bodySide, with WDriverCMItem.body on the feet.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryMetalItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryMetalItem.block)) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverCMItem.body));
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
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Trigger follows the same bodySide pattern, with WDriverCTItem.body on the feet.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryTriggerItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryTriggerItem.block)) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverCTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Xtreme replaces the full armor set instead of only the feet, and hands back both
			// stored sides before storing itself in bodySide.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (GaiaMemoryXtremeItem.block)
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == (GaiaMemoryXtremeItem.block)) {
				// Player armor indices run from feet at 0 to head at 3, matching the slot type in
				// each else path: head here, then chest at 2, legs at 1 and feet at 0.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, new ItemStack(CJXBeforeItem.helmet));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CJXBeforeItem.helmet));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// Each armor write has its own server-player inventory flag, so a server player is
				// flagged four times in this branch.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, new ItemStack(CJXBeforeItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CJXBeforeItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, new ItemStack(CJXBeforeItem.legs));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CJXBeforeItem.legs));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The feet slot gets WDriverCJXItem.body last, after the three other armor pieces.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(WDriverCJXItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCJXItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// Both stored memories are handed back, each trimmed to one, and both hand-backs
				// happen before either field is overwritten below.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), (_setstack));
				}
				{
					// soulSide is overwritten with a stack of Blocks.field_150350_a. The two
					// fields are set in two separate ifPresent calls, so syncPlayerVariables runs
					// twice.
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryXtremeItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Only the Xtreme memory is taken from the player; the two memories just
					// handed back stay in the inventory.
					ItemStack _stktoremove = new ItemStack(GaiaMemoryXtremeItem.block);
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The sound plays only after all four armor writes and both field updates.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
								new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
								new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
