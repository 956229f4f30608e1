/*
 * Routes one action on an entity to one of four follow-up procedures. The choice depends on which
 * armor slot holds an item tagged minedriderw:acceldriver, whether that item is also tagged
 * acceldriver_ready, and what the entity holds. The chest slot is examined first. The feet slot is
 * consulted only when the chest item lacks the acceldriver tag, and nothing happens when neither
 * slot qualifies. When a memory is inserted through the chest path and the DriverSoundGameRule
 * rule is on, the accelwait sound is stopped and then replayed at the given coordinates.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.GaiaMemoryXtremeItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.T2GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no state between calls, so each decision is remade
 * from the entity's current slots and effects.
 */
public class ChangeInsertAccelProcedure {
	/**
	 * Expects the keys world, x, y, z and entity. The world and coordinates are used only by the
	 * sound steps and the MemoryInsertAccelFormChange call, yet all five keys are required before
	 * any check runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns early when its value is null, but logs a warning only when the key is
		// absent altogether. A key explicitly mapped to null therefore aborts without a log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeInsertAccel!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeInsertAccel!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeInsertAccel!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeInsertAccel!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeInsertAccel!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may be boxed as Integer or Double. An Integer such as 5 is widened to 5.0,
		// while any other boxed type, such as Long or Float, fails the double cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is only cast here. Whether it is a LivingEntity is rechecked at every slot
		// read, and a non-living entity gets ItemStack.field_190927_a in each of those reads.
		Entity entity = (Entity) dependencies.get("entity");
		// Chest path: taken when the chest-slot item carries the acceldriver tag. It shadows the
		// feet path completely, so an entity with qualifying items in both slots is handled only
		// through the chest.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver"))
				.func_230235_a_(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b())) {
			// A chest driver that is also tagged acceldriver_ready goes straight to
			// ChangeAccelProcedure, and the held stacks are not inspected at all in that case.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_ready"))
					.func_230235_a_(
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
									.func_77973_b())) {
				{
					// Only the entity is forwarded, so ChangeAccelProcedure receives no world or
					// coordinates.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ChangeAccelProcedure.executeProcedure($_dependencies);
				}
			} else if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()))
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != GaiaMemoryXtremeItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryXtremeItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryEternalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryEternalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryEternalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryEternalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemorySkullItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemorySkullItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemorySkullItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemorySkullItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryCycloneItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryCycloneItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryCycloneItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryCycloneItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryFangItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryFangItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryFangItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryFangItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryJokerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryJokerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryJokerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryJokerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryHeatItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryHeatItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryHeatItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryHeatItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryLunaItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryLunaItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryLunaItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryLunaItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryMetalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryMetalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryMetalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryMetalItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryTriggerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != GaiaMemoryTriggerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryTriggerItem.block
							&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() != T2GaiaMemoryTriggerItem.block)) {
				{
					// Reached when the ready tag is absent and at least one of the stacks from
					// func_184614_ca and func_184592_cb is tagged gaiamemory. Neither stack may be
					// any of the 19 listed items: Xtreme, plus the plain and T2 Eternal, Skull,
					// Cyclone, Fang, Joker, Heat, Luna, Metal and Trigger. A listed item in either
					// stack blocks the insert. For example, a tagged memory in one stack with
					// GaiaMemoryJokerItem in the other fails, because all 38 inequality checks
					// must hold.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					MemoryInsertAccelProcedure.executeProcedure($_dependencies);
				}
				// Sound handling runs after MemoryInsertAccelProcedure and only while the boolean
				// DriverSoundGameRule rule, read from the world's rules, is true. With the rule
				// off, the insert still happens without sound.
				if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
					{
						Entity _ent = entity;
						// The command is issued only where field_72995_K is false and a server
						// object exists, so the stop step is skipped otherwise. It targets all
						// players (@a) in the player sound source.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// Stopping must come before the play call below. Stopsound halts every
							// running accelwait for the targets, so issuing it afterwards would
							// also cut off the sound just started.
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("stopsound @a player minedriderw:accelwait"));
						}
					}
					// func_184133_a receives a null player and a BlockPos, which floors the
					// coordinates (x = 10.7 becomes 10). The other branch passes the exact doubles
					// with a trailing false. Both pass the float arguments 1 and 1 in the PLAYERS
					// category.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("minedriderw:accelwait")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("minedriderw:accelwait")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			}
		} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver"))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b())) {
			// Feet path, used when the chest item lacks the acceldriver tag but the feet item has
			// it. If neither stack from func_184614_ca nor func_184592_cb is tagged gaiamemory,
			// control goes toward FormChangeAccelProcedure; otherwise it goes to the memory insert
			// below. Unlike the chest path, no memory item is excluded here.
			if (!(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b())
					|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_(
									((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
											.func_77973_b()))) {
				// If the feet item lacks the acceldriver_ready tag and no memory is held, the call
				// ends with no effect.
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:acceldriver_ready"))
						.func_230235_a_(
								((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
										: ItemStack.field_190927_a).func_77973_b())) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						FormChangeAccelProcedure.executeProcedure($_dependencies);
					}
				}
			} else if (!new Object() {
				// Walks the effects from func_70651_bq and returns true at the first one whose
				// func_188419_a is HenshinWaitPotionEffect.potion. A non-living entity or an empty
				// effect collection yields false, which lets the insert proceed.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HenshinWaitPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				{
					// Unlike the other three follow-up calls, this one forwards the full
					// dependency set, with x, y and z passed as the already-widened doubles.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					MemoryInsertAccelFormChangeProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
