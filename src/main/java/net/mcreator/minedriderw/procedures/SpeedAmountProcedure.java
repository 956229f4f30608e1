/*
 * Recomputes two per-player speed values, soulSpeed and bodySpeed, once per player tick from the
 * potion effects the player currently has. The nested GlobalTrigger listens for the end phase of
 * each player tick, packs the player and its position into a dependency map and hands it to
 * executeProcedure. executeProcedure first zeroes both speeds when none of the HenshinW,
 * HenshinLost or HenshinAccel effects is active. It then runs one block per form effect, each
 * writing base + (base / 2) × relevance / 100 into the player-variables capability and syncing it.
 * The blocks run in a fixed order, so when several effects are active, the last matching block
 * decides the final value.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.potion.AccelBoosterPotionEffect;
import net.mcreator.minedriderw.potion.AccelPotionEffect;
import net.mcreator.minedriderw.potion.CycloneJokerExtremePotionEffect;
import net.mcreator.minedriderw.potion.CyclonePotionEffect;
import net.mcreator.minedriderw.potion.EternalPotionEffect;
import net.mcreator.minedriderw.potion.FangPotionEffect;
import net.mcreator.minedriderw.potion.HeatPotionEffect;
import net.mcreator.minedriderw.potion.HenshinAccelPotionEffect;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.mcreator.minedriderw.potion.JokerPotionEffect;
import net.mcreator.minedriderw.potion.LunaPotionEffect;
import net.mcreator.minedriderw.potion.MetalPotionEffect;
import net.mcreator.minedriderw.potion.SkullPotionEffect;
import net.mcreator.minedriderw.potion.TrialPotionEffect;
import net.mcreator.minedriderw.potion.TriggerPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds the tick listener and the procedure it calls; it has no instance state, and every value it
 * produces lives in the player-variables capability.
 */
