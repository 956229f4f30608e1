/*
 * When the CM change effect ends, the entity receives the CMItem helmet, body and legs, with the
 * WDriver2CMItem body in the feet slot. Its soulSide and bodySide capability stacks are copied
 * into soulSide2 and bodySide2. MetalshaftGiveProcedure is also queued for the same entity through
 * a short-lived server tick listener. The armor writes and capability copies finish within this
 * call, while the give happens on a later server tick. Both world and entity must be present in
 * the dependencies map.
 */
package net.mcreator.minedriderw.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.CMItem;
import net.mcreator.minedriderw.item.WDriver2CMItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChangeCMEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The world is only passed on to the tick listener. A missing key logs a warning; a null
		// value returns quietly.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeCMEffectExpires!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeCMEffectExpires!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack item = ItemStack.field_190927_a;
		double amount = 0;
		// Player armor indexes 3 to 0 match head, chest, legs and feet, the slots the other
		// branches fill for mobs.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(CMItem.helmet));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CMItem.helmet));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(CMItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CMItem.body));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(CMItem.legs));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CMItem.legs));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(WDriver2CMItem.body));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(WDriver2CMItem.body));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		{
			// Delay of 2 server ticks before MetalshaftGiveProcedure runs, so the armor swap above
			// is in place first.
			// One-shot tick listener: it registers itself on the Forge event bus and unregisters
			// after it runs, so each call schedules exactly one give.
			new Object() {
				// Counts END-phase server ticks since registration and is compared against
				// waitTicks.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, because each server tick fires both START and
					// END; counting both would halve the wait.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 2, the first tick end sets ticks to 1 and waits, and the
						// second sets it to 2 and calls run.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					{
						HashMap<String, Object> _dependencies = new HashMap<>();
						// entity is captured from the enclosing call, so the give targets this
						// effect's entity even after executeProcedure has returned.
						_dependencies.put("entity", entity);
						MetalshaftGiveProcedure.executeProcedure(_dependencies);
					}
					// Unregistering after the give stops the listener from firing again on later
					// ticks, where ticks would stay at or above waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 2);
		}
		{
			// These copies run right away, before the delayed give. An entity without the
			// capability reads the default and writes nothing.
			ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
					.soulSide;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soulSide2 = _setstack;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinedriderwModVariables.PlayerVariables()))
					.bodySide;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bodySide2 = _setstack;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
