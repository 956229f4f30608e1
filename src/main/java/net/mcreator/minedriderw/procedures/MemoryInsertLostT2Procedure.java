/*
 * Turns an entity wearing LostDriverBlankItem.body in its chest slot into one wearing one of nine
 * other Lost Driver items, by consuming a T2 Gaia Memory it holds. The single entry point reads
 * the entity from a dependency map, checks the chest slot, then tests both held items against the
 * minedriderw:t2_gaiamemory item tag. When both hands hold tagged items, only the main hand is
 * matched; otherwise either hand may supply the memory. Each match replaces the chest item, stores
 * a copy of the memory in the player-variables capability as soulSide, removes one memory from a
 * player's inventory and sets soulMemoryType to 2, syncing the capability after each write.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.LostDriverBlankItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.LostDriverEternalItem;
import net.mcreator.minedriderw.item.LostDriverFangItem;
import net.mcreator.minedriderw.item.LostDriverHeatItem;
import net.mcreator.minedriderw.item.LostDriverJokerItem;
import net.mcreator.minedriderw.item.LostDriverLunaItem;
import net.mcreator.minedriderw.item.LostDriverMetalItem;
import net.mcreator.minedriderw.item.LostDriverSkullItem;
import net.mcreator.minedriderw.item.LostDriverTriggerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.T2GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryTriggerItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

/**
 * Stateless holder for one static procedure, so calls share nothing except the entity they are
 * given and that entity's capability data.
 */
