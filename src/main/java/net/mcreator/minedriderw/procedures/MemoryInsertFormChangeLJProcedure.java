/*
 * Handles a memory swap while either LJ driver, WDriverLJItem or WDriver2LJItem, is worn in the
 * feet slot. The dependency checks, the six memory tests in order (Cyclone, Heat, Luna, Joker,
 * Metal, Trigger) and the steps inside each branch follow the same pattern as the HT procedure.
 * Each branch replaces the feet driver, hands back the memory stored for its side, stores and
 * syncs the new one, removes one from the inventory, and calls WMemorySoundProcedure. Cyclone,
 * Heat and Luna write soulSide and pick the CJ, HJ and LJ drivers. Joker, Metal and Trigger write
 * bodySide and pick the LJ, LM and LT drivers.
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
import net.mcreator.minedriderw.item.WDriver2LJItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.mcreator.minedriderw.item.WDriverLMItem;
import net.mcreator.minedriderw.item.WDriverLTItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Inserts a held memory into a worn LJ driver. It swaps the feet item, returns the memory
 * previously stored on that side, stores the new one, removes one from the inventory and plays a
 * sound.
 */
public class MemoryInsertFormChangeLJProcedure {
	/**
	 * Requires the keys world, x, y, z and entity. It returns with no effect if one is absent or
	 * null, and all of its results are side effects.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently. Only a missing key logs a warning.
		if (dependencies.get("world") == null) {
			// A missing key logs a warning, while a key mapped to null is skipped without a log.
			// Either way the method returns before any item or capability changes.
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertFormChangeLJ!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertFormChangeLJ!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertFormChangeLJ!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertFormChangeLJ!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFormChangeLJ!");
			return;
		}
		// The world and entity casts assume those types. A wrongly typed value throws
		// ClassCastException instead of taking the silent return path.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// Only Integer and Double are handled. An Integer 3 becomes 3.0, and any other boxed
		// number fails the cast.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Both arms of the feet check read the same slot, so a single worn item satisfies at most
		// one of them.
		Entity entity = (Entity) dependencies.get("entity");
		// Only runs while the feet slot holds one of the two LJ driver items. This check is made
		// once, so every memory test below sees the original feet item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == WDriverLJItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == WDriver2LJItem.body) {
			// Each memory test is a separate if, not an else-if, and checks both hands. With a
			// memory in each hand both branches run, and the later one decides the feet item.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryCycloneItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryCycloneItem.block) {
				// The new driver is a new stack, so nothing on the old driver stack is kept.
				if (entity instanceof LivingEntity) {
					// For players, armour slot 0 is the feet slot.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverCJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCJItem.body));
					}
					// Marks the inventory as changed so the new armour is sent.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The old soul-side memory is handed back before soulSide is overwritten below.
				if (entity instanceof PlayerEntity) {
					// A player without the capability gets the soulSide of a new PlayerVariables
					// from orElse, and nothing is stored for them afterwards.
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					// A single memory is handed back even if the stored stack held more.
					_setstack.func_190920_e(1);
					// If the inventory is full, giveItemToPlayer drops the stack near the player
					// instead of discarding it.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// A fresh single stack is stored; without the capability nothing is stored.
					ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
					// The store comes after the give-back so that the returned stack is the
					// previous soul memory. In the reverse order, the new Cyclone would be handed
					// back.
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						// Syncing only runs inside ifPresent, so entities without the capability
						// never sync.
						capability.syncPlayerVariables(entity);
					});
				}
				// Removes one matching item from the inventory, matched by item only.
				if (entity instanceof PlayerEntity) {
					// Because the give-back came first, reinserting a memory that is already
					// stored gives one and then removes one. Example: soulSide is Cyclone and the
					// player holds 1 Cyclone. They receive 1, so they have 2, then 1 is removed,
					// leaving 1.
					ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Plays once per branch that ran.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Heat replaces the soul side and sets the HJ driver.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryHeatItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryHeatItem.block) {
				// Heat swaps to the HJ driver. That driver no longer passes this method's LJ check
				// on later calls.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverHJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// When Cyclone was also held, soulSide already holds Cyclone from the branch
				// above, so that Cyclone is what returns here. The net effect is that soulSide
				// ends as Heat.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a PlayerEntity loses an item. Other living entities keep what they hold,
				// yet their feet item still changes.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Each matching branch plays its own sound, so holding two memories plays it
				// twice.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Luna replaces the soul side and sets the LJ driver.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryLunaItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryLunaItem.block) {
				// Luna writes WDriverLJItem even when WDriver2LJItem was worn, so a worn
				// WDriver2LJItem becomes the plain LJ driver.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverLJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverLJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The previous soul memory goes back to the player. If no earlier branch ran, that
				// is the value held before this call.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// A new stack is built for storage, so it shares no object with the held or
					// removed stacks.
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
				// This call is made after the capability update and the removal, so any handler of
				// the sound runs with the new state.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Joker and the two branches after it replace bodySide instead of soulSide. Joker
			// sets the LJ driver.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryJokerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block) {
				// Joker also writes WDriverLJItem, so it likewise turns a worn WDriver2LJItem into
				// the plain LJ driver.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverLJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverLJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// Gives back the previous body-side memory before it is overwritten below.
				if (entity instanceof PlayerEntity) {
					// This reads bodySide, so the soul memory set by an earlier branch in this
					// call stays in place.
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// Later Metal or Trigger branches in the same call overwrite this value and
					// hand this Joker back.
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
			// Metal replaces the body side and sets the LM driver.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryMetalItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block) {
				// Metal writes the LM driver. Only Trigger, which runs after it, can still change
				// the feet item.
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
				// The give-back needs a PlayerEntity, while the store below needs only the
				// capability.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// When Joker was also held, this replaces the Joker stored just above.
					ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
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
			// Trigger replaces the body side and sets the LT driver.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryTriggerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block) {
				// Trigger is tested last, so its LT driver is the final feet item whenever it
				// matches. Example: holding Heat and Trigger runs Heat (HJ driver) and then
				// Trigger (LT driver). The result is LT, with soulSide Heat and bodySide Trigger.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriverLTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverLTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// If Joker or Metal matched earlier in this call, the stack handed back here is
				// the memory that branch stored.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// Trigger ends the body-side chain, so its value is the bodySide left after
					// the call.
					ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
					((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// This is the last step. If none of the six memories is held, the call ends with
				// no change and no sound.
				WMemorySoundProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
								new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
