// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * Minecraft's version also declares equip sound, repair ingredient and enchantability.
 */
public interface IArmorMaterial {
	int func_200896_a(EquipmentSlotType slot);

	int func_200902_b(EquipmentSlotType slot);

	String func_200897_d();

	float func_200901_e();

	float func_230304_f_();
}
