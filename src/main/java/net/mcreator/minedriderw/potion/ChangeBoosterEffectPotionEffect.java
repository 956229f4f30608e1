/*
 * Defines a beneficial effect named change_booster_effect, registers it through a nested handler
 * on the mod event bus, and exposes it through the potion field once Forge injects it. The
 * subclass overrides two base Effect hooks; each passes a fresh map to one procedure,
 * func_111185_a to ChangeBoosterEffectEffectStartedappliedProcedure and func_111187_a, after the
 * base implementation, to ChangeBoosterEffectEffectExpiresProcedure.
 */
package net.mcreator.minedriderw.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.ChangeBoosterEffectEffectExpiresProcedure;
import net.mcreator.minedriderw.procedures.ChangeBoosterEffectEffectStartedappliedProcedure;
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
public class ChangeBoosterEffectPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Set by Forge from minedriderw:change_booster_effect during registration; reads null before
	 * that.
	 */
	@ObjectHolder("minedriderw:change_booster_effect")
	public static final Effect potion = null;

	public ChangeBoosterEffectPotionEffect(MinedriderwModElements instance) {
		super(instance, 205);
		// Subscribing the handler instance is what makes registerEffect fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -573315);
			// Has to match the ObjectHolder path above for the field injection to find it.
			setRegistryName("change_booster_effect");
		}

		@Override
		public String func_76393_a() {
			return "effect.change_booster_effect";
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The map is empty; the world and position read above are not put into it.
				ChangeBoosterEffectEffectStartedappliedProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// Base behaviour runs before the procedure is called.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				ChangeBoosterEffectEffectExpiresProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
