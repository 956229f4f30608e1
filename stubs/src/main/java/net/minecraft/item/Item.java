// Stand-in for Minecraft 1.16.5 / Forge 36: an item kind, with the hooks the host calls when it is used.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static class Properties {
		int maxStackSize = 64;
		ItemGroup group;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}

	private final int maxStackSize;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public int getItemStackLimit(ItemStack stack) {
		return maxStackSize;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	/** Right-click with the item in the air. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		// Always passes; the game starts eating if the item is food.
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	/** Each tick for every stack in a player's main inventory; selected = held in the main hand. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** Called when the holder swings its arm; true cancels the swing. */
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	/** Each tick for every armour stack a player wears. */
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	/** The holder let go of the use button after using the item for (getUseDuration - timeLeft) ticks. */
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	/**
	 * Always 0; food gives 32 ticks in the game.
	 */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
