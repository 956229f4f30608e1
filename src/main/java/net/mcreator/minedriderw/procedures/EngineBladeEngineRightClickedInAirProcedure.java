/*
 * Handles a right-click in the air with the engine blade item. It either ejects the engine or
 * moves through four sound modes. The dependency map must carry world, x, y, z, entity and
 * itemstack. When the entity is sneaking and holds the clicked item type in a hand, that hand gets
 * a fresh engine blade and a player also gets a pseudo memory engine. Otherwise a mode number,
 * stored as a double in the stack's tag, steps 1 to 2 to 3 to 0, and any other value goes to 1.
 * All sounds, including one delayed by 15 server ticks, play only while the DriverSoundGameRule
 * boolean is on.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.EngineBladeItem;
import net.mcreator.minedriderw.item.PseudoMemoryEngineItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class EngineBladeEngineRightClickedInAirProcedure {
	/**
	 * Reads its inputs only from the map; nothing is returned, and every effect lands on the
	 * entity, the held stacks, the stack's tag or the world's sounds.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the six checks stops the procedure when the value is null, but logs a warning
		// only when the key is absent; a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure EngineBladeEngineRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure EngineBladeEngineRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure EngineBladeEngineRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure EngineBladeEngineRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure EngineBladeEngineRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency itemstack for procedure EngineBladeEngineRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double, so 5 becomes 5.0 and 5.5 stays
		// 5.5; any other boxed type fails the Double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking picks the eject path; a plain click picks the mode-cycling path below.
		if (entity.func_225608_bj_()) {
			// Compares item types, not stacks, so any stack of the same item matches; the main
			// hand is tested first, so if both hands hold it only the main hand is replaced.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == itemstack.func_77973_b()) {
				if (entity instanceof LivingEntity) {
					// The held stack is overwritten with a single new engine blade rather than
					// having its tag or count edited, so the old stack's tag, including the mode
					// number, is discarded.
					ItemStack _setstack = new ItemStack(EngineBladeItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Marks the server player's inventory as changed after the direct hand
					// replacement.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// The ejected engine goes through Forge's give helper, which drops it in the world
				// when the inventory has no room; non-player living entities get the blade swap
				// but no engine.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(PseudoMemoryEngineItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// The gamerule gates only the sounds; the item swap above has already happened
				// whether it is on or off.
				if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
					// The stopsound command is run through the server's command manager from the
					// entity's command source at permission level 4, so it needs a non-remote
					// world with a server and is skipped on the client.
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("memoryeject")));
					// On the server the sound is played at the click position with no excluded
					// player, so nearby players hear it; on a client it is played locally with no
					// distance delay.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "memoryeject")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "memoryeject")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == itemstack.func_77973_b()) {
				// Mirrors the main-hand branch for the off hand, reached only when the main hand
				// did not hold the item; if neither hand matches, the sneaking click does nothing.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(EngineBladeItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				// Same give-or-drop of one pseudo memory engine as in the main-hand branch.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(PseudoMemoryEngineItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// Same gated stop-then-play of the eject sound as in the main-hand branch.
				if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("memoryeject")));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "memoryeject")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "memoryeject")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			}
		} else {
			// A 3-tick cooldown is put on the whole item type before the mode changes, for players
			// only; other entities cycle with no cooldown.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 3);
			// The tag is created if missing, and a missing key reads as 0, so a fresh stack falls
			// to the final branch, plays steam and stores 1.
			if (itemstack.func_196082_o().func_74769_h("EngineBladeNumber") == 1) {
				// Each mode branch stops all five mode sounds, including the one it is about to
				// play, so a repeated sound restarts from its start instead of overlapping.
				if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("jet")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("electric")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("engine")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("maxmumdrive")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("steam")));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "jet")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "jet")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				// The new mode is written after the sounds and outside the gamerule check, so the
				// cycle still advances while sounds are off.
				itemstack.func_196082_o().func_74780_a("EngineBladeNumber", 2);
			} else if (itemstack.func_196082_o().func_74769_h("EngineBladeNumber") == 2) {
				// Mode 2 plays electric and moves on to 3.
				if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("electric")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("jet")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("engine")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("maxmumdrive")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("steam")));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "electric")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "electric")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				// Stored as a double, matching the double read in each branch test.
				itemstack.func_196082_o().func_74780_a("EngineBladeNumber", 3);
			} else if (itemstack.func_196082_o().func_74769_h("EngineBladeNumber") == 3) {
				// Mode 3 plays engine now and schedules the maximum drive sound, then wraps the
				// mode to 0.
				if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
					// Unlike the other branches, maxmumdrive is not stopped here; the delayed run
					// stops it just before replaying it.
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("engine")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("jet")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("electric")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("steam")));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "engine")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "engine")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
					// plays the maximum drive sound once the given number of server ticks has passed,
					// waiting on the server only, since no server tick reaches a client's listener
					if (!world.func_201670_d()) {
						// The anonymous listener captures entity, x, y and z from this call, so
						// the delayed sound uses the click position, not wherever the entity is
						// later.
						new Object() {
							// Registration on the Forge event bus is what makes the tick method
							// receive server ticks; the world used by run is set here too.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Held as a float and compared against the int counter; 15 is passed
							// in below.
							private float waitTicks;
							private IWorld world;
							// Counts server ticks seen since registration, starting at zero for
							// each new listener.
							private int ticks = 0;

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Only the END phase counts, so each server tick adds exactly one;
								// with waitTicks 15, run fires at the end of the fifteenth tick,
								// about 0.75 seconds at 20 ticks per second.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									// Uses at-least rather than equality so the test still passes
									// once the count reaches the wait value.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Stops any maximum drive sound still playing, replays it at the
							// original click position, then removes the listener.
							private void run() {
								if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
									entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
											("stopsound @a player minedriderw:" + ("maxmumdrive")));
								// Scheduling happened only for a non-remote world, so the server
								// branch is the one expected here.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("minedriderw:" + "maxmumdrive")))),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("minedriderw:" + "maxmumdrive")))),
											SoundCategory.PLAYERS, (float) 1, (float) 1, false);
								}
								// Unregistering ends the tick callbacks, so each scheduled
								// listener plays the sound once; a new mode-3 click schedules a
								// fresh listener.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 15);
					}
				}
				// Written at once, before the delayed sound plays, so a click within the 15 ticks
				// already goes to the final branch and plays steam.
				itemstack.func_196082_o().func_74780_a("EngineBladeNumber", 0);
			} else {
				// Catches 0, a missing key and any value other than 1, 2 or 3 (for example 4 or
				// 1.5), so the cycle always recovers to mode 1 with steam.
				if ((world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule))) {
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("steam")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("jet")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("electric")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("engine")));
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("stopsound @a player minedriderw:" + ("maxmumdrive")));
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "steam")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:" + "steam")))),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				// Sets the stack to mode 1, so its next plain click plays jet.
				itemstack.func_196082_o().func_74780_a("EngineBladeNumber", 1);
			}
		}
	}
}
