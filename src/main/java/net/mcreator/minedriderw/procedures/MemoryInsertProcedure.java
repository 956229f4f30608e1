/*
 * Converts a blank driver worn in the chest slot into a loaded one, based on the memory items the
 * entity holds in its two hands. If both hands hold items with the memory tag, a soul memory
 * (Cyclone, Heat, Luna or Fang) paired with a body memory (Joker, Metal or Trigger) selects a
 * combined driver, and both capability sides are set. Otherwise a single listed memory in either
 * hand selects a one-sided driver and sets only its own side. Every matching branch writes the
 * chest slot, stores new single-item stacks in the player-variables capability, syncs it, and then
 * removes the used memories from a player's inventory. The hands are read again before every test,
 * so each branch sees what earlier removals left behind.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.WDriverBlankItem;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverCycloneItem;
import net.mcreator.minedriderw.item.WDriverFJItem;
import net.mcreator.minedriderw.item.WDriverFMItem;
import net.mcreator.minedriderw.item.WDriverFTItem;
import net.mcreator.minedriderw.item.WDriverFangItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverHMItem;
import net.mcreator.minedriderw.item.WDriverHTItem;
import net.mcreator.minedriderw.item.WDriverHeatItem;
import net.mcreator.minedriderw.item.WDriverJokerItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.mcreator.minedriderw.item.WDriverLMItem;
import net.mcreator.minedriderw.item.WDriverLTItem;
import net.mcreator.minedriderw.item.WDriverLunaItem;
import net.mcreator.minedriderw.item.WDriverMetalItem;
import net.mcreator.minedriderw.item.WDriverTriggerItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

/**
 * Holds one static entry point and no state of its own. All state it reads or changes lives in the
 * entity's equipment, inventory and player-variables capability.
 */
