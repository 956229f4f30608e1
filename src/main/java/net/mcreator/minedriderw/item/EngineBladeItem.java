/*
 * Registers the engine_blade sword with the same tier numbers as engine_blade_engine (1500, 4f,
 * 6f, 1, 2, plus 3 and -2.4f). On each swing it runs the base onEntitySwing, then
 * EngineBladeEntitySwingsItemProcedure, and returns the base result.
 */
package net.mcreator.minedriderw.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.EngineBladeEntitySwingsItemProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class EngineBladeItem extends MinedriderwModElements.ModElement {
	@ObjectHolder("minedriderw:engine_blade")
	public static final Item block = null;

	public EngineBladeItem(MinedriderwModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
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
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The base result is kept and returned as is, so the procedure has no say in the
				// value this method reports.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Unlike the right-click handler of engine_blade_engine, nothing is put in
					// this map, so the procedure gets no entity or world.
					Map<String, Object> $_dependencies = new HashMap<>();
					EngineBladeEntitySwingsItemProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("engine_blade"));
	}
}
