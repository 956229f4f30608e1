/*
 * Registers one beneficial status effect named skull that adds no behaviour of its own. The
 * constructor subscribes a handler to the mod event bus, the handler adds a new EffectCustom when
 * the Effect registry event fires, and Forge then fills the static potion field from the registry.
 */
package net.mcreator.minedriderw.potion;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class SkullPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Stays null until the registry holds minedriderw:skull, so any code that reads it earlier
	 * sees null.
	 */
	@ObjectHolder("minedriderw:skull")
	public static final Effect potion = null;

	public SkullPotionEffect(MinedriderwModElements instance) {
		super(instance, 246);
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
			super(EffectType.BENEFICIAL, -4395046);
			setRegistryName("skull");
		}

		@Override
		public String func_76393_a() {
			return "effect.skull";
		}
	}
}
