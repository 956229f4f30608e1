/*
 * Hooks the end of every player tick, packs the player, its world and its position into a map, and
 * passes that map to executeProcedure, which reads only the entity. Both checks there test the
 * Item in each armor slot against datapack item tags. Head, chest and legs are tested against
 * minedriderw:lost_changed, and the feet against minedriderw:lostdriver_ready or
 * minedriderw:lostdriver_already. The second check requires the full set to be broken, so the two
 * branches never both run in one call: a tick refreshes the effect, strips the driver, or does
 * neither.
 */
package net.mcreator.minedriderw.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.potion.HenshinLostPotionEffect;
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

/**
 * Runs every player tick on both sides. Full set plus driver on the feet gets the Lost henshin
 * effect refreshed; on the server, a partial set gets the driver handed back and the feet slot
 * emptied.
 */
public class LostDriverReset3Procedure {
	/**
	 * Registered on the Forge event bus through the annotation, so its static handler receives
	 * every player's ticks without an explicit register call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks fire once in the START phase and once in the END phase, so filtering on
			// END runs the check once per tick, after the player has updated.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The keys are the names executeProcedure looks up; of these it reads only entity.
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

	/**
	 * A missing entity key logs a warning and returns, while a key present with a null value
	 * returns silently. A non-living entity passes this check, but every slot lookup below then
	 * reads the empty stack instead of real equipment.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure LostDriverReset3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack driver = ItemStack.field_190927_a;
		ItemStack head = ItemStack.field_190927_a;
		ItemStack body = ItemStack.field_190927_a;
		ItemStack leg = ItemStack.field_190927_a;
		// Full-set test, with the tag collection looked up afresh for each slot. Example: head,
		// chest and legs all tagged lost_changed with a lostdriver_already item on the feet
		// passes, but swapping the legs for plain armor fails it.
		if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
								.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lostdriver_ready"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b())
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lostdriver_already"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
										: ItemStack.field_190927_a).func_77973_b()))) {
			// The effect lasts 4 ticks at amplifier 0, with ambient and particles off. Because it
			// is re-applied every tick while the set holds, it lapses within about 4 ticks after
			// any piece is removed.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HenshinLostPotionEffect.potion, 4, 0, false, false));
		}
		// Some Lost pieces are worn but the full set is not: on the server, return the driver and
		// clear the feet slot, which then syncs to the client
		if (!entity.field_70170_p.field_72995_K && (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
								.func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lostdriver_ready"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lostdriver_already"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b()))
				&& (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
								.func_77973_b())
						|| !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a).func_77973_b())
						|| !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lost_changed"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
										: ItemStack.field_190927_a).func_77973_b())
						|| !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lostdriver_ready"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
										: ItemStack.field_190927_a).func_77973_b())
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:lostdriver_already"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
										: ItemStack.field_190927_a).func_77973_b()))) {
			// Reached only on the server, when at least one slot matches its tag yet the full set
			// fails. In the negated group && binds tighter than ||, so the feet count as broken
			// only when they match neither driver tag. Example: tagged head and chest, plain legs
			// and a ready driver pass the first group via the head and the second via the legs.
			// The feet stack is taken whatever it holds, so when only the helmet matched, driver
			// is whatever sits on the feet.
			driver = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = driver;
				// Forces the count to 1 before handing the stack over. giveItemToPlayer inserts it
				// into the inventory and drops whatever does not fit near the player.
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof LivingEntity) {
				// For players the armor list is written directly, and index 0 is the feet slot
				// that other living entities reach through EquipmentSlotType.FEET. The slot gets a
				// fresh air stack instead of the stack that was just given away.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), (new ItemStack(Blocks.field_150350_a)));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, (new ItemStack(Blocks.field_150350_a)));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			driver = new ItemStack(Blocks.field_150350_a);
		}
	}
}