public class SpeedAmountProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so the static tick handler below
	 * is found without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every player on every tick and is the only caller of executeProcedure in this
		 * class.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// A player tick event fires in both a START and an END phase; filtering to END makes
			// the speeds recompute once per tick rather than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// executeProcedure looks its inputs up by these string keys, so a key renamed here
				// must be renamed in the lookup too, or that input reads as missing.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects the map to carry the player under "entity". Each write goes into the capability and
	 * is followed by syncPlayerVariables, so one call can sync several times when several blocks
	 * match.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call before any capability is touched, so neither
		// speed changes on that tick.
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is absent altogether; a key that is present
			// but mapped to null returns silently.
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure SpeedAmount!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(new Object() {
			// Each anonymous check walks the EffectInstance collection from func_70651_bq and
			// returns true on the first instance whose func_188419_a is the identical object to
			// the named effect's static potion field. Non-living entities always yield false.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))
				&& (!(new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HenshinLostPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity))
						&& !(new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == HenshinAccelPotionEffect.potion) {
											return true;
										}
									}
								}
								return false;
							}
						}.check(entity)))) {
			{
				// Reached only when all three henshin checks fail. Both speeds drop to 0 here, but
				// later blocks in this method can still overwrite them in the same call. For
				// example, a player with Cyclone and no henshin effect ends the tick with
				// soulSpeed 14 or more, not 0.
				double _setval = (double) 0;
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// bodySpeed is zeroed in its own capability lookup and sync, separate from the
				// soulSpeed write above.
				double _setval = (double) 0;
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The extreme form is the only block that sets both speeds in one step. Its soulSpeed can
		// still be replaced by any later matching block, such as Cyclone, Heat or Luna.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CycloneJokerExtremePotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				// The relevance is read through orElse with a fresh PlayerVariables, so a player
				// without the capability yields the default field value. In that case ifPresent
				// below writes nothing at all. Worked example: relevanceCyclone 50 gives 14 + 7 ×
				// 0.5 = 17.5, and at 100 the value is 21, which is 1.5 times the base.
				double _setval = (double) ((double) 14
						+ ((double) 7 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone
								/ (double) 100)));
				// The write goes through a second getCapability lookup; the computed value is
				// captured as the effectively final _setval so the lambda can use it.
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// bodySpeed comes from relevanceJoker: at relevance 40 this is 10 + 5 × 0.4 = 12.
				double _setval = (double) ((double) 10
						+ ((double) 5 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceJoker
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bodySpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Uses the same formula as the extreme form's soulSpeed, so having both effects leaves
		// soulSpeed unchanged at 14 + 7 × relevanceCyclone / 100.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CyclonePotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 14
						+ ((double) 7 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Heat writes soulSpeed from relevanceHeat with base 6, giving 6 to 9 for relevance 0 to
		// 100. Because it runs after Cyclone, it replaces any value written there.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HeatPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 6
						+ ((double) 3 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceHeat
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Luna writes soulSpeed with base 10 from relevanceLuna and, coming later, takes
		// precedence over Cyclone and Heat on the same tick.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == LunaPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 10
						+ ((double) 5 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceLuna
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Fang writes soulSpeed with base 16 from relevanceFang; relevance 25 gives 16 + 8 × 0.25
		// = 18.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == FangPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 16
						+ ((double) 8 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceFang
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Unlike the earlier blocks, the Joker value lands on a different field depending on which
		// henshin effect is active. With neither HenshinW nor HenshinLost active, nothing is
		// written here.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == JokerPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			// With HenshinW active, Joker sets bodySpeed. Because this is an if/else-if, having
			// HenshinW and HenshinLost together takes only this branch.
			if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinWPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity))) {
				{
					double _setval = (double) ((double) 10
							+ ((double) 5 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceJoker
									/ (double) 100)));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinLostPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity))) {
				{
					double _setval = (double) ((double) 10
							+ ((double) 5 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceJoker
									/ (double) 100)));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Metal follows the Joker pattern: the body side under HenshinW, or the soul side under
		// HenshinLost only.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == MetalPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinWPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity))) {
				{
					// With base 2 and the factor 1, relevanceMetal 100 gives 2 + 1 × 1 = 3, the
					// smallest range of all the forms.
					double _setval = (double) ((double) 2
							+ ((double) 1 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal
									/ (double) 100)));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinLostPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity))) {
				{
					double _setval = (double) ((double) 2
							+ ((double) 1 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal
									/ (double) 100)));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Trigger uses the same split as Joker and Metal, with base 6 read from relevanceTrigger.
		// It comes after Joker and Metal, so its bodySpeed or soulSpeed write wins over theirs on
		// the same tick.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == TriggerPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinWPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity))) {
				{
					// relevanceTrigger 60 gives 6 + 3 × 0.6 = 7.8 for bodySpeed.
					double _setval = (double) ((double) 6
							+ ((double) 3 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceTrigger
									/ (double) 100)));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bodySpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinLostPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity))) {
				{
					double _setval = (double) ((double) 6
							+ ((double) 3 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceTrigger
									/ (double) 100)));
					entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soulSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Accel writes soulSpeed with base 16 from relevanceAccel, regardless of which henshin
		// effect is active.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AccelPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 16
						+ ((double) 8 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceAccel
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Trial also reads relevanceAccel but uses base 30; relevance 100 gives 45. Being later,
		// it overrides an Accel value set on the same tick.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == TrialPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 30
						+ ((double) 15 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceAccel
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// AccelBooster writes soulSpeed with base 12 from relevanceAccel. Because it runs after
		// Trial, having both effects leaves the lower booster value in place.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AccelBoosterPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 12
						+ ((double) 6 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceAccel
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Skull writes soulSpeed with base 8 from relevanceSkull, giving 8 to 12 across relevance
		// 0 to 100.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == SkullPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				double _setval = (double) ((double) 8
						+ ((double) 4 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceSkull
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Eternal is the last block, so whenever its effect is active its soulSpeed replaces every
		// earlier soul-side write in this call.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == EternalPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			{
				// relevanceEternal 75 gives 16 + 8 × 0.75 = 22.
				double _setval = (double) ((double) 16
						+ ((double) 8 * ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal
								/ (double) 100)));
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
