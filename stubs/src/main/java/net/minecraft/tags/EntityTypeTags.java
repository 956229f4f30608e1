// Stand-in for Minecraft 1.16.5.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeTags {
	private static final ITagCollection<EntityType<?>> COLLECTION = new ITagCollection<>("entity_types", ForgeRegistries.ENTITIES);

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}
}
