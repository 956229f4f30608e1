/*
 * Puts a Trigger Magnum into the entity's main hand and, for players, hands back the stack that
 * was displaced. It skips everything if the player already owns either magnum variant. The held
 * stack and its count are captured before the swap, because the hand is overwritten in between.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.TriggerMagnumItem;
import net.mcreator.minedriderw.item.TriggerMagnumMTItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.items.ItemHandlerHelper;

public class TriggermagnumGiveProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure TriggermagnumGive!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack item = ItemStack.field_190927_a;
		double amount = 0;
		// A stack of either magnum item anywhere in the player's inventory stops the swap, so
		// repeated calls for that player never hand out a second copy.
		if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TriggerMagnumItem.block)))
				|| (entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TriggerMagnumMTItem.block)))
			return;
		if (entity instanceof LivingEntity)
			item = ((LivingEntity) entity).func_184614_ca();
		// The count must be read before the hand is replaced. For example, holding 16 arrows gives
		// amount 16.
		amount = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E();
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = new ItemStack(TriggerMagnumItem.block);
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// Only players get the displaced stack back, restored to its saved count (the 16 arrows
		// above). The helper adds it to the inventory, or drops it at the player if there is no
		// room. A non-player living entity simply loses the stack.
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = (item);
			_setstack.func_190920_e((int) amount);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
