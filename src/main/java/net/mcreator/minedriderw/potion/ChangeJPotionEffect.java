/*
 * Defines a beneficial effect named change_j with two hooks. When the effect is applied, it hands
 * the world, the entity's x/y/z position at that moment and the entity to a start procedure. On
 * each tick it runs two procedures with the world and the entity. A mod-bus handler created in the
 * constructor registers one EffectCustom, which Forge then places in the potion field.
 */
package net.mcreator.minedriderw.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.ChangeJEffectStartedappliedProcedure;
import net.mcreator.minedriderw.procedures.HenshinCircleLost2Procedure;
import net.mcreator.minedriderw.procedures.HenshinWindLostProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class ChangeJPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Forge injects the registered effect here, and the field reads null until that has happened.
	 */
	@ObjectHolder("minedriderw:change_j")
	public static final Effect potion = null;

	public ChangeJPotionEffect(MinedriderwModElements instance) {
		// Each effect element in this package passes its own number here; this one uses 222.
		super(instance, 222);
		// The effect reaches the registry only through this mod-bus handler.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// One instance per registry event, and it is the one the potion field later refers to.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The name change_j must match the holder key's path for injection to succeed.
			super(EffectType.BENEFICIAL, -6453986);
			setRegistryName("change_j");
		}

		@Override
		public String func_76393_a() {
			// This is the translation key used for the effect's displayed name.
			return "effect.change_j";
		}

		/**
		 * The game calls this when the effect is applied to the entity.
		 */
		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				// Position values are boxed into the map as Double, giving the start procedure a
				// snapshot of where the entity stood when the effect began.
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				ChangeJEffectStartedappliedProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * This runs every tick, because func_76397_a always returns true. The circle procedure
		 * runs before the wind procedure.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Each procedure gets its own new map with just world and entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				HenshinCircleLost2Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				HenshinWindLostProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * True for every duration and amplifier, so the tick hook never skips a tick.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