public class MemoryInsertProcedure {
	/**
	 * Expects the acting entity under the key "entity". The call has no effect unless that entity
	 * wears the blank driver in its chest slot and holds at least one listed memory.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns silently. Only an absent key logs
			// the warning, and in both cases nothing else runs.
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsert!");
			return;
		}
		// The value is cast with no type check, so anything other than an Entity under this key
		// throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Gate for all that follows. A non-living entity is tested through the empty stack
		// instead. This test runs only once, so later branches in the same call overwrite the
		// chest slot without checking again for the blank driver.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == WDriverBlankItem.body) {
			// Both hands hold a memory: equip the combined soul/body driver
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory")).func_230235_a_(
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
					// Soul memories are tested first, each in its own block, and the three body
					// memories are tried inside each block. Either hand may hold either memory, so
					// Cyclone in the off hand with Joker in the main hand matches the same way as
					// the reverse.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryCycloneItem.block) {
						// Example: main hand Cyclone and off hand Joker, one item each. This block
						// runs and removes both items. The Metal and Trigger tests below then read
						// empty hands and fail.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryJokerItem.block) {
							// Only living entities have a chest slot to write. Players are written
							// through the armor list, where index 2 is the chest piece; other
							// living entities use the equipment-slot setter. The blank driver is
							// replaced, not kept.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCJItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCJItem.body));
								}
								// After the direct write to the armor list, the server player's
								// inventory is flagged as changed.
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// The stack is built before the lambda so the lambda captures an
							// effectively final local. Every branch builds its own new one-item
							// stack rather than reusing the held stack.
							ItemStack soulStack = new ItemStack(GaiaMemoryCycloneItem.block);
							// If the entity has no player-variables capability, ifPresent skips
							// the body, so nothing is stored or synced. The chest slot write above
							// and the removals below still happen.
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								// Sync is called after soulSide is set and again after bodySide,
								// so each combined insert triggers two sync calls.
								capability.syncPlayerVariables(entity);
							});
							// The body side gets its own new stack. It is not tied to the held
							// item, so later changes to the hand stack leave this value unchanged.
							ItemStack bodyStack = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Only players lose the memories. A non-player living entity gets the
							// driver and capability values but keeps what it holds.
							if (entity instanceof PlayerEntity) {
								// The predicate compares only the item type, the limit is 1, and
								// the container's crafting grid is passed in. One matching item is
								// taken from the first matching stack found, which may be in a
								// different slot from the hand.
								ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							// The soul memory is removed in a separate call. The two removals are
							// independent: if the player has no Cyclone left anywhere, the Joker
							// is still taken.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Metal with Cyclone. This is still tested after the Joker block ran, but
						// that block leaves at most Cyclone and Joker in hand, so it cannot match
						// then.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryMetalItem.block) {
							// Same slot write as the Joker pairing; only the driver item differs.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCMItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCMItem.body));
								}
								// Runs only for a server-side player.
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// All three Cyclone pairings store Cyclone as the soul side; only the
							// body stack and the driver item change.
							ItemStack soulStack = new ItemStack(GaiaMemoryCycloneItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Metal becomes the body side for this pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// In every combined branch the body memory is removed before the soul
							// memory. With one of each in hand, both hands end up empty.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							// Removes one Cyclone, just as in the Joker pairing.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Example: main hand Trigger and off hand Cyclone. This leads to the CT
						// driver with soul Cyclone and body Trigger.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryTriggerItem.block) {
							// Writes the CT driver into the chest slot, replacing the blank
							// driver.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCTItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCTItem.body));
								}
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// Cyclone again as the soul side.
							ItemStack soulStack = new ItemStack(GaiaMemoryCycloneItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Trigger as the body side.
							ItemStack bodyStack = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							if (entity instanceof PlayerEntity) {
								// Removes one Trigger first, then one Cyclone below.
								ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
					// The Heat block is a sibling of the Cyclone block, not an else branch. It is
					// tested after any Cyclone insert and reads the hands again. If the hands hold
					// two soul memories, such as Cyclone and Heat, no body test passes and the
					// call changes nothing.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryHeatItem.block) {
						// Heat with Joker selects the HJ driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryJokerItem.block) {
							// Writes the HJ driver into the chest slot.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverHJItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHJItem.body));
								}
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// Heat is stored as the soul side for all three Heat pairings.
							ItemStack soulStack = new ItemStack(GaiaMemoryHeatItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Joker as the body side.
							ItemStack bodyStack = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes Joker first, then Heat in the next block.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Heat with Metal selects the HM driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryMetalItem.block) {
							// Writes the HM driver into the chest slot.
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
							// Heat soul stack for the HM pairing.
							ItemStack soulStack = new ItemStack(GaiaMemoryHeatItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Metal body stack for the HM pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Metal, then one Heat.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Heat with Trigger selects the HT driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryTriggerItem.block) {
							// Writes the HT driver into the chest slot.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverHTItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHTItem.body));
								}
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// Heat soul stack for the HT pairing.
							ItemStack soulStack = new ItemStack(GaiaMemoryHeatItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Trigger body stack for the HT pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Trigger, then one Heat.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
					// The Luna block has the same shape: Luna fixes the soul side, and the body
					// memory picks the LJ, LM or LT driver.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryLunaItem.block) {
						// Luna with Joker selects the LJ driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryJokerItem.block) {
							// Writes the LJ driver into the chest slot.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverLJItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLJItem.body));
								}
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// Luna is stored as the soul side.
							ItemStack soulStack = new ItemStack(GaiaMemoryLunaItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Joker as the body side.
							ItemStack bodyStack = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Joker, then one Luna.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Luna with Metal selects the LM driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryMetalItem.block) {
							// Writes the LM driver into the chest slot.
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
							// Luna soul stack for the LM pairing.
							ItemStack soulStack = new ItemStack(GaiaMemoryLunaItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Metal body stack for the LM pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Metal, then one Luna.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Luna with Trigger selects the LT driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryTriggerItem.block) {
							// Writes the LT driver into the chest slot.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverLTItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLTItem.body));
								}
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// Luna soul stack for the LT pairing.
							ItemStack soulStack = new ItemStack(GaiaMemoryLunaItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Trigger body stack for the LT pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Trigger, then one Luna.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
					// The Fang block is tested last. Two body memories, such as Joker and Metal,
					// match none of the four soul tests, so nothing happens. The same memory in
					// both hands, such as Fang and Fang, passes the soul test but no body test.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryFangItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryFangItem.block) {
						// Fang with Joker selects the FJ driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryJokerItem.block) {
							// Writes the FJ driver into the chest slot.
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverFJItem.body));
								} else {
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverFJItem.body));
								}
								if (entity instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// Fang is stored as the soul side.
							ItemStack soulStack = new ItemStack(GaiaMemoryFangItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Joker as the body side.
							ItemStack bodyStack = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Joker, then one Fang.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Fang with Metal selects the FM driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryMetalItem.block) {
							// Writes the FM driver into the chest slot.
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
							// Fang soul stack for the FM pairing.
							ItemStack soulStack = new ItemStack(GaiaMemoryFangItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Metal body stack for the FM pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Metal, then one Fang.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
						// Fang with Trigger selects the FT driver.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
										.func_77973_b() == GaiaMemoryTriggerItem.block) {
							// Writes the FT driver into the chest slot.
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
							// Fang soul stack for the FT pairing.
							ItemStack soulStack = new ItemStack(GaiaMemoryFangItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulSide = soulStack;
								capability.syncPlayerVariables(entity);
							});
							// Trigger body stack for the FT pairing.
							ItemStack bodyStack = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bodySide = bodyStack;
								capability.syncPlayerVariables(entity);
							});
							// Removes one Trigger, then one Fang.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
						}
					}
				}
			} else {
				// Only one memory held: equip the single-side driver
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryCycloneItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryCycloneItem.block) {
					// This branch is reached whenever the two hands do not both hold tagged items,
					// including when neither does. Each listed memory is then tested alone, in the
					// order Cyclone, Heat, Luna, Fang, Joker, Metal, Trigger, with no pairing.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverCycloneItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverCycloneItem.body));
						}
						// Flags the server player's inventory as changed, as in the combined
						// branches.
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// A single soul memory sets only soulSide. bodySide keeps whatever value the
					// capability already held.
					ItemStack soulStack = new ItemStack(GaiaMemoryCycloneItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulStack;
						capability.syncPlayerVariables(entity);
					});
					// Example: with a stack of 3 Cyclone in the main hand, one is taken and 2
					// remain. The hand still shows Cyclone, but that matches none of the later
					// single tests.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// Heat alone selects the one-sided Heat driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryHeatItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryHeatItem.block) {
					// Writes the Heat driver into the chest slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverHeatItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverHeatItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Sets only the soul side to Heat.
					ItemStack soulStack = new ItemStack(GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulStack;
						capability.syncPlayerVariables(entity);
					});
					// Removes one Heat from the player's inventory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// Luna alone selects the one-sided Luna driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryLunaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryLunaItem.block) {
					// Writes the Luna driver into the chest slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverLunaItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverLunaItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Sets only the soul side to Luna.
					ItemStack soulStack = new ItemStack(GaiaMemoryLunaItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulStack;
						capability.syncPlayerVariables(entity);
					});
					// Removes one Luna.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// Fang alone selects the one-sided Fang driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryFangItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryFangItem.block) {
					// Writes the Fang driver into the chest slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverFangItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverFangItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Sets only the soul side to Fang.
					ItemStack soulStack = new ItemStack(GaiaMemoryFangItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = soulStack;
						capability.syncPlayerVariables(entity);
					});
					// Removes one Fang.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// The body memories follow. Joker alone selects the Joker driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryJokerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryJokerItem.block) {
					// Writes the Joker driver into the chest slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverJokerItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverJokerItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// A single body memory sets only bodySide and leaves soulSide as it was.
					ItemStack bodyStack = new ItemStack(GaiaMemoryJokerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = bodyStack;
						capability.syncPlayerVariables(entity);
					});
					// Removes one Joker.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// Metal alone selects the one-sided Metal driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryMetalItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryMetalItem.block) {
					// Writes the Metal driver into the chest slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverMetalItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverMetalItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Sets only the body side to Metal.
					ItemStack bodyStack = new ItemStack(GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = bodyStack;
						capability.syncPlayerVariables(entity);
					});
					// Removes one Metal.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
				// Trigger alone is the last test and selects the one-sided Trigger driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTriggerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryTriggerItem.block) {
					// Writes the Trigger driver into the chest slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriverTriggerItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverTriggerItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Sets only the body side to Trigger.
					ItemStack bodyStack = new ItemStack(GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySide = bodyStack;
						capability.syncPlayerVariables(entity);
					});
					// Removes one Trigger.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
			}
		}
	}
}
