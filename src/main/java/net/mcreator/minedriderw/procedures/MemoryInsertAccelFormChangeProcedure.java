/*
 * Switches an entity's driver item and records which memory was inserted, based on the memory
 * items it holds, but only while its CHEST stack is outside the minedriderw:accel_bike tag. The
 * five dependencies are read and checked first. When both the func_184614_ca and func_184592_cb
 * stacks are tagged minedriderw:gaiamemory, memories are matched against func_184614_ca alone;
 * otherwise a memory in either stack matches. Each match equips a driver body, swaps the stack
 * kept in the capability's monoSlot, removes one item from the inventory and plays sounds gated by
 * DriverSoundGameRule. The trial and enhancement-adapter cases need AccelDriver2AccelItem.body in
 * the FEET slot, and the adapter case schedules a second sound through a server-tick listener that
 * removes itself.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
import net.mcreator.minedriderw.item.AccelDriverBoosterItem;
import net.mcreator.minedriderw.item.AccelDriverTrialItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelUpgradeItem;
import net.mcreator.minedriderw.item.GaiaMemoryEnhancementAdapterItem;
import net.mcreator.minedriderw.item.GaiaMemoryTrialItem;
import net.mcreator.minedriderw.item.T2GaiaMemoryAccelItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and keeps no fields. The state it changes lives elsewhere: the
 * player-variables capability, the entity's equipment and inventory, and the event bus while a
 * delayed sound is pending.
 */
public class MemoryInsertAccelFormChangeProcedure {

