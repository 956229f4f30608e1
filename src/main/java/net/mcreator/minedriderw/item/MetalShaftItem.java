/*
 * Registers metal_shaft as an inline SwordItem subclass: an anonymous IItemTier supplies its
 * numeric values, and two overrides forward right-click and held-tick calls to procedures. The
 * whole item, tier included, is created inside the supplier queued on elements.items. Each
 * procedure call receives a newly built map that has no entries.
 */
package net.mcreator.minedriderw.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.MetalShaftRightClickedInAirProcedure;
import net.mcreator.minedriderw.procedures.MetalShaftToolInHandTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class MetalShaftItem extends MinedriderwModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as metal_shaft.
	 */
	@ObjectHolder("minedriderw:metal_shaft")
	public static final Item block = null;

	public MetalShaftItem(MinedriderwModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		// A new tier object is made on each supplier call, and its five methods return constants,
		// so every stack of this item sees the same values.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The default result is computed first and returned unchanged after the procedure
				// runs, so the procedure does not change what the click returns.
				ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = ar.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The map passed here is empty, so the procedure is given no world, position,
					// entity or stack through it.
					MetalShaftRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return ar;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The parent logic always runs, whatever the value of selected.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure runs only on calls where selected is true, again with an empty
				// map.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					MetalShaftToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("metal_shaft"));
	}
}
