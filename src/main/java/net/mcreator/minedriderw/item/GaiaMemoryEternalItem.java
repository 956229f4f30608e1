/*
 * Registers a plain gaia_memory_eternal item through an ItemCustom supplier, and Forge injects it
 * into the block holder.
 */
package net.mcreator.minedriderw.item;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class GaiaMemoryEternalItem extends MinedriderwModElements.ModElement {
	@ObjectHolder("minedriderw:gaia_memory_eternal")
	public static final Item block = null;

	public GaiaMemoryEternalItem(MinedriderwModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Uses ItemGroup.field_78026_f and passes 64 to func_200917_a; the registry name must
			// equal the holder path gaia_memory_eternal.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("gaia_memory_eternal");
		}
	}
}
