/*
 * Registers one chest armor piece. The piece uses an anonymous IArmorMaterial built inside
 * initElements. On every worn tick, it hands the wearer and the wearer's position to
 * ABikeBodyTickEventProcedure. initElements only queues a supplier in elements.items, so the
 * ArmorItem is constructed when that supplier runs; Forge fills the static body field once the
 * item is registered.
 */
package net.mcreator.minedriderw.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.ABikeBodyTickEventProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class AGunnner2Item extends MinedriderwModElements.ModElement {
	/**
	 * Forge injects the registered item into this field after registration, matching the key to
	 * the registry name set below. Until then the field reads null, so nothing in initElements may
	 * use it.
	 */
	@ObjectHolder("minedriderw:a_gunnner_2_chestplate")
	public static final Item body = null;

	public AGunnner2Item(MinedriderwModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks one entry, which is then scaled by 33, so
				// index 2 gives 16 * 33 = 528. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing without the factor, so index 2 gives 8 here.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			// The method exists only in client builds, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "a_gunnner_2";
			}

			@Override
			public float func_200901_e() {
				// Both float values are zero for every slot.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers construction. The registry name must stay equal to the path in body's
		// @ObjectHolder key, or that field is never filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			// This runs while the chestplate is worn. It reads the wearer's three coordinates
			// once, before building the procedure's input.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh map is built on every call, so no values carry over from one tick to
					// the next.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					ABikeBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("a_gunnner_2_chestplate"));
	}
}