public class MemoryInsertLostT2Procedure {
	/**
	 * Expects the map to carry the target under the key "entity"; no other key is read. Every
	 * branch below is a run of separate if statements rather than else-if, so the hands are
	 * re-read after each earlier match has already changed the inventory.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure either way. The warning is logged only when the key is
		// missing outright, so a key explicitly mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertLostT2!");
			}
			return;
		}
		// The cast throws ClassCastException if the map holds a non-Entity under "entity"; it is
		// not guarded.
		Entity entity = (Entity) dependencies.get("entity");
		// Gate for the whole procedure: nothing happens unless the chest slot holds the blank
		// driver. A non-living entity is read as ItemStack.EMPTY, whose item is air, so it never
		// passes this check.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == LostDriverBlankItem.body) {
			// Splits on whether both the main hand and the off hand hold items in the
			// t2_gaiamemory tag. Only when both do does control take this branch, where only the
			// main hand chooses the memory; any other combination goes to the else branch, which
			// accepts either hand.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:t2_gaiamemory"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:t2_gaiamemory"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:t2_gaiamemory"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:t2_gaiamemory"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
					// Only the main hand is compared here, so an off-hand memory is left alone.
					// Example: main hand Cyclone, off hand Joker gives the Cyclone driver and
					// consumes one Cyclone memory; the Joker memory stays in the off hand.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryCycloneItem.block) {
						// Players have the chest written straight into armorInventory at index 2,
						// which is the chest slot in that list (0 feet, 1 legs, 2 chest, 3 head).
						// Other living entities go through setItemStackToSlot with CHEST instead.
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverCycloneItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
							// Marks a server player's inventory dirty after the direct list write
							// so the change is picked up; the write above bypasses the usual slot
							// setter.
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// The stack is built fresh before the memory is removed from the
						// inventory, so soulSide holds a new count-1 stack that does not depend on
						// the held stack that is about to shrink.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryCycloneItem.block);
						// ifPresent makes this a no-op for entities without the player-variables
						// capability. syncPlayerVariables is called inside each lambda, so every
						// field write is synced on its own rather than batched.
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Only players lose the memory; a mob that passes the checks gets the new
						// driver and soulSide without any item being taken. The predicate matches
						// by item identity only, and the count argument 1 caps removal at a single
						// item; the player container's crafting inventory is passed as well, so
						// matching items there are searched too.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryCycloneItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// soulMemoryType is set to 2 for every memory kind this procedure
							// handles; only soulSide records which memory was inserted.
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Runs even if the Cyclone check above already matched. If the main-hand stack
					// had count 1 it is now empty and this fails. If the stack was larger, the
					// item is still Cyclone and this test still fails because it compares against
					// Joker.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryJokerItem.block) {
						// Same chest write as in the Cyclone case, with the Joker driver as the
						// result.
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverJokerItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverJokerItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// soulSide becomes a fresh Joker memory stack, built before the inventory
						// removal below.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryJokerItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Takes at most one Joker memory from the player's inventory, matched by
						// item only.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryJokerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// Same fixed value 2 as every other memory in this procedure.
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Eternal memory in the main hand maps to the Eternal driver. The steps are
					// unchanged: chest, soulSide, removal, then type.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryEternalItem.block) {
						// The player and non-player paths differ only in how the chest slot is
						// written.
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverEternalItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverEternalItem.body));
							// Dirty mark applies only to server-side players; on other entity
							// types the slot setter above is used.
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Stored before removal, as in the other cases.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryEternalItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// One Eternal memory is removed; if none is found in the inventory,
						// nothing is taken and the driver change still stands.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryEternalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Skull memory maps to the Skull driver.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemorySkullItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverSkullItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverSkullItem.body));
							// Only ServerPlayerEntity instances get the inventory dirty mark.
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// soulSide is overwritten with the Skull stack, replacing any earlier
						// value in the capability.
						ItemStack _setstack = new ItemStack(T2GaiaMemorySkullItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Removal happens after the capability write, so soulSide is set even if
						// no Skull memory is found to remove.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemorySkullItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Heat memory maps to the Heat driver.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryHeatItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverHeatItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverHeatItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Each case allocates its own stack for soulSide; no stack is shared
						// between the capability and the inventory.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryHeatItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Consumes one Heat memory from a player's inventory.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryHeatItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Luna memory maps to the Luna driver.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryLunaItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverLunaItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverLunaItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// soulSide receives a new Luna memory stack.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryLunaItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Consumes one Luna memory, matched by item identity, so any data on the
						// stack is ignored.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryLunaItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Metal memory maps to the Metal driver.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryMetalItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverMetalItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverMetalItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// soulSide receives a new Metal memory stack.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryMetalItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Consumes one Metal memory from a player's inventory.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryMetalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Trigger memory maps to the Trigger driver.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryTriggerItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverTriggerItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverTriggerItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// soulSide receives a new Trigger memory stack.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryTriggerItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Consumes one Trigger memory from a player's inventory.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryTriggerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Fang memory maps to the Fang driver; it is the last of the nine main-hand
					// checks in this branch.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryFangItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverFangItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverFangItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// soulSide receives a new Fang memory stack.
						ItemStack _setstack = new ItemStack(T2GaiaMemoryFangItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulSide = _setstack;
							capability.syncPlayerVariables(entity);
						});
						// Consumes one Fang memory from a player's inventory.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryFangItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// The last capability write in this branch, synced like the others.
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				// Reached when at most one hand holds a tagged item. Each memory is accepted from
				// either hand, and the main hand is not preferred. Example: main hand empty, off
				// hand Cyclone gives the Cyclone driver and removes one Cyclone memory.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryCycloneItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryCycloneItem.block) {
					// Chest replacement is identical to the both-hands branch, with the Cyclone
					// driver as the result.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverCycloneItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverCycloneItem.body));
						// Dirty mark for server players after the direct armor-list write.
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide holds a fresh Cyclone stack, independent of which hand supplied the
					// memory.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryCycloneItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Removal is not tied to the hand that matched; it takes one Cyclone memory
					// found anywhere the inventory search covers.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryCycloneItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						// Type is 2 here as well, the same value the both-hands branch uses.
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Tested after Cyclone with both hands re-read. If the two hands held Cyclone and
				// Joker, both checks would pass: the chest and soulSide would end as Joker, and
				// one of each memory would be removed.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryJokerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryJokerItem.block) {
					// Writes the Joker driver over whatever the chest slot now holds, including a
					// driver set by an earlier check.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverJokerItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverJokerItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Joker memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryJokerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Joker memory from a player's inventory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryJokerItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Eternal in either hand maps to the Eternal driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryEternalItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryEternalItem.block) {
					// Same chest write as the other cases.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverEternalItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverEternalItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Eternal memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryEternalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Eternal memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryEternalItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Skull in either hand maps to the Skull driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemorySkullItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemorySkullItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverSkullItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverSkullItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Skull memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemorySkullItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Skull memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemorySkullItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Heat in either hand maps to the Heat driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryHeatItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryHeatItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverHeatItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverHeatItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Heat memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryHeatItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Heat memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryHeatItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Luna in either hand maps to the Luna driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryLunaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryLunaItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverLunaItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverLunaItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Luna memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryLunaItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Luna memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryLunaItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Metal in either hand maps to the Metal driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryMetalItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryMetalItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverMetalItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverMetalItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Metal memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryMetalItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Metal memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryMetalItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Trigger in either hand maps to the Trigger driver.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryTriggerItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryTriggerItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverTriggerItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverTriggerItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Trigger memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryTriggerItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Trigger memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryTriggerItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Fang is the last check, so when several memories match in this branch its result
				// is the one that remains in the chest slot and in soulSide.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == T2GaiaMemoryFangItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryFangItem.block) {
					// Last chest write of the procedure; nothing runs after this branch that could
					// change the slot again.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(LostDriverFangItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriverFangItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// soulSide becomes a fresh Fang memory stack.
					ItemStack _setstack = new ItemStack(T2GaiaMemoryFangItem.block);
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSide = _setstack;
						capability.syncPlayerVariables(entity);
					});
					// Consumes one Fang memory from a player's inventory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryFangItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						// Final sync; after this block the procedure returns with no result value.
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
