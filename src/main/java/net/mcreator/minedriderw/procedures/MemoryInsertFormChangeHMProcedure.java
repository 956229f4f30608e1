/*
 * Swaps the Gaia memory held in one side of a worn driver, but only when the entity's feet item is
 * WDriverHMItem or WDriver2HMItem. Six checks, one per memory, run in sequence, and each looks at
 * both hands. A match equips the driver item paired with that memory in the feet slot. It also
 * returns the memory recorded in the soulSide or bodySide player variable to a player, records the
 * held memory there instead, removes one copy of it from the player's inventory and calls
 * WMemorySoundProcedure with the same dependencies. Cyclone, Heat and Luna use soulSide, while
 * Joker, Metal and Trigger use bodySide.
 */
package net.mcreator.minedriderw.procedures;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriver2HMItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverHMItem;
import net.mcreator.minedriderw.item.WDriverHTItem;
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
 * Holds only a static entry point, which takes its inputs as a string-keyed map rather than as
 * typed parameters.
 */
public class MemoryInsertFormChangeHMProcedure {
	/**
	 * Requires the keys world, x, y, z and entity, and returns without any effect if any of them
	 * is absent or null.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A missing key logs a warning first, while a key present with a null value makes the
			// method return silently.
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertFormChangeHM!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertFormChangeHM!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertFormChangeHM!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertFormChangeHM!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFormChangeHM!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive boxed as Integer or Double, and an Integer 3 is widened to 3.0.
		// Any other boxed type, such as Float, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The feet slot is read only once, here, so the six checks below still run after an
		// earlier branch has already replaced the driver. A non-living entity gets the empty
		// stack, whose item matches neither driver, so nothing below runs for it.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHMItem.body
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == WDriver2HMItem.body) {
			// Matches if either the main hand or the off hand holds the Cyclone memory. Holding it
			// in both hands still runs the branch only once and removes only one copy.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryCycloneItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// For players, index 0 of the armor list is written directly. That is the
						// feet slot, the same slot the FEET path uses for other living entities.
						ItemStack _setstack = new ItemStack(WDriverCMItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((0), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverCMItem.body));
					}
					// Only a server-side player has its inventory marked as changed after the
					// direct write to the armor list.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The previously recorded soul-side memory is handed back before it is overwritten
				// just below, because reversing the order would lose it. setCount(1) acts on the
				// recorded stack object itself. If the capability is absent, orElse supplies the
				// stack from a new PlayerVariables instead.
				if (entity instanceof PlayerEntity) {
					ItemStack _ist = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables()))).soulSide;
					_ist.func_190920_e(1);
					// giveItemToPlayer inserts the stack into the inventory and drops whatever
					// does not fit at the player.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
				{
					// A new one-item stack is recorded rather than the held stack, so later
					// changes to the hand stack do not alter the record. The sync runs inside
					// ifPresent, so an entity without the capability records and syncs nothing.
					ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Removes at most one item, matching on item type only, from the player's
				// inventory or the crafting grid of the player's container. Because the match is
				// by type, any stack of this memory can supply the copy, not only the hand that
				// triggered the swap. Non-players lose nothing.
				ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				{
					// The sound procedure receives the same world, coordinates and entity that
					// were passed in to this call.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					WMemorySoundProcedure.executeProcedure($_dependencies);
				}
			}
			// Heat equips WDriverHMItem, one of the two drivers the outer check accepts, so the
			// feet item type changes only when it was WDriver2HMItem. If Cyclone is in one hand
			// and Heat in the other, both branches run in order. Heat then wins: the feet end as
			// WDriverHMItem, and the Cyclone just recorded is handed back and replaced.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryHeatItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHMItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((0), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// This is the same return-then-overwrite order as the Cyclone branch, so the
				// memory recorded there a moment earlier would be returned here.
				if (entity instanceof PlayerEntity) {
					ItemStack _ist = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables()))).soulSide;
					_ist.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					WMemorySoundProcedure.executeProcedure($_dependencies);
				}
			}
			// Luna follows the same soul-side steps and equips WDriverLMItem in the feet slot.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryLunaItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverLMItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((0), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverLMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _ist = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables()))).soulSide;
					_ist.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					WMemorySoundProcedure.executeProcedure($_dependencies);
				}
			}
			// From here on, the memories go to the body side: the returned item comes from
			// bodySide, the held memory replaces it, and soulSide is left untouched. For example,
			// holding Joker with Metal recorded in bodySide equips WDriverHJItem, gives back the
			// Metal, records Joker, removes one Joker and plays the sound.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHJItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((0), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					// This reads bodySide, not soulSide, which keeps the two recorded memories
					// independent of each other.
					ItemStack _ist = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables()))).bodySide;
					_ist.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					WMemorySoundProcedure.executeProcedure($_dependencies);
				}
			}
			// Metal also equips WDriverHMItem, the driver the Heat branch uses, so a Heat and
			// Metal pair in the two hands leaves that driver on the feet.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHMItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((0), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// If the recorded bodySide is already a Metal memory, the player gets it back, one
				// held Metal is removed and a new Metal is recorded, so the player's total count
				// of that memory stays the same.
				if (entity instanceof PlayerEntity) {
					ItemStack _ist = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables()))).bodySide;
					_ist.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					WMemorySoundProcedure.executeProcedure($_dependencies);
				}
			}
			// The last check, Trigger, equips WDriverHTItem. If none of the six memories is held,
			// the method ends without changing the driver, the variables or the inventory, and no
			// sound plays.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
					|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(WDriverHTItem.body);
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((0), _setstack);
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriverHTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _ist = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables()))).bodySide;
					_ist.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					// Each matching branch plays the sound once, so two different matching
					// memories, one in each hand, play it twice.
					WMemorySoundProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
