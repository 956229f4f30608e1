/*
 * Chooses which change effect to start from the driver body worn in the entity's chest slot. The
 * chest item is compared against nine LostDriver bodies in a fixed else-if order. The matching
 * branch applies that driver's change effect together with HenshinWaitPotionEffect for the same
 * duration. Most branches use 60 ticks, while the Eternal driver uses 100 ticks and picks between
 * ChangeE and ChangeERF from the entity's relevanceEternal player variable. If no body matches,
 * nothing is applied.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.LostDriverEternalItem;
import net.mcreator.minedriderw.item.LostDriverFangItem;
import net.mcreator.minedriderw.item.LostDriverHeatItem;
import net.mcreator.minedriderw.item.LostDriverJokerItem;
import net.mcreator.minedriderw.item.LostDriverLunaItem;
import net.mcreator.minedriderw.item.LostDriverMetalItem;
import net.mcreator.minedriderw.item.LostDriverSkullItem;
import net.mcreator.minedriderw.item.LostDriverTriggerItem;
import net.mcreator.minedriderw.potion.ChangeCPotionEffect;
import net.mcreator.minedriderw.potion.ChangeEPotionEffect;
import net.mcreator.minedriderw.potion.ChangeERFPotionEffect;
import net.mcreator.minedriderw.potion.ChangeFPotionEffect;
import net.mcreator.minedriderw.potion.ChangeHPotionEffect;
import net.mcreator.minedriderw.potion.ChangeJPotionEffect;
import net.mcreator.minedriderw.potion.ChangeLPotionEffect;
import net.mcreator.minedriderw.potion.ChangeMPotionEffect;
import net.mcreator.minedriderw.potion.ChangeSPotionEffect;
import net.mcreator.minedriderw.potion.ChangeTrPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

public class ChangeLostProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity there is nothing to inspect. A missing key also logs a warning, while
		// a key mapped to null returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeLost!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// time holds the effect duration in ticks shared by every branch except Eternal. 60 ticks
		// is three seconds at the normal 20 ticks per second.
		double time = 0;
		time = (double) 60;
		// The chest item is re-read in each else-if condition. Since a slot holds one item, at
		// most one branch runs, and a non-living entity is compared as an empty stack.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverCycloneItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeCPotionEffect.potion, (int) time, 0, false, false));
			// HenshinWaitPotionEffect is given the same duration as the change effect it
			// accompanies. For example, a Cyclone body gives ChangeC and HenshinWait for 60 ticks
			// each.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverJokerItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeJPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverEternalItem.body) {
			// The player-variables capability falls back to a fresh PlayerVariables when the
			// entity has none. An entity without the capability is therefore judged by that
			// object's default relevanceEternal.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal >= 80) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeEPotionEffect.potion, (int) 100, 0, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) 100, 0, false, false));
			} else if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal < 80) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeERFPotionEffect.potion, (int) 100, 0, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) 100, 0, false, false));
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverSkullItem.body) {
			// Skull, Heat, Luna, Metal, Trigger and Fang follow the Cyclone pattern: each gets its
			// own change effect plus HenshinWait, both for 60 ticks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeSPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverHeatItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeHPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverLunaItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeLPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverMetalItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeMPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverTriggerItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeTrPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a))
				.func_77973_b() == LostDriverFangItem.body) {
			// Fang is the last check. A chest item matching none of the nine bodies leaves the
			// entity without either effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeFPotionEffect.potion, (int) time, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, false, false));
		}
	}
}
