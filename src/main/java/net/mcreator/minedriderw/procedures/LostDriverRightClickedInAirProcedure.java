/*
 * Handles a right-click in the air, with world, position, the clicking entity and the used stack
 * supplied in a map. Unless the chest already holds an item tagged minedriderw:driver, it first
 * snapshots the four worn armor stacks and four base attribute values into the player-variables
 * capability. On the server it then defers the armor swap to a one-shot tick listener, which
 * empties head, legs and feet and puts a LostDriverBlankItem body in the chest. The used item is
 * taken from the inventory at once. When the DriverSoundGameRule rule is on, the
 * minedriderw:wdriveron sound is stopped for all players and played again.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.LostDriverBlankItem;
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

public class LostDriverRightClickedInAirProcedure {
	/**
	 * World, x, y, z, entity and itemstack are all required. A missing key logs a warning and a
	 * null value returns silently, and either way the procedure stops before any state changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure LostDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure LostDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure LostDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure LostDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure LostDriverRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency itemstack for procedure LostDriverRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened, so
		// 5 becomes 5.0, and anything else is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// While the chest holds a driver-tagged item the whole method does nothing, so a repeat
		// click while wearing one cannot overwrite the saved snapshot.
		if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:driver"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77973_b())) {
			// Remember the current armor and base attributes before transforming
			{
				// Stores the stack object currently in the slot. The deferred swap later puts new
				// stacks into the slots rather than changing these, so the stored references keep
				// the pre-swap armor. Each store is followed by its own sync, and an entity
				// without the capability stores nothing.
				final ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.head = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.body = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.leg = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foot = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This casts to LivingEntity without the instanceof guard used for the slots, so
				// from here the entity must be living. Only the base value is saved, so modifiers
				// from armor or effects are not part of the snapshot.
				double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b());
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b());
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b());
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeAttackSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b());
				entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beforeKnockbackResistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Swap the armor to the blank driver body on the next server tick, waiting on the server only
			if (!world.func_201670_d())
			new Object() {
				// Counts server-tick END phases since registration. With waitTicks set to 1, the
				// swap runs at the end of the first server tick after the click.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Registers this instance on the Forge bus so its tick handler starts receiving
				// ServerTickEvent. It stays registered until run unregisters it.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only END phases gives one increment per server tick, and the >=
					// test means a waitTicks of 0 would fire on the first END.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Uses the entity captured from the enclosing call. In the player armor list,
				// index 3 is head, 2 is chest, 1 is legs and 0 is feet; other living entities use
				// the matching EquipmentSlotType. The replaced stacks are not given back, and the
				// capability still holds references to them.
				private void run() {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), (new ItemStack(Blocks.field_150350_a)));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, (new ItemStack(Blocks.field_150350_a)));
						}
						// Marks the server player's inventory as changed after each slot write, so
						// the write is not left unflagged.
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), (new ItemStack(LostDriverBlankItem.body)));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, (new ItemStack(LostDriverBlankItem.body)));
						}
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), (new ItemStack(Blocks.field_150350_a)));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, (new ItemStack(Blocks.field_150350_a)));
						}
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), (new ItemStack(Blocks.field_150350_a)));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, (new ItemStack(Blocks.field_150350_a)));
						}
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					// Unregistering makes the listener fire once. Without it, run would repeat on
					// every later server tick, since ticks keeps rising past waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// Unlike the deferred swap, this runs at once on whichever side called. It removes at
			// most one item whose Item equals the used stack's Item, so the used stack's NBT and
			// count play no part in the match.
			if (entity instanceof PlayerEntity) {
				{
					ItemStack _stktoremove = (itemstack);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
			// Reads the gamerule as a boolean from the world's game rules, and with it off the
			// transformation happens without sound.
			if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
				// On the server, a stopsound command for all players runs from the entity's
				// command source raised to permission level 4. This cuts any copy still playing
				// before the new one starts.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"stopsound @a player minedriderw:wdriveron");
				// The server plays the sound at a BlockPos with no excluded player, so nearby
				// players hear it, and the BlockPos constructor floors the coordinates (x = -0.5
				// becomes -1). The other branch plays it locally at the exact coordinates with no
				// distance delay. Both use volume 1 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("minedriderw:wdriveron")), SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:wdriveron")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
