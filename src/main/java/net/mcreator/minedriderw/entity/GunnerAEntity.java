/*
 * Defines the gunner_a mob: a static entity type built from CustomEntity, its attribute map, and
 * the element hook that puts the type on the entity list for registration. The constructor
 * registers the attribute handler on the mod bus. CustomEntity hands each player interaction to
 * GunnerARightClickedOnEntityProcedure.
 */
package net.mcreator.minedriderw.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.GunnerARightClickedOnEntityProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@MinedriderwModElements.ModElement.Tag
public class GunnerAEntity extends MinedriderwModElements.ModElement {
	/**
	 * A single shared type, with CREATURE classification and size 0.6 by 1.8. initElements hands
	 * out this same object, and the attribute handler keys its map by it.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_220321_a(0.6f, 1.8f).func_206830_a("gunner_a").setRegistryName("gunner_a");

	public GunnerAEntity(MinedriderwModElements instance) {
		super(instance, 285);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and sets four attributes to 0.3, 10, 0 and 3 before
			// building the map for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			func_110163_bv();
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result is fixed before super runs and returned whatever super returns, so the
			// parent's answer never reaches the caller. The value depends only on the world's
			// field_72995_K.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				// The procedure receives this mob as entity and the interacting player as
				// sourceentity; the x, y and z values are not passed.
				GunnerARightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