	/**
	 * Reads the keys world, x, y, z and entity. The coordinates only place sounds, and the entity
	 * decides every branch. All checks below are separate ifs run in order, so a later check sees
	 * whatever earlier blocks already changed in the slots, the inventory and the capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key that is absent is
		// logged first. The same pattern covers all five dependencies, so any one missing value
		// stops the procedure before anything changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure MemoryInsertAccelFormChange!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure MemoryInsertAccelFormChange!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure MemoryInsertAccelFormChange!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure MemoryInsertAccelFormChange!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoryInsertAccelFormChange!");
			return;
		}
		// These casts trust the caller's types: a world that is not an IWorld or an entity that is
		// not an Entity throws ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts a coordinate boxed as Integer or Double, so an Integer 5 becomes 5.0. Any other
		// boxed type, such as Float, fails the (double) cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Skips everything while the CHEST item is in minedriderw:accel_bike. An entity that is
		// not living is treated as holding ItemStack.field_190927_a in each slot it is asked
		// about, so only that stack's item decides the tag tests.
		if (!(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:accel_bike"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b()))) {
			// Sets the matching mode. If both the func_184614_ca and func_184592_cb stacks are
			// tagged minedriderw:gaiamemory, the blocks below compare only the func_184614_ca
			// stack. If either stack is outside the tag, the else branch further down accepts a
			// memory in either stack.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))
					&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()))) {
				if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))
						&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()))) {
					// Basic memory case: equips AccelDriverAccelItem.body, returns the old
					// monoSlot stack, stores a fresh GaiaMemoryAccelItem, consumes one from the
					// inventory and sets soulMemoryType to 1.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryAccelItem.block) {
						// Players get the driver through index 0 of field_70460_b, and other
						// living entities get it through the FEET slot. An entity that is not
						// living receives no driver, but it still goes on to the capability steps
						// below.
						if (entity instanceof LivingEntity) {
							if ((entity instanceof PlayerEntity))
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverAccelItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverAccelItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// The stored monoSlot stack must reach the player before it is overwritten
						// a few steps later, or it is lost. With no capability attached, a new
						// PlayerVariables supplies the monoSlot value instead.
						if ((entity instanceof PlayerEntity)) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot;
							// Forces the count to 1 before giving the stack, so a stored stack of
							// any size comes back as a single item.
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							// Builds a new stack for monoSlot rather than reusing the held one
							// that is consumed next. The write and sync run inside ifPresent, so
							// an entity without the capability stores nothing.
							ItemStack _setval = new ItemStack(GaiaMemoryAccelItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.monoSlot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Removes one GaiaMemoryAccelItem using a predicate that compares only
						// func_77973_b values, so the held stack is not singled out. Any stack of
						// that item satisfies it. Non-players lose nothing here.
						if ((entity instanceof PlayerEntity)) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryAccelItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						// Sound steps run only while the DriverSoundGameRule boolean is on. With
						// it off, the form change still happens, silently.
						if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
							{
								Entity _ent = entity;
								// Runs the vanilla stopsound command only when field_72995_K is
								// false and the entity's world has a server, using the entity's
								// command source raised with func_197033_a(4). Stopping accelwait
								// for every player first keeps the replay below from layering over
								// a copy that is already playing.
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											"stopsound @a player minedriderw:accelwait");
								}
							}
							// Chooses one of two play calls. When the world is a World and
							// field_72995_K is false, func_184133_a gets a null first argument and
							// a BlockPos, whose double constructor floors each value (x = -0.5
							// gives -1). Otherwise func_184134_a gets the raw doubles.
							if (world instanceof World && !((World) world).field_72995_K) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
										SoundCategory.PLAYERS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
										SoundCategory.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						{
							// soulMemoryType records which memory went in: 1 for the basic and
							// trial memories, 2 for the T2 memory. The enhancement-adapter case
							// never writes it.
							double _setval = 1;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// T2 memory case: same driver body and the same steps as the basic case, but
					// it stores T2GaiaMemoryAccelItem in monoSlot. It is tested after the basic
					// block has already run and possibly removed a memory from the inventory.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == T2GaiaMemoryAccelItem.block) {
						if (entity instanceof LivingEntity) {
							if ((entity instanceof PlayerEntity))
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverAccelItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverAccelItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if ((entity instanceof PlayerEntity)) {
							ItemStack _setstack = (entity
									.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(T2GaiaMemoryAccelItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.monoSlot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity instanceof PlayerEntity)) {
							ItemStack _stktoremove = new ItemStack(T2GaiaMemoryAccelItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											"stopsound @a player minedriderw:accelwait");
								}
							}
							if (world instanceof World && !((World) world).field_72995_K) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
										SoundCategory.PLAYERS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
										SoundCategory.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						{
							// The value 2 is the only thing that sets the T2 memory apart from the
							// basic memory, since both equip AccelDriverAccelItem.body.
							double _setval = 2;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Gates the trial and adapter cases on the FEET stack being
					// AccelDriver2AccelItem.body. The slot is read fresh, after any driver the
					// memory blocks above have just written.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
							.func_77973_b() == AccelDriver2AccelItem.body) {
						// Trial memory case: swaps the driver to AccelDriverTrialItem.body and
						// repeats the basic case's hand-back, monoSlot, removal and sound steps.
						// It shares soulMemoryType 1 with the basic memory.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTrialItem.block) {
							if (entity instanceof LivingEntity) {
								if ((entity instanceof PlayerEntity))
									((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverTrialItem.body));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverTrialItem.body));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
							if ((entity instanceof PlayerEntity)) {
								ItemStack _setstack = (entity
										.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot;
								_setstack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
							{
								ItemStack _setval = new ItemStack(GaiaMemoryTrialItem.block);
								entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.monoSlot = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if ((entity instanceof PlayerEntity)) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryTrialItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												"stopsound @a player minedriderw:accelwait");
									}
								}
								if (world instanceof World && !((World) world).field_72995_K) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, false);
								}
							}
							{
								double _setval = 1;
								entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.soulMemoryType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Enhancement adapter case: upgrades the driver to
						// AccelDriverBoosterItem.body. Unlike the memory cases, it does not return
						// the previous monoSlot stack. It stores GaiaMemoryAccelUpgradeItem rather
						// than the adapter it consumes, and it leaves soulMemoryType as it was.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryEnhancementAdapterItem.block) {
							if (entity instanceof LivingEntity) {
								if ((entity instanceof PlayerEntity))
									((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverBoosterItem.body));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverBoosterItem.body));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
							{
								ItemStack _setval = new ItemStack(GaiaMemoryAccelUpgradeItem.block);
								entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.monoSlot = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Consumes one enhancement adapter, matched by item only, like the
							// memory removals.
							if ((entity instanceof PlayerEntity)) {
								ItemStack _stktoremove = new ItemStack(GaiaMemoryEnhancementAdapterItem.block);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							// Stops and plays accelupgrade rather than accelwait, following the
							// same position rules as the memory cases. The listener below is
							// created only when the game rule is on.
							if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
										_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
												_ent.func_195051_bN().func_197031_a().func_197033_a(4),
												"stopsound @a player minedriderw:accelupgrade");
									}
								}
								if (world instanceof World && !((World) world).field_72995_K) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("minedriderw:accelupgrade")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("minedriderw:accelupgrade")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, false);
								}
								// plays the standby sound again after 30 server ticks
								new Object() {
									// Counts END-phase server ticks since start. The listener is
									// stored nowhere but in the event bus registration.
									private int ticks = 0;
									// Stored as a float although start takes an int. The
									// comparison in tick promotes ticks to float, so 30 behaves
									// like 30.0.
									private float waitTicks;
									// This field shadows the enclosing world variable, so run uses
									// the value passed to start. x, y, z and entity are still
									// captured from the enclosing call.
									private IWorld world;

									// Registers before storing world. This relies on no tick event
									// reaching the listener between these two statements.
									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										// Forge posts ServerTickEvent in both START and END
										// phases, so counting only END advances once per server
										// tick. With waitTicks 30, run fires at the end of the
										// 30th tick after registration.
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											// run unregisters the listener, so this >= test fires
											// exactly once, when ticks reaches 30.
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Replays the standby accelwait with the same stop-then-play
									// steps as the immediate sounds, using the entity and
									// coordinates captured when the change happened. It does not
									// check the game rule again.
									private void run() {
										{
											Entity _ent = entity;
											if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
												_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
														_ent.func_195051_bN().func_197031_a().func_197033_a(4),
														"stopsound @a player minedriderw:accelwait");
											}
										}
										if (world instanceof World && !((World) world).field_72995_K) {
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
										// Unregistering ends the listener. Without this line it
										// would stay on the bus and play accelwait on every later
										// tick.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 30);
							}
						}
					}
				}
			} else {
				// Else branch: at least one of the func_184614_ca and func_184592_cb stacks is
				// outside the minedriderw:gaiamemory tag, so a memory in either stack is accepted.
				// Each block repeats the first branch's steps in the same order.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryAccelItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == GaiaMemoryAccelItem.block) {
					// The driver is written whichever of the two stacks matched, and the removal
					// further on takes one matching item from the inventory.
					if (entity instanceof LivingEntity) {
						if ((entity instanceof PlayerEntity))
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverAccelItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverAccelItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// Returns the stored monoSlot stack before the overwrite, exactly as in the
					// first branch.
					if ((entity instanceof PlayerEntity)) {
						ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot;
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					{
						ItemStack _setval = new ItemStack(GaiaMemoryAccelItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.monoSlot = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity instanceof PlayerEntity)) {
						ItemStack _stktoremove = new ItemStack(GaiaMemoryAccelItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Uses the same game-rule gate and stop-then-play order as the first branch.
					if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"stopsound @a player minedriderw:accelwait");
							}
						}
						if (world instanceof World && !((World) world).field_72995_K) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
									SoundCategory.PLAYERS, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
									SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					{
						double _setval = 1;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// T2 memory in either stack: same driver as the basic memory, with soulMemoryType
				// 2.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == T2GaiaMemoryAccelItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == T2GaiaMemoryAccelItem.block) {
					if (entity instanceof LivingEntity) {
						if ((entity instanceof PlayerEntity))
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverAccelItem.body));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverAccelItem.body));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// If the block above ran on this call, the monoSlot read here is the
					// GaiaMemoryAccelItem it just stored. That memory goes back to the player
					// before T2 replaces it.
					if ((entity instanceof PlayerEntity)) {
						ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot;
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					{
						ItemStack _setval = new ItemStack(T2GaiaMemoryAccelItem.block);
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.monoSlot = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity instanceof PlayerEntity)) {
						ItemStack _stktoremove = new ItemStack(T2GaiaMemoryAccelItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"stopsound @a player minedriderw:accelwait");
							}
						}
						if (world instanceof World && !((World) world).field_72995_K) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
									SoundCategory.PLAYERS, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
									SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					{
						// If this block and the basic block both ran on one call, the values
						// written here are the ones that remain.
						double _setval = 2;
						entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soulMemoryType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Same FEET gate as the first branch, read after the memory blocks above may have
				// rewritten the driver slot.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == AccelDriver2AccelItem.body) {
					// Trial memory in either stack: AccelDriverTrialItem.body and soulMemoryType
					// 1.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GaiaMemoryTrialItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryTrialItem.block) {
						if (entity instanceof LivingEntity) {
							if ((entity instanceof PlayerEntity))
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverTrialItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverTrialItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if ((entity instanceof PlayerEntity)) {
							ItemStack _setstack = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot;
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryTrialItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.monoSlot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity instanceof PlayerEntity)) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryTrialItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											"stopsound @a player minedriderw:accelwait");
								}
							}
							if (world instanceof World && !((World) world).field_72995_K) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
										SoundCategory.PLAYERS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:accelwait")),
										SoundCategory.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						{
							double _setval = 1;
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.soulMemoryType = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Adapter in either stack. As in the first branch, no previous monoSlot stack
					// is returned before GaiaMemoryAccelUpgradeItem is stored.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GaiaMemoryEnhancementAdapterItem.block
							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b() == GaiaMemoryEnhancementAdapterItem.block) {
						if (entity instanceof LivingEntity) {
							if ((entity instanceof PlayerEntity))
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(AccelDriverBoosterItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(AccelDriverBoosterItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						{
							ItemStack _setval = new ItemStack(GaiaMemoryAccelUpgradeItem.block);
							entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.monoSlot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Consumes one adapter, whichever of the two stacks matched.
						if ((entity instanceof PlayerEntity)) {
							ItemStack _stktoremove = new ItemStack(GaiaMemoryEnhancementAdapterItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						// Plays accelupgrade now and defers accelwait to the listener below, as in
						// the first branch.
						if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
											_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											"stopsound @a player minedriderw:accelupgrade");
								}
							}
							if (world instanceof World && !((World) world).field_72995_K) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("minedriderw:accelupgrade")),
										SoundCategory.PLAYERS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("minedriderw:accelupgrade")),
										SoundCategory.PLAYERS, (float) 1, (float) 1, false);
							}
							// plays the standby sound again after 30 server ticks
							new Object() {
								// A separate listener with its own counter starting at 0, so each
								// adapter insertion schedules its own replay.
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								// Registers before storing world, in the same order as the first
								// listener.
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									// Only END phases count, one per server tick.
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Uses the world given to start and the entity and coordinates
								// captured when this insertion ran.
								private void run() {
									{
										Entity _ent = entity;
										if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
											_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
													_ent.func_195051_bN().func_197031_a().func_197033_a(4),
													"stopsound @a player minedriderw:accelwait");
										}
									}
									if (world instanceof World && !((World) world).field_72995_K) {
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
									// Removes only this instance from the bus. Any other pending
									// listener keeps counting on its own.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 30);
						}
					}
				}
			}
		}
	}
}
