/*
 * Each player tick, at the END phase only, the nested subscriber packs the player, its world,
 * position and the event into a map and calls executeProcedure, which reads only "entity".
 * executeProcedure works on two capability values, mentalStrength and mentalStrengthLowerLimit. It
 * raises the lower limit to a tenth of the strength when the limit is below that. It then lifts
 * strength up to the limit if strength has fallen to or below it. Otherwise it takes 0.05 off
 * strength per tick while none of the three henshin effects is active. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, and writes go through ifPresent followed by
 * syncPlayerVariables.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.potion.HenshinAccelPotionEffect;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MentalProcedure {
	/**
	 * The annotation registers this nested class with the Forge event bus, so its static handler
	 * needs no manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both START and END phases, so filtering to END makes the
			// procedure run once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key that is present but null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure Mental!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The limit only ever rises here. With strength 50 and limit 2, 2 < 5, so the limit
		// becomes 5. With strength 30 and limit 5, 5 < 3 is false and the limit stays at 5.
		if ((((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrengthLowerLimit) < ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrength) / 10)) {
			double _setval = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrength) / 10;
			// If the capability is absent, nothing is written and the default values read above
			// are discarded.
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mentalStrengthLowerLimit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The limit acts as a floor. If strength 5.03 with limit 5 drains to 4.98, the next tick
		// sees 5 >= 4.98 and sets strength back to 5.
		if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrengthLowerLimit) >= ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrength)) {
			double _setval = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrengthLowerLimit);
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mentalStrength = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// The three effect checks are nested negations, so the drain below runs only when the
			// entity has none of the W, Lost or Accel effects.
			if (!new Object() {
				boolean check(Entity _ent) {
					if (_ent instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinWPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				if (!new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HenshinLostPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					if (!new Object() {
						boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == HenshinAccelPotionEffect.potion) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entity)) {
						// At 20 ticks per second this takes 1.0 off strength each second until the
						// floor above stops it.
						double _setval = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).mentalStrength - 0.05);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mentalStrength = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
