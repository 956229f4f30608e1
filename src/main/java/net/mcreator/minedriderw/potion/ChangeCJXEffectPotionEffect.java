/*
 * Defines and registers a beneficial effect named change_cjx_effect and exposes it through the
 * potion field once Forge injects it. Unlike the other effects here it overrides only func_76394_a
 * and func_76397_a, so the base Effect handles the other hooks. func_76394_a reads the position
 * once, then runs six XtremeRing procedures and two XtremeCenter procedures in a fixed order, and
 * func_76397_a answers true for any arguments.
 */
package net.mcreator.minedriderw.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.XtremeCenter2Procedure;
import net.mcreator.minedriderw.procedures.XtremeCenter3Procedure;
import net.mcreator.minedriderw.procedures.XtremeRing2Procedure;
import net.mcreator.minedriderw.procedures.XtremeRing3Procedure;
import net.mcreator.minedriderw.procedures.XtremeRing4Procedure;
import net.mcreator.minedriderw.procedures.XtremeRing5Procedure;
import net.mcreator.minedriderw.procedures.XtremeRing6Procedure;
import net.mcreator.minedriderw.procedures.XtremeRingProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@MinedriderwModElements.ModElement.Tag
public class ChangeCJXEffectPotionEffect extends MinedriderwModElements.ModElement {
	/**
	 * Forge injects minedriderw:change_cjx_effect here; null until effects are registered.
	 */
	@ObjectHolder("minedriderw:change_cjx_effect")
	public static final Effect potion = null;

	public ChangeCJXEffectPotionEffect(MinedriderwModElements instance) {
		super(instance, 207);
		// The handler object is what is subscribed; its method creates the effect.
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
			super(EffectType.BENEFICIAL, -13858251);
			// Must match the ObjectHolder path above for potion to be set.
			setRegistryName("change_cjx_effect");
		}

		@Override
		public String func_76393_a() {
			return "effect.change_cjx_effect";
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Position is read once here, so all six ring procedures get the same x, y and z even
			// if an earlier procedure moves the entity.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Each procedure gets a new map, so entries added by one never reach the next.
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				XtremeRingProcedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				XtremeRing2Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				XtremeRing3Procedure.executeProcedure($_dependencies);
			}
			{
				// From the fourth ring call on, the entity is left out; these three get only world
				// and coordinates.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				XtremeRing4Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				XtremeRing5Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				XtremeRing6Procedure.executeProcedure($_dependencies);
			}
			{
				// The two center procedures get world and entity but no coordinates, and they
				// always run last.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				XtremeCenter2Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				XtremeCenter3Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Duration and amplifier are ignored, so a duration of 0 or of 1000 gives the same
			// true.
			return true;
		}
	}
}
