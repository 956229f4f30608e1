/*
 * Registers a single item, lost_driver, whose right-click passes the world, the player's
 * coordinates, the player and the resulting stack to LostDriverRightClickedInAirProcedure.
 * initElements only queues a supplier, so ItemCustom is constructed when elements.items is
 * consumed, and Forge then injects the instance into block.
 */
package net.mcreator.minedriderw.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.LostDriverRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class LostDriverItem extends MinedriderwModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection; it must keep matching the registry name set in
	 * the ItemCustom constructor.
	 */
	@ObjectHolder("minedriderw:lost_driver")
	public static final Item block = null;

	public LostDriverItem(MinedriderwModElements instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
			// Setting the name inside the constructor means every instance carries it before it
			// reaches the registry.
			setRegistryName("lost_driver");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The default result is computed first, so the stack handed on is the one it holds,
			// and that same result is returned unchanged, so the procedure cannot alter it.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// No side check is made, so the procedure runs on whichever side calls this
				// method; x, y and z are stored as boxed Doubles.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				LostDriverRightClickedInAirProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
