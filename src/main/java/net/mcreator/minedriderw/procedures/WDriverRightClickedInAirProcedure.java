/*
 * Turns a right-click with the held item into a transformation step, but only when the entity's
 * chest slot holds no item in the minedriderw:driver tag. It first records the four worn armour
 * stacks and four base attribute values in the player-variables capability, so the gear and values
 * from before the transformation stay stored after the swap. Then, on the server, it registers a
 * one-shot tick listener that replaces the armour one tick later. Still within this call, it
 * removes one of the used item from a player's inventory and, when the driver-sound game rule is
 * on, restarts the wdriveron sound.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.WDriverBlankItem;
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

public class WDriverRightClickedInAirProcedure {

	/**
	 * The six required keys are checked in order. A key that is missing or mapped to null ends the
	 * call before anything changes. Only a wholly absent key is logged, so an explicit null
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure WDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure WDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure WDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure WDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure WDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency itemstack for procedure WDriverRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and the ternary unboxes either into a
		// double. Any other boxed type would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The whole transformation runs only if the chest item is outside the minedriderw:driver
		// tag, so using the item while already wearing a driver does nothing. A non-living entity
		// counts as wearing the empty stack.
		if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:driver"))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b())) {
			// Each slot and value is written and synced in its own capability call. Every record
			// is taken here, before the delayed swap below, so it holds the gear worn at the
			// moment of the click. An entity without the capability skips these writes but still
			// goes on to the swap.
			ItemStack wornHead = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.head = wornHead;
				capability.syncPlayerVariables(entity);
			});
			ItemStack wornBody = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.body = wornBody;
				capability.syncPlayerVariables(entity);
			});
			ItemStack wornLeg = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.leg = wornLeg;
				capability.syncPlayerVariables(entity);
			});
			ItemStack wornFoot = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a;
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.foot = wornFoot;
				capability.syncPlayerVariables(entity);
			});
			// The attribute records read base values, not the totals with modifiers applied, so
			// boosts active at the click are not part of what is stored.
			double baseAttack = ((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b();
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beforeAttack = baseAttack;
				capability.syncPlayerVariables(entity);
			});
			double baseSpeed = ((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b();
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beforeSpeed = baseSpeed;
				capability.syncPlayerVariables(entity);
			});
			double baseAttackSpeed = ((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b();
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beforeAttackSpeed = baseAttackSpeed;
				capability.syncPlayerVariables(entity);
			});
			double baseKnockbackResistance = ((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b();
			entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.beforeKnockbackResistance = baseKnockbackResistance;
				capability.syncPlayerVariables(entity);
			});
			// Helper that waits on server ticks, then replaces the armour once and unregisters
			// itself. Only the server waits, since no server tick reaches a client's listener.
			if (!world.func_201670_d())
			new Object() {
				// ticks counts completed server ticks since registration and is compared against
				// waitTicks, which is stored as a float but set from an int.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Registering on the Forge event bus is what starts the countdown. Once start
				// returns, this object is reached only through that registration.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick add exactly one. With
					// waitTicks 1, the first END after registration brings ticks to 1 and triggers
					// run, so the swap lands one tick after the click.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Replaces all four armour slots. Players get direct writes into the armour list,
				// where index 3 is head, 2 chest, 1 legs and 0 feet, matching the equipment-slot
				// calls used for other living entities. Head, legs and feet get air-block stacks,
				// which empties them, while the chest receives the WDriverBlankItem.body item. The
				// stacks taken off remain only as the capability records made earlier.
				private void run() {
					{
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, new ItemStack(Blocks.field_150350_a));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Blocks.field_150350_a));
							}
							// Only server-side players get their inventory marked dirty after the
							// direct list write.
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
					{
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, new ItemStack(WDriverBlankItem.body));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriverBlankItem.body));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
					{
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, new ItemStack(Blocks.field_150350_a));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Blocks.field_150350_a));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
					{
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, new ItemStack(Blocks.field_150350_a));
							} else {
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Blocks.field_150350_a));
							}
							if (entity instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
					// Unregistering after the single run stops the swap from repeating on every
					// later tick, since ticks stays at or above waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 1);
			// Removes one item of the same item type as the used stack, searching the player's
			// inventory along with the inventory supplied by the player's container. The match is
			// by item type only, so any stack of that item can lose the unit.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = itemstack;
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The sound part runs only when the DriverSoundGameRule boolean is true. The scheduled
			// swap and the item removal above happen either way.
			if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
				{
					Entity _ent = entity;
					// On the server, a stopsound command runs from the entity's command source at
					// permission level 4 and silences wdriveron for every player. The new play
					// then starts over instead of overlapping an earlier one.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"stopsound @a player minedriderw:wdriveron");
					}
				}
				// A server world broadcasts the sound at the given position to nearby players.
				// Otherwise it plays locally on the client. Both cases use volume 1 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:wdriveron")), SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:wdriveron")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
