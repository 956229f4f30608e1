/*
 * Defines the cyclone_barrier status effect, registered with Forge's Effect registry and injected
 * into the potion field. While it is active, each tick first calls WindRemainProcedure with world
 * and entity, then CycloneMetalProcedure with world, entity and the entity's current x, y and z.
 * The position is read once at the start of the tick, before either procedure runs.
 */
package net.mcreator.minedriderw.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.CycloneMetalProcedure;
import net.mcreator.minedriderw.procedures.WindRemainProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class CycloneBarrierPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Forge injects the effect registered as minedriderw:cyclone_barrier here after registration;
	 * earlier reads see null.
	 */
	@ObjectHolder("minedriderw:cyclone_barrier")
	public static final Effect potion = null;

	public CycloneBarrierPotionEffect(MinedriderwModElements instance) {
		super(instance, 231);
		// The handler is registered on the mod event bus, where RegistryEvent.Register is posted.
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
			super(EffectType.BENEFICIAL, -12567454);
			setRegistryName("cyclone_barrier");
		}

		@Override
		public String func_76393_a() {
			return "effect.cyclone_barrier";
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Called on every tick for which func_76397_a returns true.
			World world = entity.field_70170_p;
			// The coordinates are captured before WindRemainProcedure runs, so if that procedure
			// moves the entity, CycloneMetalProcedure still gets the position from the start of
			// the tick.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				WindRemainProcedure.executeProcedure($_dependencies);
			}
			{
				// Unlike the first call, this map also carries the position as boxed doubles under
				// the keys x, y and z.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CycloneMetalProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True for every duration and amplifier, so both procedures run on each tick.
			return true;
		}
	}
}
