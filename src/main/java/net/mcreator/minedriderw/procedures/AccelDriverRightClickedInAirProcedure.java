/*
 * Arms the accel driver when it is right-clicked in the air, but only if the entity's chest item
 * is not tagged minedriderw:driver. It first copies the four worn armour stacks and four base
 * attribute values into the player-variables capability. One server tick later, a self-registering
 * tick listener clears the head, legs and feet and puts the blank driver body item in the chest.
 * Meanwhile one of the used item is taken from the inventory, and, if the driver sound game rule
 * is on, the driver-on sound is stopped and played again. The snapshot is taken before the delayed
 * swap, so it holds the armour worn beforehand.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.AccelDriverBlankItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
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
import net.minecraftforge.registries.ForgeRegistries;

public class AccelDriverRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns when the value is null. It only warns when the key is
		// missing entirely, so a key mapped to null ends the procedure silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure AccelDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure AccelDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure AccelDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure AccelDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure AccelDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency itemstack for procedure AccelDriverRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened so
		// both forms yield a double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		ItemStack item = ItemStack.field_190927_a;
		double stack = 0;
		// A non-living entity is tested with an empty stack in place of its chest item, so it
		// passes this check and reaches the snapshot code.
		if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:driver"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b())) {
			{
				// Each slot is read into a local before the lambda, because the lambda needs an
				// effectively final value. If the entity lacks the capability, ifPresent skips the
				// write and nothing is stored.
				ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.head = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.body = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leg = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foot = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Base values are stored, so any modifiers active on these attributes are not part
				// of the snapshot.
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b();
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b();
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b();
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeAttackSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b();
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeKnockbackResistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// One server tick later, replace the worn armour with the blank driver; only the
			// server waits, since no server tick ever reaches a client's listener
			if (!world.func_201670_d()) {
				// One server tick later, replace the worn armour with the blank driver; only the
				// server waits, since no server tick ever reaches a client's listener
				new Object() {
					// Counts END phases of server ticks since registration; waitTicks is compared
					// against it as a float.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registering on the event bus is what makes tick() fire; with waitTicks 1,
					// run() executes at the end of the next server tick.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase means each server tick adds exactly one.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Players have their armour list written directly, using indices 3, 2, 1 and 0
					// for head, chest, legs and feet; other living entities go through the
					// matching equipment slot.
					private void run() {
						{
							// An air stack leaves the head slot empty.
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, _setstack);
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, _setstack);
								// Server players have their inventory marked changed after each
								// write.
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						{
							ItemStack _setstack = new ItemStack(AccelDriverBlankItem.body);
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, _setstack);
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, _setstack);
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						{
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, _setstack);
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, _setstack);
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						{
							ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, _setstack);
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _setstack);
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						// Unregistering after the first run stops the swap from repeating on every
						// later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
			// This runs immediately, before the delayed swap. Any one item of the same type as the
			// used stack is removed, and the search also covers the crafting grid.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = itemstack;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
				// A server command run from the entity's command source at permission level 4
				// stops any acceldriveron sound for all players, so the replay below does not
				// overlap an earlier one.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"stopsound @a player minedriderw:acceldriveron");
				}
				// On the server, the sound plays for nearby players at the block position.
				// Otherwise it plays locally at the exact coordinates.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:acceldriveron")),
							SoundCategory.PLAYERS, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:acceldriveron")),
							SoundCategory.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
