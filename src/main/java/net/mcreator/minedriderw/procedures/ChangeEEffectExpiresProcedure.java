/*
 * Re-equips an entity when a timed effect ends, picking one of two paths by the soulMemoryType in
 * its player-variables capability. When that value is 1, it equips the ERF helmet, body and legs
 * and the Lostdriver2Eternal item in the feet slot at once. It then starts two one-shot
 * server-tick listeners: one spawns blue particles after 15 ticks, the other swaps in the E pieces
 * after 20. Otherwise the particles and the E pieces, with the same feet item, are applied within
 * this call. Non-living entities get no equipment changes but still get the particles.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.EItem;
import net.mcreator.minedriderw.item.ERFItem;
import net.mcreator.minedriderw.item.Lostdriver2EternalItem;
import net.mcreator.minedriderw.particle.EternalBlueParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChangeEEffectExpiresProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key mapped to null returns without
		// logging; either way nothing in the world changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeEEffectExpires!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeEEffectExpires!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is judged by a freshly built PlayerVariables, so the
		// lookup yields an object even then. The value is compared as a double, so only exactly
		// 1.0 takes this path; 1.5, for example, falls to the else branch.
		if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).soulMemoryType) == (double) 1) {
			// Players get the item written straight into their armor list, where index 3 lines up
			// with the HEAD slot used for other living entities. Server players then get
			// func_70296_d called on their inventory.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(ERFItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ERFItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Index 2 here is the player counterpart of EquipmentSlotType.CHEST in the other
			// branch.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(ERFItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ERFItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Index 1 pairs with LEGS in the same way.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), new ItemStack(ERFItem.legs));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ERFItem.legs));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Index 0 pairs with FEET. The delayed swap below does not touch this slot, so the
			// Lostdriver2Eternal item stays on when the E pieces arrive.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), new ItemStack(Lostdriver2EternalItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Lostdriver2EternalItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// One-shot delayed task. start registers the object on the Forge event bus, the tick
			// handler counts server ticks, and run unregisters it after doing its work. The entity
			// is captured from the enclosing call.
			new Object() {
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
					// Only the END phase is counted, so each server tick adds exactly one;
					// counting both phases would halve the delay.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Because ticks starts at 0 and the test is >=, a wait of 15 runs on the
						// 15th counted tick end.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// Particles are spawned only on a ServerWorld, with a count of 500 and a final
					// argument of 0.075. The y argument adds half of func_213302_cg to
					// func_226278_cu_.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(EternalBlueParticleParticle.particle, entity.func_226277_ct_(),
								(entity.func_226278_cu_() + (entity.func_213302_cg() / 2)), entity.func_226281_cx_(), (int) 500, 0, 0, 0, 0.075);
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 15);
			// A second task with its own counter, started in the same call: with a wait of 20 it
			// runs 5 ticks after the particle task and replaces the ERF head, chest and leg pieces
			// with the E pieces.
			new Object() {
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
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(EItem.helmet));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(EItem.helmet));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(EItem.body));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(EItem.body));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), new ItemStack(EItem.legs));
						} else {
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(EItem.legs));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Removing the listener is what stops the swap from repeating on every tick
					// once the count has passed 20.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 20);
		} else {
			// When soulMemoryType is not 1 there is no delay: the particles appear and the E set
			// goes on within this call.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(EternalBlueParticleParticle.particle, entity.func_226277_ct_(),
						(entity.func_226278_cu_() + (entity.func_213302_cg() / 2)), entity.func_226281_cx_(), (int) 500, 0, 0, 0, 0.075);
			}
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(EItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(EItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(EItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(EItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), new ItemStack(EItem.legs));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(EItem.legs));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The feet slot gets the same Lostdriver2Eternal item as on the delayed path.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), new ItemStack(Lostdriver2EternalItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Lostdriver2EternalItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
