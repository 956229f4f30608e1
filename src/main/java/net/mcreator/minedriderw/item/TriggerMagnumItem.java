/*
 * Makes a single-stack item that works by hold and release. Right-click starts the use action, the
 * use can last up to 72000 ticks, and releasing it on the server passes world, player and stack to
 * TriggerMagnumRangedItemUsedProcedure. The item has no other behaviour.
 */
package net.mcreator.minedriderw.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.TriggerMagnumRangedItemUsedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class TriggerMagnumItem extends MinedriderwModElements.ModElement {
	/**
	 * Forge injects the registered trigger_magnum item here. It reads null before registration.
	 */
	@ObjectHolder("minedriderw:trigger_magnum")
	public static final Item block = null;

	public TriggerMagnumItem(MinedriderwModElements instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The stack limit of 1 keeps each gun in its own slot.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
			setRegistryName("trigger_magnum");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Setting the active hand is what starts the hold. Without it, the release callback
			// below would never be reached.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks a second, so in practice the use only ends when
			// the player lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// The procedure runs only on the logical server and only for a server player.
			// Client-side calls and non-player users do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is built on each release, and each input goes in under its own
					// string key.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					TriggerMagnumRangedItemUsedProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
