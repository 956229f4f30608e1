/*
 * Trades the right-clicked set item for its contents. The player gets one each of the
 * AccelDriverItem, GaiaMemoryAccelItem, PseudoMemoryEngineItem and EngineBladeItem blocks, then
 * loses one item of the used stack's type.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.AccelDriverItem;
import net.mcreator.minedriderw.item.EngineBladeItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelItem;
import net.mcreator.minedriderw.item.PseudoMemoryEngineItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class AccelSetRightclickedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure AccelSetRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency itemstack for procedure AccelSetRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// ItemHandlerHelper.giveItemToPlayer places each stack in the inventory and drops it at
		// the player if it does not fit. Non-players receive nothing.
		if (entity instanceof PlayerEntity) {
			ItemStack _hstkall = new ItemStack(AccelDriverItem.block, (int) (1));
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _hstkall);
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _hstkall = new ItemStack(GaiaMemoryAccelItem.block, (int) (1));
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _hstkall);
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _hstkall = new ItemStack(PseudoMemoryEngineItem.block, (int) (1));
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _hstkall);
		}
		if (entity instanceof PlayerEntity) {
			ItemStack _hstkall = new ItemStack(EngineBladeItem.block, (int) (1));
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _hstkall);
		}
		// The removal comes after all four gifts and matches by item type, not by stack identity.
		// Any one such item is taken, including one in the crafting grid.
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = itemstack;
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
