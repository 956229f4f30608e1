/*
 * Replaces a blank belt worn in the chest slot with a memory-specific belt when the entity holds a
 * matching memory item, records that memory in the player-variables capability, and takes one copy
 * of the memory from a player's inventory. executeProcedure reads the entity from the dependency
 * map and checks the chest slot. It then takes one of two paths: if both hands hold items tagged
 * minedriderw:gaiamemory, only the main hand picks the memory; otherwise either hand may. Each
 * memory runs the same steps in order: set the chest belt, flag the inventory, store and sync
 * soulSide, remove one item, then store and sync soulMemoryType. The memory checks are separate
 * ifs, so each one reads the hands again after earlier steps may have changed the inventory.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.LostDriverBlankItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.LostDriverEternalItem;
import net.mcreator.minedriderw.item.LostDriverHeatItem;
import net.mcreator.minedriderw.item.LostDriverJokerItem;
import net.mcreator.minedriderw.item.LostDriverLunaItem;
import net.mcreator.minedriderw.item.LostDriverMetalItem;
import net.mcreator.minedriderw.item.LostDriverSkullItem;
import net.mcreator.minedriderw.item.LostDriverTriggerItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

/**
 * Holds no state; its only member is the static entry point below, so every call works only from
 * the map it is given.
 */
