/*
 * Gives an entity whose chest slot holds AccelDriverAccelItem.body both ChangeAPotionEffect and
 * HenshinWaitPotionEffect for the same length of time; any other entity is left unchanged.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
import net.mcreator.minedriderw.potion.ChangeAPotionEffect;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

public class ChangeAccelProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeAccel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double time = 0;
		// time is cast to int as the effect duration in ticks, so 100 gives five seconds at 20
		// ticks per second.
		time = 100;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == AccelDriverAccelItem.body) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChangeAPotionEffect.potion, (int) time, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWaitPotionEffect.potion, (int) time, 0, (false), (false)));
		}
	}
}
