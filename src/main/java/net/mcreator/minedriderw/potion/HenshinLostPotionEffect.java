/*
 * Defines and registers the henshin_lost status effect, which has no hooks of its own. Other code
 * detects it through the potion field, which Forge fills once registration has run.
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
public class HenshinLostPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Forge injects the instance registered as minedriderw:henshin_lost here; before registration
	 * it stays null.
	 */
	@ObjectHolder("minedriderw:henshin_lost")
	public static final Effect potion = null;

	public HenshinLostPotionEffect(MinedriderwModElements instance) {
		super(instance, 239);
		// RegistryEvent.Register fires on the mod event bus, so the handler is subscribed there.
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
			super(EffectType.BENEFICIAL, -10247187);
			setRegistryName("henshin_lost");
		}

		@Override
		public String func_76393_a() {
			return "effect.henshin_lost";
		}
	}
}
