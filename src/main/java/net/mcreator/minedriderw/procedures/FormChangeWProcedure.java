/*
 * Applies a short form-change state to an entity according to the driver item it wears in its feet
 * slot. It first zeroes three numeric values in the entity's persistent data. It then checks the
 * feet item against thirteen driver items in turn, and the first match adds that driver's own
 * change effect plus the shared henshin-wait effect. Twelve drivers give both effects a 20-tick
 * duration. The CJX driver instead uses a 70-tick change effect, plus an extra effect and the wait
 * effect that each last 140 ticks.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.WDriverCJItem;
import net.mcreator.minedriderw.item.WDriverCJXItem;
import net.mcreator.minedriderw.item.WDriverCMItem;
import net.mcreator.minedriderw.item.WDriverCTItem;
import net.mcreator.minedriderw.item.WDriverFJItem;
import net.mcreator.minedriderw.item.WDriverFMItem;
import net.mcreator.minedriderw.item.WDriverFTItem;
import net.mcreator.minedriderw.item.WDriverHJItem;
import net.mcreator.minedriderw.item.WDriverHMItem;
import net.mcreator.minedriderw.item.WDriverHTItem;
import net.mcreator.minedriderw.item.WDriverLJItem;
import net.mcreator.minedriderw.item.WDriverLMItem;
import net.mcreator.minedriderw.item.WDriverLTItem;
import net.mcreator.minedriderw.potion.ChangeCJPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCJXEffectPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCJXPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCMPotionEffect;
import net.mcreator.minedriderw.potion.ChangeCTPotionEffect;
import net.mcreator.minedriderw.potion.ChangeFJPotionEffect;
import net.mcreator.minedriderw.potion.ChangeFMPotionEffect;
import net.mcreator.minedriderw.potion.ChangeFTPotionEffect;
import net.mcreator.minedriderw.potion.ChangeHJPotionEffect;
import net.mcreator.minedriderw.potion.ChangeHMPotionEffect;
import net.mcreator.minedriderw.potion.ChangeHTPotionEffect;
import net.mcreator.minedriderw.potion.ChangeLJPotionEffect;
import net.mcreator.minedriderw.potion.ChangeLMPotionEffect;
import net.mcreator.minedriderw.potion.ChangeLTPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

public class FormChangeWProcedure {
	/**
	 * Reads its only input, the entity, from the dependency map. If the key is absent, a warning
	 * is logged; if the key is present but holds null, the method returns silently. In both cases
	 * no data or effects are changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure FormChangeW!");
			return;
		}
		// The cast assumes the map holds an Entity under this key; any other type throws
		// ClassCastException here, before the persistent data is touched.
		Entity entity = (Entity) dependencies.get("entity");
		double time = 0;
		// This is the duration used by the twelve regular drivers, in game ticks: 20 ticks is one
		// second at the normal tick rate. It is cast to int each time an effect is built.
		time = (double) 20;
		// These resets run before any driver check, so the three values are zeroed even when the
		// entity wears no driver or is not a living entity at all. When no branch matches, the
		// zeroed values are the only change the call makes.
		entity.getPersistentData().func_74780_a("XtremeDis", (double) 0);
		entity.getPersistentData().func_74780_a("FormChangeDis", (double) 0);
		entity.getPersistentData().func_74780_a("FormChangeDis2", (double) 0);
		// the driver worn in the feet slot decides which form change effect is applied
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCJItem.body) {
			// Each branch repeats the instanceof test, so an effect is only added when the entity
			// can be cast to LivingEntity. The constructor arguments are the effect, the duration,
			// amplifier 0 (level I), and false for both the ambient flag and the particle flag, so
			// no effect particles are shown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeCJPotionEffect.potion, (int) time, 0, false, false));
			// The wait effect has the same 20-tick length as the change effect, so the two are
			// added together and run out together.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCMItem.body) {
			// This branch follows the same pattern as the CJ branch, and only the change effect is
			// different. The same holds for each regular branch below.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeCMPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCTItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeCTPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHJItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeHJPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHMItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeHMPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHTItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeHTPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLJItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeLJPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLMItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeLMPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLTItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeLTPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFJItem.body) {
			// The checks are chained with else-if, so at most one branch's effects are added per
			// call. Each check reads the feet slot again rather than reusing an earlier result.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeFJPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFMItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeFMPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFTItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeFTPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCJXItem.body) {
			// The CJX branch ignores time and uses fixed durations: 70 ticks (3.5 seconds) for its
			// change effect and 140 ticks (7 seconds) for the two effects after it. The wait and
			// the extra effect therefore outlast the change effect by 70 ticks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeCJXPotionEffect.potion, (int) 70, 0, false, false));
			// This second change-related effect is added only in the CJX branch; every other
			// branch adds just one change effect plus the wait effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeCJXEffectPotionEffect.potion, (int) 140, 0, false, false));
			// Here the wait effect uses the literal 140 rather than time, so it matches the extra
			// effect's length instead of the 20 ticks used elsewhere.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) 140, 0, false, false));
		}
	}
}
