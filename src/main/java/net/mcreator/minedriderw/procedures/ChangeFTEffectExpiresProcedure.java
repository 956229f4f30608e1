/*
 * When the FT change effect ends, this puts the full FTItem armor set on a living entity and
 * places the WDriver2FTItem body item in the feet slot. It then reads soulSide and bodySide from
 * the entity's player-variables capability and writes them into soulSide2 and bodySide2. Only a
 * non-null entity is needed. A non-living entity skips the armor steps but still reaches the
 * capability code.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.FTItem;
import net.mcreator.minedriderw.item.WDriver2FTItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ChangeFTEffectExpiresProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns quietly, and the warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeFTEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			// For players, armor list index 3 is the head, 2 the chest, 1 the legs and 0 the feet;
			// any other living entity uses the matching equipment slot instead.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(FTItem.helmet));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(FTItem.helmet));
			}
			// After each direct write, a server player's inventory is marked as changed.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(FTItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(FTItem.body));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(FTItem.legs));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(FTItem.legs));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// The driver item goes into the feet slot because the chest slot was already given the
		// FTItem body piece in the step before.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriver2FTItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriver2FTItem.body));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		{
			// If the entity has no such capability, orElse yields a fresh default PlayerVariables
			// for the read, but the ifPresent below then does nothing, so nothing is written.
			final ItemStack _setval = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables()).soulSide);
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soulSide2 = _setval;
				// Each field write is synced at once, so this block and the next one each send
				// their own sync.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables()).bodySide);
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bodySide2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
