/*
 * On the end phase of each player tick, gives the player short status effects chosen by the item
 * in their chest slot, but only while they already carry the HenshinW, HenshinLost or HenshinAccel
 * effect. A nested subscriber builds a dependency map from the ticking player and hands it to
 * executeProcedure, which can also be called directly with any map that has an "entity" entry.
 * Every granted effect lasts two ticks, so it stays only while the per-tick call keeps renewing it
 * and lapses soon after the chest item or the gating effect is gone. The chest checks are
 * independent rather than exclusive, so one chest item can grant several effects in the same tick.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.ABike2Item;
import net.mcreator.minedriderw.item.ABikeItem;
import net.mcreator.minedriderw.item.AGunnner2Item;
import net.mcreator.minedriderw.item.AGunnnerItem;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.BoosterItem;
import net.mcreator.minedriderw.item.CItem;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.CJXItem;
import net.mcreator.minedriderw.item.CMItem;
import net.mcreator.minedriderw.item.CTItem;
import net.mcreator.minedriderw.item.EItem;
import net.mcreator.minedriderw.item.ERFItem;
import net.mcreator.minedriderw.item.FItem;
import net.mcreator.minedriderw.item.FJItem;
import net.mcreator.minedriderw.item.FMItem;
import net.mcreator.minedriderw.item.FTItem;
import net.mcreator.minedriderw.item.HItem;
import net.mcreator.minedriderw.item.HJItem;
import net.mcreator.minedriderw.item.HMItem;
import net.mcreator.minedriderw.item.HTItem;
import net.mcreator.minedriderw.item.JItem;
import net.mcreator.minedriderw.item.LItem;
import net.mcreator.minedriderw.item.LJItem;
import net.mcreator.minedriderw.item.LMItem;
import net.mcreator.minedriderw.item.LTItem;
import net.mcreator.minedriderw.item.MItem;
import net.mcreator.minedriderw.item.SItem;
import net.mcreator.minedriderw.item.TItem;
import net.mcreator.minedriderw.item.TrItem;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MemoryMemorizeProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so its static handler is found and
	 * called without explicit registration code.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every player on every tick, once per phase, which makes this the hot path:
		 * anything added to executeProcedure costs work on every tick for every player.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filters to the END phase so the work happens once per tick instead of twice (START
			// and END both fire this event).
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Packs the player and its position, world and event under string keys, the shape
				// every procedure's executeProcedure expects.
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
	 * Gates on three effects, then compares the chest item against fixed groups, each group
	 * granting one effect; the groups overlap, so CJXItem yields CycloneJokerExtreme, Cyclone and
	 * Joker together.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning before returning, while a key present with a null
		// value returns silently; either way nothing is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryMemorize!");
			return;
		}
		// Cast without a type check, so a non-Entity value under "entity" throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Three anonymous checkers, each scanning the active effects for one effect type by
		// identity; non-living entities have no effects and count as false, and short-circuit ||
		// stops at the first match.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinWPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) || (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinLostPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) || (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HenshinAccelPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			// Each chest-slot read falls back to the empty stack for non-living entities, so the
			// item comparisons below are simply false for them instead of failing.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == CJXItem.body) {
				// Arguments are effect, duration 2 ticks, amplifier 0 and two false flags that
				// keep it non-ambient and without particles; because the handler runs every tick,
				// a 2-tick duration is re-set before it can run out.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(CycloneJokerExtremePotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Cyclone is granted for the four C-prefixed bodies and also for CJXItem, so the
			// Extreme body keeps this effect alongside its own.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == CJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == CMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == CTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == CItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == CJXItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CyclonePotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Heat group: the H-prefixed bodies; none of these overlaps the Cyclone, Luna or Fang
			// groups, so at most one of those four fires per tick.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == HJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == HMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == HTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == HItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(HeatPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Luna group: the L-prefixed bodies, same two-tick grant as the others.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == LJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == LMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == LTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == LItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(LunaPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Fang group: the F-prefixed bodies, same two-tick grant as the others.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == FJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == FMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == FTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == FItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(FangPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Joker cuts across the groups above: any body ending in J, JItem on its own, and
			// CJXItem. Example: wearing HJItem gives Heat from the check above and Joker here, two
			// effects in one tick.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == CJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == HJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == LJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == FJItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == JItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == CJXItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(JokerPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Metal group: the M-suffixed bodies plus MItem, so a body such as LMItem also
			// received Luna above.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == CMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == HMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == LMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == FMItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == MItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(MetalPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Trigger group: the T-suffixed bodies plus TrItem; TItem is absent here and is
			// handled by its own check further down.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == CTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == HTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == LTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == FTItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == TrItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(TriggerPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Eternal is granted for EItem and ERFItem only; neither appears in any other group.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == EItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == ERFItem.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(EternalPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Skull is granted for SItem alone.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == SItem.body) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(SkullPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Accel covers AItem and its four bike and gunner variants, all mapped to the same
			// single effect.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == AItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == ABikeItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == ABike2Item.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == AGunnnerItem.body
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
							.func_77973_b() == AGunnner2Item.body)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(AccelPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// Trial is granted for TItem alone, separate from the Trigger group.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == TItem.body) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(TrialPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
			// BoosterItem maps to AccelBooster only, not to plain Accel, since it is absent from
			// the Accel group above.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77973_b() == BoosterItem.body) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(AccelBoosterPotionEffect.potion, (int) 2, (int) 0, (false), (false)));
			}
		}
	}
}
