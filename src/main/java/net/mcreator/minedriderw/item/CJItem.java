/*
 * Registers three ArmorItems (head, chest, legs) that share one locally built material. Each item
 * is created lazily when its queued supplier is invoked. Forge then fills the matching static
 * holder field.
 */
package net.mcreator.minedriderw.item;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class CJItem extends MinedriderwModElements.ModElement {
	/**
	 * Each holder is null until Forge injects the item registered under its key.
	 */
	@ObjectHolder("minedriderw:cj_helmet")
	public static final Item helmet = null;
	@ObjectHolder("minedriderw:cj_chestplate")
	public static final Item body = null;
	@ObjectHolder("minedriderw:cj_leggings")
	public static final Item legs = null;

	public CJItem(MinedriderwModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index-selected entry is multiplied by 33; for index 0, that is 13 * 33 =
				// 429.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Index 0 gives 3. Out-of-range indices throw in both tables.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			// The name is compiled into client builds only.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "cj";
			}

			@Override
			public float func_200901_e() {
				// Both float overrides return zero.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// A single material instance is captured by all three suppliers.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("cj_helmet"));
		// This registry name must equal the path in body's @ObjectHolder key.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("cj_chestplate"));
		// Only three slots are covered; feet has no item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("cj_leggings"));
	}
}
