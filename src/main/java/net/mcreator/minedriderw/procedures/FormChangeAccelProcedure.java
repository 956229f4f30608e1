/*
 * Starts a form change for an entity according to the driver item in its feet slot. It first
 * clears the AccelBoosterY number and the AccelBoosterYTorF flag in the entity's persistent data.
 * It then checks the feet item against the Accel, Trial and Booster driver items, in that order. A
 * match applies that form's change effect together with HenshinWaitPotionEffect for a duration set
 * per form. The Trial and Booster branches also run five scale reset commands on the server, but
 * the Accel branch does not. If no driver matches, only the persistent data reset takes effect.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
import net.mcreator.minedriderw.item.AccelDriverBoosterItem;
import net.mcreator.minedriderw.item.AccelDriverTrialItem;
import net.mcreator.minedriderw.potion.ChangeAPotionEffect;
import net.mcreator.minedriderw.potion.ChangeBPotionEffect;
import net.mcreator.minedriderw.potion.ChangeTPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

public class FormChangeAccelProcedure {

	/**
	 * Expects an "entity" key. A null value makes the method return without doing anything. The
	 * warning is logged only when the key is absent, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure FormChangeAccel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double time = 0;
		// This duration, in ticks, is used only by the Accel branch; the Trial and Booster
		// branches pass their own literals, 120 and 80.
		time = 100;
		// Both writes come before the item check, so every call resets them, even when the worn
		// item matches no branch.
		entity.getPersistentData().func_74780_a("AccelBoosterY", 0);
		entity.getPersistentData().func_74757_a("AccelBoosterYTorF", false);
		// A non-living entity is compared using the fallback stack. Every effect call below is
		// also guarded by instanceof, so non-living entities never receive effects.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == AccelDriverAccelItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeAPotionEffect.potion, (int) time, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == AccelDriverTrialItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeTPotionEffect.potion, (int) 120, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) 120, 0, (false), (false)));
			{
				Entity _ent = entity;
				// Commands are dispatched only when the world is not remote and has a server, so
				// on a client-side call each block is skipped without error. The command source is
				// built from the entity with level 4 passed in.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:eye_height");
				}
			}
			{
				// Each of the five blocks repeats the same guard and resets one scale type as an
				// independent command, so their order does not affect the result.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:view_bobbing");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:step_height");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:hitbox_height");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:held_item");
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == AccelDriverBoosterItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeBPotionEffect.potion, (int) 80, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) 80, 0, (false), (false)));
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:eye_height");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:view_bobbing");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:step_height");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:hitbox_height");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "scale reset pehkui:held_item");
				}
			}
		}
	}
}
