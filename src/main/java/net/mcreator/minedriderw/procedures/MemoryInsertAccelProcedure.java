/*
 * Turns a blank Accel driver worn on the chest into the loaded Accel driver when an Accel memory
 * is held, and records which memory went in. When both hands hold items from the
 * minedriderw:gaiamemory tag, only the main hand is examined; otherwise either hand may supply the
 * memory. Each insertion swaps the chest item and stores a fresh memory stack as monoSlot in the
 * player-variables capability. It then takes one such memory from a player and sets soulMemoryType
 * to 1 for the standard memory or 2 for the T2 one.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
import net.mcreator.minedriderw.item.AccelDriverBlankItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryAccelItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class MemoryInsertAccelProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A warning is logged only when the key is absent; a key mapped to null returns
			// silently.
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertAccel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are read as holding an empty stack, in this check and in every hand
		// check below.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == AccelDriverBlankItem.body) {
			// Both hands must hold tagged items for this branch; otherwise the else branch runs,
			// where either hand can supply the memory.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory")).func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
					// Here only the main hand decides: if the main hand holds another tagged item,
					// an Accel memory in the off hand is not inserted.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryAccelItem.block) {
						if (entity instanceof LivingEntity) {
							// For players the chest is index 2 of the armor list; other living
							// entities use the CHEST equipment slot.
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AccelDriverAccelItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AccelDriverAccelItem.body));
							// Only server-side players get their inventory flagged as changed
							// after the swap.
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						{
							// A new one-item stack is stored, so the record keeps the memory type,
							// not the held stack or its data.
							ItemStack _setval = new ItemStack(GaiaMemoryAccelItem.block);
							// Without the capability, ifPresent skips the write and the sync, yet
							// the chest swap above has already happened.
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.monoSlot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Only players lose the memory; other living entities keep it. The
						// predicate matches any stack of that item, not just the held one, and at
						// most one item is asked for.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryAccelItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// Each capability write syncs on its own, so an insertion sends two
							// syncs, monoSlot first.
							double _setval = (double) 1;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// This is not an else, but the main hand cannot hold both memories, so at most
					// one of these two blocks runs.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == T2GaiaMemoryAccelItem.block) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AccelDriverAccelItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AccelDriverAccelItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						{
							ItemStack _setval = new ItemStack(T2GaiaMemoryAccelItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.monoSlot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryAccelItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// Example: blank driver worn, two tagged items held, T2 memory in the
							// main hand; the chest becomes the Accel driver, monoSlot holds a T2
							// memory and soulMemoryType is 2.
							double _setval = (double) 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				// Example: blank driver worn, T2 memory in the off hand and an untagged item in
				// the main hand; the tag check fails, this Accel check fails, and the T2 check
				// below matches through the off hand.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryAccelItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryAccelItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AccelDriverAccelItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AccelDriverAccelItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					{
						ItemStack _setval = new ItemStack(GaiaMemoryAccelItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.monoSlot = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// As above, a non-player keeps its held memory.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryAccelItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						double _setval = (double) 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The hands are read again here, after the Accel block may already have changed
				// the inventory.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == T2GaiaMemoryAccelItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryAccelItem.block) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(AccelDriverAccelItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AccelDriverAccelItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					{
						ItemStack _setval = new ItemStack(T2GaiaMemoryAccelItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.monoSlot = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryAccelItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						// This is the same code 2 as the T2 case in the both-tagged branch, so
						// soulMemoryType does not show which branch inserted the memory.
						double _setval = (double) 2;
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
