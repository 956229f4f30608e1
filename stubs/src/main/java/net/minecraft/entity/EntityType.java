// Stand-in for Minecraft 1.16.5: a kind of entity, with its factory and size.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = vanilla("player",
			new EntityType<net.minecraft.entity.player.PlayerEntity>(null, EntityClassification.MISC, 0.6f, 1.8f));
	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", new EntityType<ItemEntity>(null, EntityClassification.MISC, 0.25f, 0.25f));
	public static final EntityType<MonsterEntity> field_200725_aD = vanilla("zombie",
			new EntityType<>(MonsterEntity::new, EntityClassification.MONSTER, 0.6f, 1.95f));

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityType<T> type) {
		type.setRegistryName("minecraft", name);
		return type;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	private final IFactory<T> factory;
	private final float width, height;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	/**
	 * Player and item types have no factory here, so this throws NullPointerException; in the game
	 * the item type creates an item entity and the player type gives null.
	 */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public float func_220333_h() {
		return width;
	}

	public float func_220334_j() {
		return height;
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f, height = 1.8f;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The id is ignored here; the game uses it to look up a data-fixer type.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height);
		}
	}
}
