/*
 * Swaps the memory held in a hand into the wearer's feet item and records it in per-player data.
 * When the entity wears WDriverLTItem.body or WDriver2LTItem.body on its feet and holds a Gaia
 * memory in either hand, the feet item is replaced by the driver item paired with that memory.
 * Cyclone, Heat and Luna fill the soulSide field of the player-variables capability, while Joker,
 * Metal and Trigger fill bodySide. For each match, the stack previously in that field goes back to
 * a player, the new memory is stored and synced, one copy is removed from the inventory, and
 * WMemorySoundProcedure runs.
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
import net.mcreator.minedriderw.item.WDriver2LTItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverHTItem;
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
 * Holds only a static entry point and no state of its own, so each call works purely from the map
 * passed in and the entity's capability.
 */
public class MemoryInsertFormChangeLTProcedure {
	/**
	 * Expects the keys world, x, y, z and entity; it returns without changing anything if any one
	 * of them is missing or null, and otherwise runs the six memory checks below in sequence.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A warning is logged only when the key is absent; a key that is present with a null
			// value still aborts, but silently.
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertFormChangeLT!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertFormChangeLT!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertFormChangeLT!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertFormChangeLT!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFormChangeLT!");
			return;
		}
		// world and the three coordinates are not used here except to be passed on to
		// WMemorySoundProcedure.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened,
		// e.g. 5 becomes 5.0, while any other boxed type fails the double cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer
				? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer
				? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer
				? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// This gate is evaluated once: the feet item must be exactly one of the two LT driver
		// items, compared by item identity so stack data is ignored. A non-living entity is given
		// the empty stack and never passes. Because the feet item is not checked again, every
		// later memory block still runs after an earlier one has replaced it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLTItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == WDriver2LTItem.body) {
			// Each memory block is a separate if rather than else-if, testing the main hand and
			// then the offhand. Holding Cyclone in the main hand and Heat in the offhand runs both
			// blocks in order, so the later block decides the final feet item and soulSide.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryCycloneItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryCycloneItem.block) {
				// The feet item is replaced before the old memory is handed back; players are
				// written through the armor list directly, other living entities through the
				// equipment-slot setter.
				if (entity instanceof LivingEntity) {
					// armor slot 0 is the feet slot
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								new ItemStack(WDriverCTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								new ItemStack(WDriverCTItem.body));
					}
					// Only a server-side player's inventory gets this extra call after the armor
					// change.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof PlayerEntity) {
					// The previous soulSide stack must be read here, before it is overwritten
					// below; if the capability is absent, a fresh default PlayerVariables supplies
					// the value instead.
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					// The count is forced to 1, so exactly one item is returned whatever count was
					// stored. Example: soulSide held Heat and Cyclone is inserted, so one Heat
					// goes to the player.
					_setstack.func_190920_e(1);
					// The Forge helper puts the stack in the player's inventory, or drops it at
					// the player when there is no room.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// A new stack of the inserted memory becomes the stored value; ifPresent means
					// an entity without the capability skips both the store and the sync.
					ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.soulSide = _setval;
								// The sync runs after every assignment, so when two blocks match
								// it runs twice.
								capability.syncPlayerVariables(entity);
							});
				}
				// Removal comes after the store and the return, and matches by item only, taking
				// at most one copy. That copy may come from any slot holding the item, not
				// necessarily the hand that triggered the match.
				if (entity instanceof PlayerEntity) {
					// take one inserted memory out of the inventory
					ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Rebuilds the same five dependencies into a HashMap for the sound procedure; the
				// sound fires once per matching memory.
				WMemorySoundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Heat follows the same steps as Cyclone, but the feet item becomes WDriverHTItem.body
			// and Heat is stored in soulSide.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryHeatItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryHeatItem.block) {
				// The feet item is swapped first here too, so a later matching block can still
				// overwrite it.
				if (entity instanceof LivingEntity) {
					// armor slot 0 is the feet slot
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								new ItemStack(WDriverHTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								new ItemStack(WDriverHTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The old soulSide stack is returned before the Heat stack replaces it; after a
				// Cyclone match in the same call, this returns the Cyclone stack just stored.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.soulSide = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity) {
					// take one inserted memory out of the inventory
					ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Plays the memory sound again for this match, with the same dependency map built
				// from the same values.
				WMemorySoundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Luna also goes into soulSide, yet the feet item set is WDriverLTItem.body, one of
			// the two items the outer gate accepts.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryLunaItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryLunaItem.block) {
				// Setting WDriverLTItem.body keeps the feet item inside the accepted set, whereas
				// Cyclone and Heat leave items that the gate itself would not accept.
				if (entity instanceof LivingEntity) {
					// armor slot 0 is the feet slot
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								new ItemStack(WDriverLTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								new ItemStack(WDriverLTItem.body));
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
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.soulSide = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity) {
					// take one inserted memory out of the inventory
					ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The sound call is identical in every block; only the memory that matched
				// differs.
				WMemorySoundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// From Joker on, the memory goes into bodySide instead of soulSide, and Joker makes
			// the feet item WDriverLJItem.body.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryJokerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block) {
				if (entity instanceof LivingEntity) {
					// armor slot 0 is the feet slot
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								new ItemStack(WDriverLJItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								new ItemStack(WDriverLJItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The bodySide stack is returned here, so a stored soulSide memory is left in
				// place when a body memory is inserted, and the reverse holds for soul memories.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// The Joker stack is stored as bodySide and synced; soulSide is not touched by
					// this block.
					ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bodySide = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity) {
					// take one inserted memory out of the inventory
					ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				WMemorySoundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Metal mirrors Joker: its memory goes to bodySide and the feet item becomes
			// WDriverLMItem.body.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryMetalItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block) {
				// As in every block, the armor list index 0 write applies to players and the slot
				// setter to other living entities.
				if (entity instanceof LivingEntity) {
					// armor slot 0 is the feet slot
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								new ItemStack(WDriverLMItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								new ItemStack(WDriverLMItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The previous bodySide stack, possibly the Joker stack stored moments earlier in
				// this call, is returned with a count of 1.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bodySide = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity) {
					// take one inserted memory out of the inventory
					ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The sound procedure receives the same world, coordinates and entity as every
				// other block.
				WMemorySoundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Trigger is the last block, so whenever it matches together with any other memory,
			// its WDriverLTItem.body feet item is what remains, and its stack ends up in bodySide.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == GaiaMemoryTriggerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block) {
				// Like Luna, Trigger sets WDriverLTItem.body rather than a separate driver item.
				if (entity instanceof LivingEntity) {
					// armor slot 0 is the feet slot
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0,
								new ItemStack(WDriverLTItem.body));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								new ItemStack(WDriverLTItem.body));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				// The previous bodySide stack is returned before Trigger replaces it, following
				// the same return-then-store order as the other blocks.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// The Trigger stack becomes the stored bodySide value and is synced at once.
					ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bodySide = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// One Trigger copy is removed by item match, possibly from a slot other than the
				// hand holding it.
				if (entity instanceof PlayerEntity) {
					// take one inserted memory out of the inventory
					ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The final sound call; nothing runs after it, and the method returns with no
				// result.
				WMemorySoundProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
