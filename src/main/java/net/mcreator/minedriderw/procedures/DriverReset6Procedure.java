/*
 * Keeps a player's transformation effect alive while a full set is worn, and takes the driver back
 * off when the set is partial. After each player tick, the nested GlobalTrigger passes the player
 * through a map to executeProcedure. That method tests the head, chest and legs against the
 * minedriderw:w_changed item tag and the feet against minedriderw:wdriver_ready or
 * minedriderw:wdriver_already. A full match reapplies HenshinWPotionEffect for 4 ticks. A partial
 * match hands the feet stack to the player and puts a new stack of Blocks.field_150350_a in the
 * feet slot. The two branches cannot both run in one call.
 */
package net.mcreator.minedriderw.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.potion.HenshinWPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class DriverReset6Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase goes on, so the procedure runs once per player tick rather than
			// once per phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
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
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key is logged, while a null value returns quietly; both stop the
		// procedure.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure DriverReset6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// All four stacks start as ItemStack.field_190927_a. Only driver is reassigned later, to
		// hold the feet stack that is handed back.
		ItemStack driver = ItemStack.field_190927_a;
		ItemStack head = ItemStack.field_190927_a;
		ItemStack body = ItemStack.field_190927_a;
		ItemStack leg = ItemStack.field_190927_a;
		// Full set with a driver worn: keep the transformation effect active
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b())
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_ready"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_already")).func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))) {
			// The effect is reapplied every tick for 4 ticks at amplifier 0, not ambient and with
			// particles hidden. It stays on while the set is worn and lapses within a few ticks
			// after the set is broken.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinWPotionEffect.potion, (int) 4, (int) 0, (false), (false)));
		}
		// Incomplete set: give the worn driver back to the player and clear the feet slot
		if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed")).func_230235_a_(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_ready"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_already")).func_230235_a_(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))
				&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b())
						|| !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed")).func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b())
						|| !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:w_changed"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b())
						|| !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_ready"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_already")).func_230235_a_(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))) {
			// This branch runs when at least one slot matches but not all of them. The last two
			// negated feet tests are joined by &&, which binds tighter than the || around them. So
			// the feet count as failing only when the feet item is in neither driver tag. For
			// example, full armour with a wdriver_already item fails this test and keeps the
			// effect branch. A helmet alone with boots on the feet takes those boots off, whatever
			// they are.
			driver = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = driver;
				// The count is set to 1 before handing over, so a feet stack of 3 gives the player
				// one item. giveItemToPlayer puts it in the inventory or drops whatever does not
				// fit.
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof LivingEntity) {
				// Players get the new stack at index 0 of a list inside their inventory field.
				// Other living entities go through the FEET equipment-slot setter.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Blocks.field_150350_a, (int) (1)));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Blocks.field_150350_a, (int) (1)));
				}
				// Only server-side players get this extra call on their inventory after the slot
				// is written.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			driver = new ItemStack(Blocks.field_150350_a, (int) (1));
		}
	}
}
