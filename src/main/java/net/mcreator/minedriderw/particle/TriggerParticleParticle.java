/*
 * Owns one shared particle type and hands it to the particle registry as trigger_particle during
 * the mod bus registration event.
 */
package net.mcreator.minedriderw.particle;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@MinedriderwModElements.ModElement.Tag
public class TriggerParticleParticle extends MinedriderwModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public TriggerParticleParticle(MinedriderwModElements instance) {
		super(instance, 281);
		// The annotated method only runs because this instance is put on the mod event bus here,
		// inside the constructor.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// Registering the static field itself means callers using particle get exactly the
		// registered type.
		event.getRegistry().register(particle.setRegistryName("trigger_particle"));
	}
}
