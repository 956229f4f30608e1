/*
 * Switches an entity between two worn armour sets, or fires a projectile when a mixed set is worn.
 * When head, chest and legs hold the AItem pieces, it applies a short status effect and runs
 * server scale commands that lower eye and hitbox height, raise step height and turn off view
 * bobbing and held items. Two server ticks later it swaps those three pieces for the ABikeItem
 * set. With the full ABikeItem set it resets the same scales, stops a sound and, two ticks later,
 * swaps back. A bike helmet and bike legs worn with the AGunnnerItem chest instead spawn a
 * projectile along the look direction.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.ABikeItem;
import net.mcreator.minedriderw.item.AGunnnerItem;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelGunnerFireItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AccelAbilityProcedure {

	/**
	 * Needs "world" and "entity" in the map. A missing key logs a warning and returns, while a key
	 * present with a null value returns without logging. The armour is read once per call and only
	 * one branch runs, so one call never both sets and resets the scales.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure AccelAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure AccelAbility!");
			return;
		}
		// These casts throw ClassCastException if a caller stores other types under these keys.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// An entity that is not living is checked against the empty stack instead of its equipment
		// slots.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == AItem.helmet
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == AItem.body
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == AItem.legs) {
			// The effect lasts only 4 ticks at amplifier 0, with both flags false, so it stays
			// only while something keeps calling this.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 4, (int) 0, (false), (false)));
			{
				// Each command runs only on the server-side world when a server instance is
				// returned. It is issued through a command source built from the entity. The five
				// blocks differ only in their command text.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"scale set pehkui:eye_height 0.55");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"scale set pehkui:view_bobbing 0");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"scale set pehkui:step_height 2");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"scale set pehkui:hitbox_height 0.55");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"scale set pehkui:held_item 0");
			}
			{
				// One-shot timer. start registers it on the Forge event bus, tick counts only
				// END-phase server ticks, and run fires once the count reaches waitTicks. With
				// waitTicks 2 the armour swap happens at the end of the second server tick after
				// this call, after the scale commands have already been sent.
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
						// Players get the piece written straight into armour inventory index 3,
						// which the non-player branch pairs with HEAD. Other living entities use
						// the equipment-slot setter. The same pattern follows with index 2 for
						// CHEST and 1 for LEGS.
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, new ItemStack(ABikeItem.helmet));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ABikeItem.helmet));
							// After each write, a server player's inventory is marked as changed.
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, new ItemStack(ABikeItem.body));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ABikeItem.body));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, new ItemStack(ABikeItem.legs));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ABikeItem.legs));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Unregistering makes the swap run once. Without it, the swap would repeat
						// on every later tick, because ticks stays at or above waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 2);
			}
		} else {
			// Reached only when the AItem set is not fully worn. The full ABikeItem set undoes the
			// scale changes made by the first branch.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == ABikeItem.helmet
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == ABikeItem.body
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == ABikeItem.legs) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale reset pehkui:eye_height");
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale reset pehkui:view_bobbing");
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale reset pehkui:step_height");
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale reset pehkui:hitbox_height");
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale reset pehkui:held_item");
				}
				{
					// The @a selector stops this sound for every player, not only for this entity.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"stopsound @a player minedriderw:bike2");
				}
				{
					// Same two-tick timer as above, but this one restores the AItem pieces, so a
					// call on the bike set switches back.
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
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, new ItemStack(AItem.helmet));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AItem.helmet));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, new ItemStack(AItem.body));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(AItem.body));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, new ItemStack(AItem.legs));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(AItem.legs));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 2);
				}
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == ABikeItem.helmet
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == AGunnnerItem.body
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == ABikeItem.legs) {
				{
					// Mixed set: bike helmet and bike legs with the gunner chest. The projectile
					// is built and spawned only when the world is not client-side.
					Entity shootFrom = entity;
					World projectileLevel = shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						// The arrow is made with the entity as shooter, damage 0 and knockback 0,
						// as passed on the closing line.
						ProjectileEntity entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new AccelGunnerFireItem.ArrowCustomEntity(AccelGunnerFireItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b((double) damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 0, (int) 0);
						// Placed at the shooter's X and Z, 0.1 below eye height, then launched
						// along the look vector at speed 1.5 with 0 inaccuracy.
						entityToSpawn.func_70107_b(shootFrom.func_226277_ct_(), shootFrom.func_226280_cw_() - 0.1, shootFrom.func_226281_cx_());
						entityToSpawn.func_70186_c(shootFrom.func_70040_Z().field_72450_a, shootFrom.func_70040_Z().field_72448_b, shootFrom.func_70040_Z().field_72449_c, (float) 1.5,
								(float) 0);
						projectileLevel.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
