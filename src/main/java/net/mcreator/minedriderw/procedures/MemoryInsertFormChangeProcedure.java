/*
 * Turns a pair of Gaia Memories held in the two hands into a combined driver item and records
 * which two memories are now slotted. The single entry point reads the world, coordinates and
 * entity from a dependency map. It replays an insert sound at once and schedules a standby sound
 * two server ticks later through a tick listener that unregisters itself. It then pairs a
 * soul-side memory (Cyclone, Heat, Luna or Fang) with a body-side memory (Joker, Metal or
 * Trigger): it writes the matching driver into the foot slot, returns the memories stored earlier
 * in the player-variables capability, stores the new pair and removes one of each from the
 * inventory. When the hands do not both carry the minedriderw:gaiamemory tag, all twelve
 * per-combination procedures are called in turn instead.
 */
package net.mcreator.minedriderw.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryCycloneItem;
import net.mcreator.minedriderw.item.GaiaMemoryFangItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryJokerItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.GaiaMemoryTriggerItem;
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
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

/**
 * Holds only the static entry point and has no fields of its own. The one piece of per-call state,
 * the delayed-sound timer, lives in an anonymous object created inside the method and dropped from
 * the event bus once it has fired.
 */
public class MemoryInsertFormChangeProcedure {

