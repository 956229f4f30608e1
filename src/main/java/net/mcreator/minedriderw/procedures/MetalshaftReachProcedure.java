/*
 * On every living-entity update, the subscriber builds a dependency map and runs executeProcedure,
 * which does two independent jobs. It keeps the CycloneBarrier effect alive, two ticks at a time,
 * while a shaft is in either held slot, Cyclone is active and func_70051_ag is false. In every
 * other case it passes the barrier potion to func_195063_d. It then runs Pehkui reach-scale
 * commands through the entity's command source, choosing between 2.75 and 1.25 by whether Luna is
 * active and a shaft is returned by func_184614_ca.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.MetalShaftItem;
import net.mcreator.minedriderw.item.MetalShaftMMItem;
import net.mcreator.minedriderw.potion.CycloneBarrierPotionEffect;
import net.mcreator.minedriderw.potion.CyclonePotionEffect;
import net.mcreator.minedriderw.potion.LunaPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MetalshaftReachProcedure {
	/**
	 * The registered handler runs for every LivingEntity on each update, not only for players.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
			Entity entity = event.getEntityLiving();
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MetalshaftReach!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The four comparisons cover both shaft items in both held slots. The whole test is true
		// when no slot holds a shaft.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MetalShaftItem.block || ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MetalShaftMMItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == MetalShaftItem.block || ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == MetalShaftMMItem.block) == false) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(CycloneBarrierPotionEffect.potion);
		} else {
			if (new Object() {
				boolean check(Entity _ent) {
					if (_ent instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == CyclonePotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// Sprinting state is not checked through an effect; when func_70051_ag returns
				// true, the barrier goes to func_195063_d even though Cyclone is active.
				if (entity.func_70051_ag() == (true)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(CycloneBarrierPotionEffect.potion);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(CycloneBarrierPotionEffect.potion, 2, 0, false, false));
				}
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(CycloneBarrierPotionEffect.potion);
			}
		}
		// Reach scale while the shaft is in the main hand: 2.75 under Luna, 1.25 otherwise
		if (new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == LunaPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MetalShaftItem.block || ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MetalShaftMMItem.block) {
				{
					Entity _ent = entity;
					// Each command runs only when field_72995_K is false and func_73046_m is
					// non-null. It is issued with the entity's command source after
					// func_197033_a(4).
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// The selector ..2.75 matches a reach scale of at most 2.75. A reach of
						// 1.25 is set to 2.75, while a reach of 3.0 is left untouched.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), (("execute as @s[pehkui.scale=..2.75,pehkui.scale_type=pehkui:reach] run scale set pehkui:reach 2.75")));
					}
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// Luna is active but no shaft is held in that slot, so only an exact 2.75
						// is reset. Any other scale stays.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), (("execute as @s[pehkui.scale=2.75,pehkui.scale_type=pehkui:reach] run scale reset pehkui:reach")));
					}
				}
			}
		} else {
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MetalShaftItem.block || ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MetalShaftMMItem.block) {
				{
					// The same set rule applies with the 1.25 value when Luna is absent, and a 2.75
					// left by Luna is brought back to 1.25.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// With a reach of 1.0 the first command sets 1.25. With 2.0 neither
						// selector matches, so 2.0 is kept.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), (("execute as @s[pehkui.scale=..1.25,pehkui.scale_type=pehkui:reach] run scale set pehkui:reach 1.25")));
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), (("execute as @s[pehkui.scale=2.75,pehkui.scale_type=pehkui:reach] run scale set pehkui:reach 1.25")));
					}
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// Resets only an exact 1.25. If Luna ends while the shaft is held, the
						// 2.75 scale was already brought back to 1.25 above.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), (("execute as @s[pehkui.scale=1.25,pehkui.scale_type=pehkui:reach] run scale reset pehkui:reach")));
					}
				}
			}
		}
	}
}
