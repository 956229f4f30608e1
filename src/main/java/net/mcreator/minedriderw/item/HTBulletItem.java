/*
 * Registers a bullet item and a projectile entity type whose entities behave as arrows that delete
 * themselves on landing. The entity type is built once in a static field, and the entity supplier
 * hands back that same instance every time it is called.
 */
package net.mcreator.minedriderw.item;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.world.World;

@MinedriderwModElements.ModElement.Tag
public class HTBulletItem extends MinedriderwModElements.ModElement {
	/**
	 * Built when the class loads, with a 0.5 by 0.5 hitbox and the MISC classification, and the
	 * same id string is used both as the build key and as the registry name.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletht_bullet").setRegistryName("entitybulletht_bullet");

	public HTBulletItem(MinedriderwModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// The bullet item has no behaviour of its own and only sits in a creative tab.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("ht_bullet"));
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The normal arrow tick runs first, and the entity is removed as soon as it is in the
		 * ground, so a landed bullet does not stay stuck in the world.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}
}
