/*
 * Starts a form change for an entity wearing one of twelve WDriver chest items. The item in the
 * CHEST slot selects one of twelve Change effects, which is given together with HenshinWait for
 * the same 80 ticks. The only required input is "entity" in the dependency map, and a missing or
 * null value ends the call before anything else runs. The branches form one if-else chain, so at
 * most one Change effect is given per call, and a matching living entity always receives exactly
 * two effects. Non-living entities never reach an effect call, because each call is guarded by an
 * instanceof LivingEntity check.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.WDriverCJItem;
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

/**
 * Holds no state, and all work happens in the static entry point, so callers never need an
 * instance.
 */
public class ChangeWProcedure {
	/**
	 * Expects the target under "entity" as an Entity; a value of any other type fails the cast
	 * with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers both an absent key and a key mapped to null, and both stop the
		// procedure.
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged, so a key explicitly set to null returns silently.
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeW!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double time = 0;
		// 80 ticks is four seconds at 20 ticks per second; this one value is used for both effects
		// in every branch, so each pair lasts equally long.
		time = 80;
		// The chest stack is re-read for each test, and a non-living entity is given
		// ItemStack.field_190927_a instead. The comparison is by item identity (==) against each
		// item class's static body field, so the first matching branch wins.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCJItem.body) {
			// Arguments are effect, duration 80, amplifier 0, then the ambient and particle flags,
			// both false; every effect in this chain uses this same shape.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeCJPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			// HenshinWait comes with the matched Change effect in every branch and uses identical
			// settings, so the two start together and run for the same time.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCMItem.body) {
			// The CM body gives ChangeCM; it is tested only after the CJ body failed to match.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeCMPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			// Same HenshinWait pairing as in the first branch.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverCTItem.body) {
			// The CT body gives ChangeCT, which closes the C group of three.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeCTPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHJItem.body) {
			// The H group starts here: the HJ body gives ChangeHJ.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeHJPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHMItem.body) {
			// The HM body gives ChangeHM.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeHMPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverHTItem.body) {
			// The HT body gives ChangeHT.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeHTPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLJItem.body) {
			// The L group follows the same J, M, T order: the LJ body gives ChangeLJ.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeLJPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLMItem.body) {
			// The LM body gives ChangeLM.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeLMPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverLTItem.body) {
			// The LT body gives ChangeLT.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeLTPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFJItem.body) {
			// The F group is checked last: the FJ body gives ChangeFJ.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeFJPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFMItem.body) {
			// The FM body gives ChangeFM.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeFMPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == WDriverFTItem.body) {
			// This is the final branch: the FT body gives ChangeFT, and a chest item that matches
			// none of the twelve bodies falls through with no effect added.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(ChangeFTPotionEffect.potion, (int) time, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, (int) 0, (false), (false)));
		}
	}
}
