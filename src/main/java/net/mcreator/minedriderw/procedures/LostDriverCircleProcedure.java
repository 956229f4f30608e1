/*
 * Keeps a status effect on players while their chest slot holds a driver item. A Forge-registered
 * handler runs at the end of every player tick, packs the player with its world, position and
 * event into a map, and hands the map to the procedure. The procedure compares the chest item
 * against nine driver items. On a match it adds a 20-tick effect only when none is active;
 * otherwise it removes the effect, so taking the driver off clears it on the next tick.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.LostDriverEternalItem;
import net.mcreator.minedriderw.item.LostDriverFangItem;
import net.mcreator.minedriderw.item.LostDriverHeatItem;
import net.mcreator.minedriderw.item.LostDriverJokerItem;
import net.mcreator.minedriderw.item.LostDriverLunaItem;
import net.mcreator.minedriderw.item.LostDriverMetalItem;
import net.mcreator.minedriderw.item.LostDriverSkullItem;
import net.mcreator.minedriderw.item.LostDriverTriggerItem;
import net.mcreator.minedriderw.potion.HenshinCircleLostPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class LostDriverCircleProcedure {
	/**
	 * The annotation lets Forge register this nested class on its event bus, which is why
	 * onPlayerTick is static.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks come in START and END phases. Acting only in END runs the procedure
			// once per player per tick, with no check of which side raised the event.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only 'entity' is read. A missing key logs a warning, and a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure LostDriverCircle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double Y = 0;
		double zPos = 0;
		double yRadius = 0;
		double rad = 0;
		double rad_now = 0;
		double dis = 0;
		double xPos = 0;
		double yPos = 0;
		double yaw = 0;
		double yaw2 = 0;
		double pitch = 0;
		double pitch2 = 0;
		double speed = 0;
		double dis2 = 0;
		double time = 0;
		// Each clause fetches the chest slot again and compares its item by identity with one
		// driver's body item. A non-living entity is compared using the empty stack instead.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() == LostDriverJokerItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverCycloneItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverEternalItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverSkullItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverHeatItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverLunaItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverMetalItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverTriggerItem.body
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b() == LostDriverFangItem.body)) {
			// The check walks the active effects and stops at the first that equals the circle
			// effect, so the effect is added only when absent. An effect already running finishes
			// its 20 ticks instead of being reset each tick.
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == (HenshinCircleLostPotionEffect.potion)) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// The arguments are a duration of 20 ticks, amplifier 0, and two false flags for
				// ambient and for showing particles. Once the effect lapses, the next tick's check
				// adds a fresh one.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance((HenshinCircleLostPotionEffect.potion), (int) 20, (int) 0, (false), (false)));
				}
			}
		} else {
			// Any other chest item, including an empty slot, removes the effect on every tick.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((HenshinCircleLostPotionEffect.potion));
		}
	}
}
