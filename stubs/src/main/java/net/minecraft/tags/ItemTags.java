// Stand-in for Minecraft 1.16.5.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final ITagCollection<Item> COLLECTION = new ITagCollection<>("items", ForgeRegistries.ITEMS);

	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}
}
