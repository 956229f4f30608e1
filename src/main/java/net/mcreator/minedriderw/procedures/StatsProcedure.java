/*
 * Each living-entity update tick, this code applies or removes stat bonuses tied to potion
 * effects. It pairs each effect with a persistent-data flag and with a baseline stored in the
 * mod's player-variables capability. GlobalTrigger packs the ticking entity into a dependency map
 * and hands it to executeProcedure. Five sections then run in a fixed order: AttackBoost on the
 * field_233823_f_ attribute, Metal on field_233820_c_, and Accel, AccelBooster and Trial all
 * sharing field_233825_h_. Because they run one after another in the same call, later sections see
 * values written by earlier ones. When an effect is gone, a set flag makes its section write the
 * stored baseline back and clear the flag.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.potion.AccelBoosterPotionEffect;
import net.mcreator.minedriderw.potion.AccelPotionEffect;
import net.mcreator.minedriderw.potion.AttackBoostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.mcreator.minedriderw.potion.MetalPotionEffect;
import net.mcreator.minedriderw.potion.TrialPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class StatsProcedure {
	/**
	 * The annotation registers this class with Forge's event bus, so onEntityTick is called for
	 * living entities on each update without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
			Entity entity = event.getEntityLiving();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			// The map carries position, world, entity and event under fixed string keys, but
			// executeProcedure reads back only the entity key.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key that is present but holds null returns
		// silently; either way no attribute is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure Stats!");
			return;
		}
		// The later casts to LivingEntity rely on the entity being living, which holds for
		// entities supplied by the living update event.
		Entity entity = (Entity) dependencies.get("entity");
		// Scans the effect collection from func_70651_bq and returns true at the first instance
		// whose func_188419_a result is the AttackBoost effect; a non-living entity yields false.
		// The attribute null test after it short-circuits the whole bonus branch.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AttackBoostPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) && ((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_) != null) {
			// The target is beforeAttack + (soulDamage + bodyDamage) / 2 - 1, with a fresh
			// PlayerVariables standing in when the capability is absent. For example, beforeAttack
			// 2, soulDamage 4 and bodyDamage 6 give 2 + 5 - 1 = 6. Nothing happens on ticks where
			// the value already equals 6.
			if ((((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b()) != (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttack
							+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
									.soulDamage
									+ (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).bodyDamage)
									/ 2D
							- 1) {
				// A set flag together with a mismatch means the bonus was added under different
				// stats, for instance soulDamage rising from 4 to 6 moves the target to 7. The
				// baseline is written back and the flag cleared, so the next tick re-adds the
				// bonus using the current stats.
				if ((entity.getPersistentData().func_74767_n("attackboost"))) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_)
							.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttack);
					entity.getPersistentData().func_74757_a("attackboost", (false));
				} else if ((!entity.getPersistentData().func_74767_n("attackboost"))) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b())
							+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).soulDamage
									+ (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).bodyDamage)
									/ 2D
							- 1);
					// With the flag set, a later loss of the effect knows the attribute holds a
					// bonus that must be undone.
					entity.getPersistentData().func_74757_a("attackboost", (true));
				}
			}
		} else {
			// The baseline is restored only when the flag is set, so entities that never got the
			// bonus keep their own value.
			if ((entity.getPersistentData().func_74767_n("attackboost"))) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_)
						.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttack);
				entity.getPersistentData().func_74757_a("attackboost", (false));
			}
		}
		// In the Metal section the bonus is only written while the metal flag is clear. Once
		// added, it stays until the effect ends, even if relevanceMetal changes.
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
			if ((!entity.getPersistentData().func_74767_n("metal"))) {
				if ((entity.getPersistentData().func_74767_n("metal"))) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).beforeKnockbackResistance);
					entity.getPersistentData().func_74757_a("metal", (false));
				} else if ((!entity.getPersistentData().func_74767_n("metal"))) {
					// HenshinW is tested before HenshinLost, so with both present the smaller /200
					// bonus applies. For example, relevanceMetal 40 adds 0.2 under HenshinW and
					// 0.4 under HenshinLost. With neither effect present, nothing is written.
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
						// If the value already equals the baseline plus bonus (for example
						// relevanceMetal 0 with the value at baseline), nothing is written. The
						// flag then stays clear and the test repeats every tick.
						if ((((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b()) != ((entity
								.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeKnockbackResistance
										+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
												.relevanceMetal
												/ 200D))) {
							((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_)
									.func_111128_a(((((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b())
											+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal
													/ 200D)));
							entity.getPersistentData().func_74757_a("metal", (true));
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
						if ((((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b()) != ((entity
								.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeKnockbackResistance
										+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
												.relevanceMetal
												/ 100D))) {
							((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_)
									.func_111128_a(((((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b())
											+ ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal
													/ 100D)));
							entity.getPersistentData().func_74757_a("metal", (true));
						}
					}
				}
			}
		} else {
			// When the Metal effect is gone, a set flag restores beforeKnockbackResistance and
			// clears the flag, mirroring the attack restore above.
			if ((entity.getPersistentData().func_74767_n("metal"))) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_)
						.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeKnockbackResistance);
				entity.getPersistentData().func_74757_a("metal", (false));
			}
		}
		// Accel, AccelBooster and Trial each compare the same attribute against beforeAttackSpeed
		// + 1.4, so only one of them ends up holding the bonus. With baseline 4 and both Accel and
		// Trial active, Accel writes 5.4 and sets its flag; Trial then sees 5.4 equal to its
		// target and stays unflagged.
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
		}.check(entity)) && ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_) != null) {
			// For example, baseline 4 gives a target of 5.4. A value of 4 with the flag clear gets
			// 1.4 added, and a value of 5.4 is left alone.
			if ((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()) != ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed + 1.4)) {
				// A set flag with a mismatch means another writer or a changed baseline moved the
				// value. Writing the baseline back lets a following tick add 1.4 afresh.
				if ((entity.getPersistentData().func_74767_n("accel"))) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
							.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed);
					entity.getPersistentData().func_74757_a("accel", (false));
				} else if ((!entity.getPersistentData().func_74767_n("accel"))) {
					if (!entity.getPersistentData().func_74767_n("accel")) {
						((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()) + 1.4));
						entity.getPersistentData().func_74757_a("accel", (true));
					}
					entity.getPersistentData().func_74757_a("accel", (true));
				}
			}
		} else {
			// Handover example: if Accel ends while Trial continues, this writes 4 back and clears
			// accel. The Trial section later in the same call then sees 4 differing from 5.4 and
			// adds the bonus under its own flag.
			if ((entity.getPersistentData().func_74767_n("accel"))) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
						.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed);
				entity.getPersistentData().func_74757_a("accel", (false));
			}
		}
		// AccelBooster repeats the Accel logic with its own flag. Running after Accel, it finds
		// the target already met whenever Accel holds the bonus.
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
		}.check(entity)) && ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_) != null) {
			if ((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()) != ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed + 1.4)) {
				if ((entity.getPersistentData().func_74767_n("accelbooster"))) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
							.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed);
					entity.getPersistentData().func_74757_a("accelbooster", (false));
				} else if ((!entity.getPersistentData().func_74767_n("accelbooster"))) {
					if (!entity.getPersistentData().func_74767_n("accelbooster")) {
						((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()) + 1.4));
						entity.getPersistentData().func_74757_a("accelbooster", (true));
					}
					entity.getPersistentData().func_74757_a("accelbooster", (true));
				}
			}
		} else {
			if ((entity.getPersistentData().func_74767_n("accelbooster"))) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
						.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed);
				entity.getPersistentData().func_74757_a("accelbooster", (false));
			}
		}
		// Trial is the last writer of this attribute in the call, so it adds the bonus only when
		// neither Accel nor AccelBooster has already brought the value to the target.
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
		}.check(entity)) && ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_) != null) {
			if ((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()) != ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed + 1.4)) {
				if ((entity.getPersistentData().func_74767_n("trial"))) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
							.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed);
					entity.getPersistentData().func_74757_a("trial", (false));
				} else if ((!entity.getPersistentData().func_74767_n("trial"))) {
					if (!entity.getPersistentData().func_74767_n("trial")) {
						((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()) + 1.4));
						entity.getPersistentData().func_74757_a("trial", (true));
					}
					entity.getPersistentData().func_74757_a("trial", (true));
				}
			}
		} else {
			// Restores the attack-speed baseline when Trial is gone but its flag is still set.
			// Because this is the last step, the attribute keeps whatever value it holds until the
			// next update.
			if ((entity.getPersistentData().func_74767_n("trial"))) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
						.func_111128_a((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables())).beforeAttackSpeed);
				entity.getPersistentData().func_74757_a("trial", (false));
			}
		}
	}
}
