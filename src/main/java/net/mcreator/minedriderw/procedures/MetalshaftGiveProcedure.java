/*
 * Puts a single MetalShaftItem into the entity's main hand unless the player inventory already
 * holds either shaft item. The stack that was held before is recorded first and then given back to
 * the player through ItemHandlerHelper.giveItemToPlayer. Only "entity" is read from the dependency
 * map.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.MetalShaftItem;
import net.mcreator.minedriderw.item.MetalShaftMMItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.items.ItemHandlerHelper;

public class MetalshaftGiveProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MetalshaftGive!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These hold the previously held stack and its count; they must be captured before the
		// hand is overwritten.
		ItemStack item2 = ItemStack.field_190927_a;
		double amount2 = 0;
		// The check is true only when neither func_70431_c test finds a shaft. A LivingEntity that
		// is not a PlayerEntity makes both tests false and also enters this block.
		if (((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MetalShaftItem.block))) || (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MetalShaftMMItem.block)))) == false) {
			item2 = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
			// The count is read into a separate double before the hand is replaced, and it is
			// applied back to the stack below.
			amount2 = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E();
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(MetalShaftItem.block);
				// The new stack is forced to a count of 1, so the hand always ends up with exactly
				// one shaft.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// func_70296_d on the inventory is called only for ServerPlayerEntity.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Only a PlayerEntity receives the old stack back. Other living entities just get the
			// shaft.
			if (entity instanceof PlayerEntity) {
				{
					ItemStack _ist = item2;
					// The recorded count is written back onto the saved stack before it is handed
					// over.
					_ist.func_190920_e((int) (amount2));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _ist);
				}
			}
		}
	}
}
