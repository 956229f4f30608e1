/*
 * Checks every player tick whether the Accel armour set is worn. A full set keeps a transformation
 * effect alive, and a partial set takes the item out of the feet slot. The nested subscriber packs
 * the player's position, world, entity and event into a map at the end of each tick and passes it
 * to executeProcedure, which reads only the entity. A full set means head, chest and legs are in
 * the accel_changed item tag and the feet item is in acceldriver_ready or acceldriver_already.
 */
package net.mcreator.minedriderw.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.potion.HenshinAccelPotionEffect;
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

public class AccelDriverReset5Procedure {
	/**
	 * The annotation has Forge register this class's static handler on the event bus, so no
	 * instance is created.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so each player tick event runs the check once, not
			// once per phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match the names executeProcedure looks up, and only "entity" is
				// read there.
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
	 * A missing key logs a warning and returns. A key present with a null value returns without
	 * logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure AccelDriverReset5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack driver = ItemStack.field_190927_a;
		ItemStack head = ItemStack.field_190927_a;
		ItemStack body = ItemStack.field_190927_a;
		ItemStack leg = ItemStack.field_190927_a;
		// Full-set check. The instanceof test at the end guards the cast below. The effect lasts 4
		// ticks and is renewed on every tick while the set is worn, so it runs out within 4 ticks
		// of the set breaking.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b())
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_ready"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_already"))
								.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))
				&& entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinAccelPotionEffect.potion, (int) 4, (int) 0, (false), (false)));
		}
		// Partial-set check. Java binds && tighter than ||, so the second group holds when head,
		// chest or legs is untagged, or when the feet item is in neither driver tag. Together with
		// the first group, it holds when at least one of the five tag tests matches but the full
		// set is incomplete. For a living entity, that is exactly the case the block above did not
		// handle. Example: tagged head and chest, untagged legs and a ready driver on the feet;
		// the first group matches and the legs test fails, so the driver is handed back.
		if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b()))
				|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()))
				|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()))
				|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_ready"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))
				|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_already"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())))
				&& (!(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b()))
						|| !(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
								.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()))
						|| !(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_changed"))
								.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()))
						|| !(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_ready"))
								.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))
						&& !(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_already"))
								.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())))) {
			// Takes the stack currently in the feet slot, whatever it holds, and sets its count to
			// 1 before giving it to a player. Non-players receive nothing, but their feet slot is
			// still emptied below.
			driver = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = driver;
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// Armour inventory index 0 is paired with FEET in the non-player branch. The slot is
			// overwritten with a new stack from the Blocks constant used here.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(Blocks.field_150350_a));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Blocks.field_150350_a));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			driver = new ItemStack(Blocks.field_150350_a);
		}
	}
}
