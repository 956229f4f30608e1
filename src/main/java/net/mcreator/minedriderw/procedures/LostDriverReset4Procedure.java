/*
 * Runs at the end of every player tick and undoes a LostDriver2 variant that the player carries
 * but does not wear. The method checks nine variant items in turn. For each one, it requires that
 * the player's inventory holds it while neither the chest nor the feet slot does. If so, it takes
 * one away, hands back a plain LostDriver plus a Gaia memory chosen by the player's soulMemoryType
 * capability value, and passes the same world, position and entity to ArmorReplaceProcedure. The
 * checks are separate ifs, so several variants can be processed in one tick. Eternal alone can
 * skip the memory and schedule a delayed sound on the server tick bus instead.
 */
package net.mcreator.minedriderw.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.item.LostDriver2CycloneItem;
import net.mcreator.minedriderw.item.LostDriver2FangItem;
import net.mcreator.minedriderw.item.LostDriver2HeatItem;
import net.mcreator.minedriderw.item.LostDriver2LunaItem;
import net.mcreator.minedriderw.item.LostDriver2MetalItem;
import net.mcreator.minedriderw.item.LostDriver2TriggerItem;
import net.mcreator.minedriderw.item.LostDriverItem;
import net.mcreator.minedriderw.item.Lostdriver2EternalItem;
import net.mcreator.minedriderw.item.Lostdriver2JokerItem;
import net.mcreator.minedriderw.item.Lostdriver2SkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryEternalItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.T2GaiaMemorySkullItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryTriggerItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class LostDriverReset4Procedure {
	/**
	 * Forge's annotation registers the static methods of this nested class on the event bus, so no
	 * manual registration is needed; its handler is the caller of executeProcedure shown here.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Each tick event arrives once with phase START and once with END; filtering on END
			// makes the reset run once per tick, after the player's own update for that tick.
			if (event.phase == TickEvent.Phase.END) {
				// The world and coordinates are read here once per tick; everything downstream,
				// including the delayed sound, uses these values rather than re-reading the
				// player's position.
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match the strings executeProcedure looks up; a misspelled key
				// would make it log a missing-dependency warning and return without doing
				// anything.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The procedure runs synchronously inside the tick handler, so every inventory
				// change it makes is finished before the handler returns.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects a map holding "world", "x", "y", "z" and "entity". It returns early on the first
	 * missing dependency and otherwise walks the nine variant checks from top to bottom, each one
	 * able to change the inventory before the next is evaluated.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null stops the procedure silently, while an absent
		// key also logs a warning; either way nothing else runs. The same pattern repeats for x,
		// y, z and entity in that order, so only the first gap is ever reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure LostDriverReset4!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure LostDriverReset4!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure LostDriverReset4!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure LostDriverReset4!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure LostDriverReset4!");
			return;
		}
		// The world arrives as a plain Object and is cast to IWorld, which is the type handed to
		// the delayed sound object and to ArmorReplaceProcedure.
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are unboxed and widened, so an entry of 3 becomes 3.0; callers must
		// supply Integer or Double, because any other boxed type fails the cast to double with a
		// ClassCastException. The same rule holds for y and z.
		double x = dependencies.get("x") instanceof Integer
				? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer
				? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer
				? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double RandomChance = 0;
		// The Cyclone variant qualifies when the player's inventory lookup finds it and neither
		// the chest nor the feet slot holds that item. The single & operators evaluate every
		// operand, so both slot reads happen even when the first test is false. The instanceof
		// guard inside the && still keeps the PlayerEntity cast away from other entities, and a
		// non-living entity falls back to the library's empty stack for both slot reads.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LostDriver2CycloneItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2CycloneItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2CycloneItem.body)))) {
			if (entity instanceof PlayerEntity) {
				// The removal predicate compares only the item, ignoring count and any tag data,
				// and the count argument 1 limits the removal to one item; the value read from the
				// player's field_71069_bz is passed along as the third argument.
				ItemStack _stktoremove = new ItemStack(LostDriver2CycloneItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The plain LostDriver is given only after the variant has been removed. Forge's
			// giveItemToPlayer inserts the stack into the inventory and drops whatever does not
			// fit at the player's position, so a full inventory does not lose the item.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// The capability is looked up afresh for every read; when the entity has none, orElse
			// supplies a new default PlayerVariables, so the branch then depends on that object's
			// default soulMemoryType. A value of 1 yields the Gaia Cyclone memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryCycloneItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				// A value of 2 yields the T2 Cyclone memory instead; any other value returns no
				// memory at all, leaving the player with only the plain driver.
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryCycloneItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// The entries are collected into a new HashMap with the same five keys this method
			// requires. The values are the already widened coordinates, so ArmorReplaceProcedure
			// receives Double values for x, y and z. It runs only after the items have been
			// exchanged.
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// The Joker check has the same shape as the Cyclone one; because the blocks are
		// independent, a player carrying both variants unworn has both processed in the same call.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Lostdriver2JokerItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == Lostdriver2JokerItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == Lostdriver2JokerItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Lostdriver2JokerItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Joker, soulMemoryType 1 returns the Gaia Joker memory and 2 the T2 Joker memory;
			// other values return none.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryJokerItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryJokerItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// ArmorReplaceProcedure is called once per qualifying variant, so two variants
			// processed in one tick lead to two calls with identical arguments.
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// The Eternal check differs from the others only inside its soulMemoryType 1 branch.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Lostdriver2EternalItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == Lostdriver2EternalItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == Lostdriver2EternalItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Lostdriver2EternalItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// Under soulMemoryType 1, relevanceEternal decides between returning the memory and
			// scheduling a sound. With relevanceEternal 79 the Gaia Eternal memory is given; with
			// 80 or more no memory item is given in this block.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal < 80) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(GaiaMemoryEternalItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				} else {
					// This branch only schedules the sound; the player gets the plain driver back
					// but no memory on this path.
					if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal >= 80) {
						// Plays the memory break sound once the given number of server ticks has passed
						new Object() {
							// Counts END-phase server ticks seen since registration, starting at
							// zero for each scheduled object.
							private int ticks = 0;
							// Holds the int passed to start as a float; the run condition compares
							// the counter against it.
							private float waitTicks;
							// Assigned in start and used by run for the gamerule lookup and the
							// sound; the entity and coordinates come from the enclosing method's
							// locals, captured by this anonymous class.
							private IWorld world;

							// Registering this instance on the Forge bus is what lets its tick
							// method receive ServerTickEvent; with waitTicks 20, run fires on the
							// twentieth END phase after registration.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Only END phases count, so each server tick adds exactly one to
								// the counter.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									// Once the counter reaches the threshold, run executes and
									// unregisters the object; with waitTicks 20 that happens when
									// ticks goes from 19 to 20.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// When the DriverSoundGameRule boolean is off, run skips the sound
							// entirely but still unregisters, so the object stops listening either
							// way.
							private void run() {
								// The gamerule is read when the delay ends, not when the sound was
								// scheduled, so toggling it during those 20 ticks still takes
								// effect.
								if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
									{
										Entity _ent = entity;
										// The command is sent only from the non-remote side of the
										// entity's world and only when a server instance exists;
										// it stops the memorybreak sound for all players, so an
										// earlier copy still playing is cut off before the new one
										// starts.
										if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
											_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
													_ent.func_195051_bN().func_197031_a().func_197033_a(4),
													"stopsound @a player minedriderw:memorybreak");
										}
									}
									// On a non-remote World the sound is played at the block
									// position built from the captured coordinates, which floors
									// them (x 10.7 becomes block 10), and the null player argument
									// excludes no one. Otherwise the raw coordinates are used for
									// local playback, with the final false turning off distance
									// delay. In both cases the position is where the player stood
									// 20 ticks earlier.
									if (world instanceof World && !world.func_201670_d()) {
										((World) world).func_184133_a(null, new BlockPos(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("minedriderw:memorybreak")),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(x, y, z,
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("minedriderw:memorybreak")),
												SoundCategory.PLAYERS, (float) 1, (float) 1, false);
									}
								}
								// Unregistering ends the subscription; without it the counter
								// would stay past the threshold and replay the sound on every
								// later server tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 20);
					}
				}
			} else {
				// For Eternal under soulMemoryType 2, the T2 Eternal memory is given whatever the
				// relevanceEternal value; other values give none.
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryEternalItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// This call happens on every Eternal path, including the one that schedules the sound,
			// so the armour procedure runs immediately while the sound follows 20 server ticks
			// later.
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// The Skull check follows the same removal, driver return and memory selection as Cyclone.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Lostdriver2SkullItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == Lostdriver2SkullItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == Lostdriver2SkullItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Lostdriver2SkullItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Skull, soulMemoryType 1 gives the Gaia Skull memory and 2 the T2 Skull memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemorySkullItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemorySkullItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// Each block acts before the next is tested, so later inventory checks see the already
			// changed inventory, including the driver and memory just given.
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// For Heat, the variant must again be carried but worn in neither the chest nor the feet
		// slot.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LostDriver2HeatItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2HeatItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2HeatItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LostDriver2HeatItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Heat, soulMemoryType 1 gives the Gaia Heat memory and 2 the T2 Heat memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryHeatItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryHeatItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// The Luna check repeats the same three-part condition for its own variant item.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LostDriver2LunaItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2LunaItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2LunaItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LostDriver2LunaItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Luna, soulMemoryType 1 gives the Gaia Luna memory and 2 the T2 Luna memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryLunaItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryLunaItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// The Metal check repeats the same three-part condition for its own variant item.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LostDriver2MetalItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2MetalItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2MetalItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LostDriver2MetalItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Metal, soulMemoryType 1 gives the Gaia Metal memory and 2 the T2 Metal memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryMetalItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryMetalItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// The Trigger check repeats the same three-part condition for its own variant item.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LostDriver2TriggerItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2TriggerItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2TriggerItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LostDriver2TriggerItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Trigger, soulMemoryType 1 gives the Gaia Trigger memory and 2 the T2 Trigger
			// memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryTriggerItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryTriggerItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// Fang is the last of the nine checks, so it observes every inventory change made by the
		// earlier blocks in this call.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LostDriver2FangItem.body, (int) (1)))))
				& (!(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2FangItem.body)
				& !(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
						: ItemStack.field_190927_a).func_77973_b() == LostDriver2FangItem.body)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LostDriver2FangItem.body);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(LostDriverItem.block);
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// For Fang, soulMemoryType 1 gives the Gaia Fang memory and 2 the T2 Fang memory.
			if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 1) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(GaiaMemoryFangItem.block);
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType == 2) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(T2GaiaMemoryFangItem.block);
						_setstack.func_190920_e((int) (1));
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
			// After this final call the method ends; the next player tick runs the whole sequence
			// again, so a variant that is again carried unworn is reset on that tick.
			ArmorReplaceProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