public class MemoryInsertLostProcedure {
	/**
	 * Expects the map to carry the key "entity" bound to an Entity. The cast below throws
	 * ClassCastException for any other value type. The method returns nothing; its results are the
	 * changed chest slot, the capability fields and the player's inventory.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call, but only the missing-key case
		// logs a warning. A present-but-null entity returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertLost!");
			return;
		}
		// From here on the entity is non-null, so the capability calls below can be made even when
		// it is not a LivingEntity.
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity reads as the empty stack here. Only the item type is compared, so
		// the count and any tag data on the worn belt do not matter. If the chest holds anything
		// other than the blank belt, the method does nothing.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == LostDriverBlankItem.body) {
			// Looks the tag up by its resource location in the item tag collection and tests the
			// main-hand and off-hand items against it. Both hands must hold tagged items to take
			// this path. Example: a tagged memory in each hand enters here, while a memory plus a
			// sword goes to the else branch.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
					// In this path only the main-hand item is matched against the memory items;
					// the off-hand item counts just for the tag test. Example: main hand Cyclone
					// and off hand Joker, both tagged, gives the Cyclone belt.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block) {
						// A non-living entity skips the chest change but still falls through to
						// the capability writes below, which do nothing if the capability is
						// absent.
						if (entity instanceof LivingEntity) {
							// For players, the code writes armor index 2 directly; in vanilla
							// armor order (feet 0, legs 1, chest 2, head 3) that index is the
							// chest slot. Other living entities use the equipment-slot setter for
							// the same slot.
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverCycloneItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
							}
							// Flags the server player's inventory as changed after the direct list
							// write. This is done only for ServerPlayerEntity, so a client-side
							// player instance gets the new belt without the flag.
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// The stack is held in a local variable because a lambda may only capture
						// effectively final locals. It is a fresh one-item stack, so no tag data
						// from the held memory carries into soulSide.
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryCycloneItem.block));
						// ifPresent runs the write only when the entity has the player-variables
						// capability; otherwise nothing is stored or synced. Syncing follows each
						// field write, so one insertion sends two syncs.
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						// Only players lose the memory; a mob keeps its held item. The predicate
						// compares items only, so the one removed item may come from any matching
						// stack in the inventory or crafting grid, not necessarily the held one.
						// The count argument caps removal at one.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						// Every memory in this method stores the same value 1 here, so
						// soulMemoryType marks only that a memory is in place, while soulSide says
						// which one.
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// This check re-reads the main hand after the Cyclone block may have run. If
					// that block removed the last Cyclone from the main hand, the hand now reads
					// empty and matches none of the later memories.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverJokerItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverJokerItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryJokerItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// Eternal maps to LostDriverEternalItem.body and an Eternal soulSide stack,
					// with the same step order as the blocks above.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryEternalItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverEternalItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverEternalItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// The belt is set before soulSide is stored, so when the capability syncs,
						// the chest slot already holds the new belt.
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryEternalItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						// The removal happens after soulSide has been set, so the stored stack is
						// a separate new stack and does not depend on the inventory item that gets
						// removed.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryEternalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// Skull follows the same pattern. Only the belt item and the memory item
					// change between these blocks.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemorySkullItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverSkullItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverSkullItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						ItemStack soulSideStack = (new ItemStack(GaiaMemorySkullItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						// Removing from a player whose Skull memory was moved elsewhere between
						// the check and this call removes nothing, because the search only finds
						// matching items still present.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemorySkullItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// Heat is matched on the main hand alone; a Heat memory held only in the off
					// hand does not trigger this block in this path.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverHeatItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverHeatItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryHeatItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// Luna maps to LostDriverLunaItem.body. Its checks run in fixed order after
					// Cyclone, Joker, Eternal, Skull and Heat.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverLunaItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverLunaItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryLunaItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// Metal maps to LostDriverMetalItem.body. Like every block, it stays a no-op
					// unless the main-hand item is exactly this memory item.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverMetalItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverMetalItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryMetalItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
					// Trigger is the last memory checked in this path. If the main hand holds a
					// tagged item that matches none of the eight memories, the chest keeps the
					// blank belt and no capability field changes.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverTriggerItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverTriggerItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						ItemStack soulSideStack = (new ItemStack(GaiaMemoryTriggerItem.block));
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = soulSideStack;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						double soulMemoryValue = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = soulMemoryValue;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Reached when fewer than two hands hold tagged items. Here each memory is matched
				// by item identity in either hand, with no tag test. Example: main hand sword and
				// off hand Cyclone gives the Cyclone belt, a Cyclone soulSide and one Cyclone
				// removed.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block) {
					// The steps from here match the both-hands path. Only the hand test differs,
					// so a change to the insertion steps has to be made in all sixteen blocks.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverCycloneItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryCycloneItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					// When the memory sits in the off hand, the removal search may still take a
					// matching copy from another inventory slot first, leaving the off-hand stack
					// untouched.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Re-reads both hands after the Cyclone block, so an item emptied from a hand by
				// the earlier removal no longer counts here.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverJokerItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverJokerItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryJokerItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Eternal in either hand sets the Eternal belt. The OR tests the main hand first,
				// and the hand read is repeated for each memory in turn.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryEternalItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryEternalItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverEternalItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverEternalItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryEternalItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryEternalItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Skull in either hand. An entity that is not living reads empty stacks for both
				// hands, so it can never reach these blocks.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemorySkullItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemorySkullItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverSkullItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverSkullItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemorySkullItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemorySkullItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Heat in either hand. In this path, holding Heat in the off hand is enough,
				// unlike the both-hands path above.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverHeatItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverHeatItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryHeatItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Luna in either hand maps to the Luna belt and a Luna soulSide.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverLunaItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverLunaItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryLunaItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Metal in either hand. As in every block, a mob gets the belt and capability
				// writes but keeps its held memory.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverMetalItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverMetalItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryMetalItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// Trigger is the final check. If neither hand holds any of the eight memory items,
				// the blank belt stays and the call ends without changes.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverTriggerItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverTriggerItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// As above, the soulSide value is a new one-item Trigger stack, and it is
					// written and synced before the held memory is removed.
					ItemStack soulSideStack = (new ItemStack(GaiaMemoryTriggerItem.block));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulSideStack;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Stores the same value 1 as every other block, then syncs again; this second
					// sync is the last capability update of the call.
					double soulMemoryValue = 1;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulMemoryType = soulMemoryValue;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
