/*
 * Registers a beneficial status effect, change_cm. Each tick while it is active, its tick hook
 * runs five procedures in a fixed order on the bearer. When the effect ends, its removal hook
 * strips attribute modifiers and then runs an expiry procedure. The outer class only wires up
 * registration: its constructor attaches a handler to the mod event bus, the registry event builds
 * the effect, and Forge then injects it into the static field.
 */
package net.mcreator.minedriderw.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.ChangeCMEffectExpiresProcedure;
import net.mcreator.minedriderw.procedures.FormChangeCenter2Procedure;
import net.mcreator.minedriderw.procedures.FormChangeCenterProcedure;
import net.mcreator.minedriderw.procedures.HenshinCircleProcedure;
import net.mcreator.minedriderw.procedures.HenshinWind2Procedure;
import net.mcreator.minedriderw.procedures.HenshinWindProcedure;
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
public class ChangeCMPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Forge fills this after registration. The key must equal the mod namespace plus the registry
	 * name set below, or the field stays null.
	 */
	@ObjectHolder("minedriderw:change_cm")
	public static final Effect potion = null;

	public ChangeCMPotionEffect(MinedriderwModElements instance) {
		super(instance, 209);
		// This is attached at construction so the handler is already listening when the effect
		// registry event fires.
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
			// The second argument is the effect's colour, passed as a signed int.
			super(EffectType.BENEFICIAL, -7261724);
			setRegistryName("change_cm");
		}

		@Override
		public String func_76393_a() {
			// This is the translation key for the effect's displayed name.
			return "effect.change_cm";
		}

		/**
		 * Runs every tick the effect is active, because func_76397_a always returns true.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// A new map for each procedure keeps any keys one procedure adds from reaching the
				// next.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				HenshinCircleProcedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				HenshinWindProcedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				HenshinWind2Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				FormChangeCenterProcedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				FormChangeCenter2Procedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Removal hook. The base call drops the effect's attribute modifiers before the expiry
		 * procedure runs once.
		 */
		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			super.func_111187_a(entity, attributeMapIn, amplifier);
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				ChangeCMEffectExpiresProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returns true for any duration and amplifier, so the tick hook is never skipped.
			return true;
		}
	}
}
