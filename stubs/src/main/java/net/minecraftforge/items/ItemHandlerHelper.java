// Stand-in for Forge 36: gives a stack to a player; what doesn't fit is dropped at the player's feet.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.ResourceLocation;

public class ItemHandlerHelper {
	private static final SoundEvent PICKUP = new SoundEvent(new ResourceLocation("entity.item.pickup")).setRegistryName("minecraft", "entity.item.pickup");

	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack.func_190926_b())
			return;
		ItemStack remainder = stack.func_77946_l();
		player.field_71071_by.func_70441_a(remainder);
		// The pickup sound plays at a fixed pitch of 1; Forge picks a random pitch around 2.
		if (remainder.func_190916_E() < stack.func_190916_E())
			player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), PICKUP, SoundCategory.PLAYERS, 0.2f, 1f);
		// No pickup delay is set on the dropped stack; Forge's version gives it 40 ticks.
		if (!remainder.func_190926_b() && !player.field_70170_p.field_72995_K)
			player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5,
					player.func_226281_cx_(), remainder));
	}
}