	/**
	 * Expects the keys world (an IWorld), x, y and z (Integer or Double) and entity (an Entity).
	 * The steps run in a fixed order: stop and replay the insert sound, schedule the standby
	 * sound, then test each soul and body pair. With one soul memory and one body memory in the
	 * hands, only the block for that pair matches. Hands holding two soul memories, two body
	 * memories or the same memory twice still hear both sounds, but no block changes items or the
	 * capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early on a null value, but it logs a warning only when the
		// key is missing altogether. A key that is present with a null value ends the call
		// silently, so a caller passing null gets no log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertFormChange!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertFormChange!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertFormChange!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertFormChange!");
			return;
		}
		// The entity is checked last, so a missing entity ends the call even when the world and
		// all three coordinates were supplied; nothing is played or changed in that case.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertFormChange!");
			return;
		}
		// Cast without a type check, so a world value of any other type throws ClassCastException
		// before any sound plays or any item changes.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened, so
		// 5 becomes 5.0; anything else is cast straight to Double, so a Float or Long value throws
		// ClassCastException here. The same rule applies to y and z on the next two lines.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity need not be living or a player. For non-living entities every held-item
		// lookup below reads the empty stack field_190927_a in place of a hand, and every step
		// guarded by instanceof checks is skipped for them.
		Entity entity = (Entity) dependencies.get("entity");
		// Both hands must hold a Gaia Memory; otherwise the per-form procedures handle the change
		if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b())))) {
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b()))) {
				{
					// Stops any insert sound still playing for all players before it is played
					// again, so repeated insertions do not overlap copies. The command runs only
					// when field_72995_K is false and func_73046_m() returns a server object,
					// using a command source built from the entity with func_197033_a(4) applied.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"stopsound @a player minedriderw:memoryinsert");
					}
				}
				// When the world is a World and func_201670_d() is false, the sound goes out at
				// the block that contains the coordinates, with null as the player argument.
				// BlockPos floors each double, so (10.7, 64.0, -0.5) becomes (10, 64, -1).
				// Otherwise the sound plays at the exact doubles with its final boolean false.
				// Volume and pitch are both 1 on either path.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:memoryinsert")), SoundCategory.PLAYERS,
							(float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:memoryinsert")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
				// Plays the driver standby sound after a short server-tick delay
				new Object() {
					// Counts END-phase server ticks since registration and is compared against
					// waitTicks in tick(); it starts at zero for each new timer object.
					private int ticks = 0;
					// Delay in ticks, kept as a float although start() receives an int, so the
					// comparison in tick() widens ticks to float; 2 stays exactly 2.0.
					private float waitTicks;
					// World in which the delayed sound plays. It shadows the method's own world
					// variable, and run() reads this field, not the captured local.
					private IWorld world;

					// Called once, directly after construction. It stores the delay, registers
					// this object on the Forge event bus so tick() starts receiving server ticks,
					// and stores the world that run() will use.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						// After registration every ServerTickEvent reaches tick() until run()
						// unregisters the object, so a timer that never reaches its threshold
						// would stay registered.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Listens to the global server tick, not to a tick of this world. The delay
					// therefore counts server ticks whatever dimension the entity is in.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// ServerTickEvent fires in both its START and END phases, and counting
						// only END adds one per server tick. With waitTicks 2, the first END sets
						// ticks to 1, the second sets it to 2, and run() fires on that second
						// tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The check is >= rather than ==, so it still holds if ticks has
							// passed the threshold. Because run() unregisters the object, it fires
							// on the first tick that reaches the threshold and on no later one.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Stops and then replays the standby sound with the same steps as the insert
					// sound, and finally unregisters itself. entity, x, y and z are the enclosing
					// method's effectively final locals, captured when the anonymous object was
					// created.
					private void run() {
						{
							// The standby sound is stopped for every player before it is replayed,
							// under the same field_72995_K and server-object guard as the insert
							// sound.
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"stopsound @a player minedriderw:wdriverwait");
							}
						}
						// Uses this.world, stored in start(), with the same split as the insert
						// sound: broadcast at the floored block position, or local playback at the
						// exact doubles.
						if (this.world instanceof World && !this.world.func_201670_d()) {
							((World) this.world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:wdriverwait")), SoundCategory.PLAYERS,
									(float) 1, (float) 1);
						} else {
							((World) this.world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:wdriverwait")), SoundCategory.PLAYERS,
									(float) 1, (float) 1, false);
						}
						// Unregistering last makes the listener one-shot. Without it, run() would
						// fire again on every later server tick, because ticks would keep meeting
						// the threshold.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 2);
				// Cyclone soul group, entered when either hand holds Cyclone. The three body-side
				// checks inside are separate ifs rather than else-if chains, and each one re-reads
				// the hands at the moment it runs.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == GaiaMemoryCycloneItem.block)
						|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryCycloneItem.block)) {
					// Cyclone plus Joker. The hand test accepts either hand for either memory, so
					// Cyclone in the off hand with Joker in the main hand matches the same way as
					// the reverse.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryJokerItem.block)) {
						// Writes the CJ driver into the foot slot and overwrites whatever was
						// there without returning it. Players get it through index 0 of the armor
						// list field_70460_b; other living entities get it through func_184201_a
						// with FEET.
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverCJItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverCJItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							// Only server players get func_70296_d called on their inventory after
							// the direct list write; the non-player path skips this call.
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Hands back the memory recorded as the previous soul side before the new
						// one is stored. If this ran after the capability update below, it would
						// return the new Cyclone and lose the old memory. When the capability is
						// absent, the stack comes from a fresh PlayerVariables instance.
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							// Sets the returned stack's count to one before it is given, whatever
							// count the stored stack held.
							_setstack.func_190920_e(1);
							// giveItemToPlayer inserts the stack into the player's inventory and
							// drops whatever does not fit, so a full inventory still gets the old
							// memory back as an item at the player.
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						// Same return step for the previous body-side memory. It also runs before
						// bodySide is overwritten, for the same reason as the soul side.
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							// Stores a new Cyclone ItemStack as the soul side rather than the held
							// stack, so the capability does not hold the stack found in the hand.
							ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										// Syncs after each field write, so one combination sends
										// two syncs, one after soulSide and one after bodySide.
										// ifPresent skips both writes when the entity has no
										// player-variables capability, so a non-player living
										// entity gets the driver but no stored pair.
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										// The body-side write ends the capability update; from
										// here the capability names the new pair, and later
										// give-back steps in this call would read these values.
										capability.syncPlayerVariables(entity);
									});
						}
						// Removes up to one Joker and then up to one Cyclone from the player's
						// inventory. The predicate compares only the item, so any matching stack
						// may be reduced, not necessarily the one in the hand. Removal comes after
						// the give-back steps, so both hands still held their memories while the
						// old ones were returned.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Cyclone plus Metal. The steps match the Joker block, but the CM driver goes
					// into the foot slot, Cyclone stays the soul side and Metal becomes the body
					// side.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryMetalItem.block)) {
						// Overwrites the foot slot with the CM driver by the same player and
						// non-player split, without returning the previous item.
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverCMItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverCMItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// The old soul-side stack is returned before the capability is rewritten,
						// as in every combination block.
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Metal is recorded as the body side, so a later insertion returns it
							// through the give-back steps.
							ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// Removes one Metal and then one Cyclone; both are matched by item only,
						// anywhere in the inventory.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Cyclone plus Trigger, with the CT driver. It is the last check in the
					// Cyclone group, and the Heat group test that follows reads the hands again.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryTriggerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverCTItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverCTItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryCycloneItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Trigger becomes the stored body side next to Cyclone, and the change
							// is synced after the write.
							ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryCycloneItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
				}
				// Heat soul group, laid out like the Cyclone group. Heat is stored as the soul
				// side, and the HJ, HM or HT driver is chosen by the body memory in the other
				// hand.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == GaiaMemoryHeatItem.block)
						|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryHeatItem.block)) {
					// Heat plus Joker: HJ driver in the foot slot, old pair returned, Heat and
					// Joker stored, one of each removed.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryJokerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverHJItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverHJItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Returns the previous soul side before it is replaced; when the
						// capability is missing, the fallback PlayerVariables supplies the stack
						// instead.
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							// The soul side becomes a new Heat stack, and its sync runs before the
							// body side is written.
							ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// Joker is removed before Heat. Each removal takes at most one item, so
						// spare copies elsewhere in the inventory survive.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Heat plus Metal, with the HM driver. The test reads the hands again, so it
					// sees whatever the earlier blocks left.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryMetalItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverHMItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverHMItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// As in every block, the two give-back steps come before the two
						// capability writes; reversing them would hand out the newly stored
						// memories.
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Heat plus Trigger, with the HT driver; it closes the Heat group.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryTriggerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverHTItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverHTItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryHeatItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Trigger becomes the body side beside Heat.
							ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryHeatItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
				}
				// Luna soul group, laid out like the Cyclone and Heat groups, with Luna as the
				// soul side and the LJ, LM or LT driver.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == GaiaMemoryLunaItem.block)
						|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryLunaItem.block)) {
					// Luna plus Joker: the LJ driver replaces the foot slot item, and Luna and
					// Joker become the stored pair.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryJokerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverLJItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverLJItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							// Stores a new Luna stack as the soul side, which the next insertion
							// hands back to the player.
							ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Luna plus Metal, with the LM driver. The hand test accepts either memory in
					// either hand.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryMetalItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverLMItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverLMItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Luna plus Trigger, with the LT driver; it ends the Luna group before the
					// Fang test reads the hands.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryTriggerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverLTItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverLTItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryLunaItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryLunaItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
				}
				// Fang soul group, the last of the four. Fang is stored as the soul side, with the
				// FJ, FM or FT driver.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == GaiaMemoryFangItem.block)
						|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryFangItem.block)) {
					// Fang plus Joker: FJ driver, old pair returned, Fang and Joker stored, one of
					// each removed.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryJokerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryJokerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverFJItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverFJItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryFangItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryJokerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryJokerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Fang plus Metal, with the FM driver; its steps match the other Metal blocks.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryMetalItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryMetalItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverFMItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverFMItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryFangItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryMetalItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryMetalItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
					// Fang plus Trigger, with the FT driver. It is the last combination block, and
					// after it the method ends.
					if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryTriggerItem.block)
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryTriggerItem.block)) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(WDriverFTItem.body);
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
							} else {
								ItemStack _setstack = new ItemStack(WDriverFTItem.body);
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
							}
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).soulSide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).bodySide;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryFangItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.soulSide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryTriggerItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.bodySide = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// Trigger is removed before Fang, the same body-then-soul order that every
						// block uses.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryTriggerItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryFangItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_((p) -> {
								return _stktoremove.func_77973_b() == p.func_77973_b();
							}, (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
				}
			}
		} else {
			// Reached when the two hands do not both hold tagged memories. The same five values go
			// to each per-combination procedure, and each call gets its own new HashMap built from
			// a stream of entries. x, y and z now go in as boxed Doubles, whatever type they
			// arrived as. The three-argument collect uses putAll only as a combiner, which a
			// sequential stream like this one does not call.
			MemoryInsertFormChangeCJProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The calls run one after another in a fixed order: the Cyclone pairs, then Heat, Luna
			// and Fang, each with Joker, Metal and Trigger.
			MemoryInsertFormChangeCMProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			MemoryInsertFormChangeCTProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The Heat pairs start here, in the same Joker, Metal, Trigger order as the Cyclone
			// calls before them.
			MemoryInsertFormChangeHJProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			MemoryInsertFormChangeHMProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			MemoryInsertFormChangeHTProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The Luna pairs follow; each call gets its own map, so none can see entries added by
			// another.
			MemoryInsertFormChangeLJProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			MemoryInsertFormChangeLMProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			MemoryInsertFormChangeLTProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The Fang pairs come last of the four soul groups.
			MemoryInsertFormChangeFJProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			MemoryInsertFormChangeFMProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Last of the twelve calls. The method returns nothing, so a caller cannot tell which
			// procedure, if any, changed the entity.
			MemoryInsertFormChangeFTProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
