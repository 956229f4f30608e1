/*
 * Runs once per player tick and keeps a per-player speed value and a movement bonus in step with
 * which transformation effect the player has. executeProcedure first sets speed from the
 * capability's soulSpeed and bodySpeed, depending on whether HenshinW, HenshinLost or HenshinAccel
 * is active, and syncs it. It then uses the stored beforeSpeed, that new speed and a "dash" flag
 * in the entity's persistent data to add or remove a bonus of speed × 0.01 on the
 * Attributes.field_233821_d_ attribute. The dash flag is the state carried between ticks that
 * records whether the bonus is on.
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
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SpeedProcedure {
	/**
	 * Mod.EventBusSubscriber registers the static handler below with the Forge event bus, so it
	 * runs without an explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The player tick event fires in both START and END phases; filtering to END runs the
			// procedure once per tick per player.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Packs the tick context into the string-keyed map that executeProcedure takes as
				// its only argument.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				SpeedProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning before returning; a key present with a null value
		// returns silently. In both cases no speed or attribute is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure Speed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double speedA = 0;
		double soul = 0;
		double body = 0;
		double beforeSpeed = 0;
		double speedB = 0;
		// Scans the entity's effect instances and matches by identity against HenshinW's potion; a
		// non-living entity never matches. This branch wins over Lost and Accel when several are
		// active.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return (true);
					}
				}
				return (false);
			}
		}.check(entity)) {
			if (true) {
				// Average of the two stored speeds, e.g. soulSpeed 10 and bodySpeed 20 give 15.
				// When the capability is absent, orElse supplies a new PlayerVariables, and the
				// ifPresent below then writes nothing.
				speedA = ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
						.soulSpeed + (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).bodySpeed)
						/ 2;
				{
					double _setval = (double) speedA;
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinLostPotionEffect.potion)
								return (true);
						}
					}
					return (false);
				}
			}.check(entity)) {
				if (true) {
					// Lost takes soulSpeed alone, so with soulSpeed 10 and bodySpeed 20 the speed
					// is 10, not 15.
					speedB = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).soulSpeed;
					{
						double _setval = (double) speedB;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HenshinAccelPotionEffect.potion)
									return (true);
							}
						}
						return (false);
					}
				}.check(entity)) {
					if (true) {
						// Accel is tested only when neither HenshinW nor Lost is active, and it
						// also takes soulSpeed alone.
						speedB = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).soulSpeed;
						{
							double _setval = (double) speedB;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.speed = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					if (true) {
						// With none of the three effects present, the stored speed is reset to 0
						// on every tick.
						speedB = 0;
						{
							double _setval = (double) speedB;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.speed = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// Repeats the three effect checks, now joined so this branch runs only when none is
		// present, the same case in which speed was just set to 0.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return (true);
					}
				}
				return (false);
			}
		}.check(entity) && !new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinLostPotionEffect.potion)
							return (true);
					}
				}
				return (false);
			}
		}.check(entity) && !new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinAccelPotionEffect.potion)
							return (true);
					}
				}
				return (false);
			}
		}.check(entity)) {
			// Not transformed: restore the stored base speed if a dash bonus is still applied
			if (entity.getPersistentData().func_74767_n("dash")) {
				{
					LivingEntity _entity = (LivingEntity) entity;
					_entity.func_110148_a(Attributes.field_233821_d_).func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeSpeed);
				}
				// Clearing the flag keeps this restore from repeating on later untransformed
				// ticks.
				entity.getPersistentData().func_74757_a("dash", false);
			}
		} else {
			// While transformed, the bonus is adjusted only while func_70051_ag is true; otherwise
			// an applied bonus is removed below.
			if (entity.func_70051_ag()) {
				// The target is beforeSpeed + speed × 0.01, e.g. beforeSpeed 0.1 and speed 15 give
				// 0.25. If func_111125_b already equals it, nothing changes this tick. The exact
				// != comparison relies on the value having been built by the same addition.
				if (((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() != (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeSpeed
						+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).speed) * 0.01) {
					// The flag being set while the value is off target means speed changed after
					// the bonus was added, so beforeSpeed is restored now and the next tick adds
					// the bonus again. E.g. if speed drops from 15 to 10, the first tick resets
					// 0.25 to 0.1 and the second adds 0.1, giving 0.2.
					if (entity.getPersistentData().func_74767_n("dash")) {
						{
							LivingEntity _entity = (LivingEntity) entity;
							_entity.func_110148_a(Attributes.field_233821_d_)
									.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeSpeed);
						}
						entity.getPersistentData().func_74757_a("dash", false);
					} else {
						if (!entity.getPersistentData().func_74767_n("dash")) {
							{
								LivingEntity _entity = (LivingEntity) entity;
								// Adds speed × 0.01 to the current func_111125_b value rather than
								// to beforeSpeed, so the result hits the target only when the
								// value was equal to beforeSpeed.
								_entity.func_110148_a(Attributes.field_233821_d_).func_111128_a((_entity.func_110148_a(Attributes.field_233821_d_).func_111125_b()) + ((entity
										.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).speed) * 0.01);
							}
							// Setting the flag records that the bonus is on, so the next tick that
							// finds the value off target restores it instead of adding again.
							entity.getPersistentData().func_74757_a("dash", true);
						}
					}
				}
			} else {
				// When func_70051_ag turns false while transformed, an applied bonus is removed
				// the same way as in the untransformed branch.
				if (entity.getPersistentData().func_74767_n("dash")) {
					{
						LivingEntity _entity = (LivingEntity) entity;
						_entity.func_110148_a(Attributes.field_233821_d_).func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeSpeed);
					}
					entity.getPersistentData().func_74757_a("dash", false);
				}
			}
		}
	}
}
