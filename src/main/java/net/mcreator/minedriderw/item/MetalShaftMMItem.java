/*
 * Registers a plain item, metal_shaft_mm, with no behavior beyond Item; ItemCustom is constructed
 * when the supplier queued in initElements is called, and Forge then injects it into block.
 */
package net.mcreator.minedriderw.item;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class MetalShaftMMItem extends MinedriderwModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection finds this registry name.
	 */
	@ObjectHolder("minedriderw:metal_shaft_mm")
	public static final Item block = null;

	public MetalShaftMMItem(MinedriderwModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
			// The name set here must match the ObjectHolder path minus its namespace.
			setRegistryName("metal_shaft_mm");
		}
	}
}
