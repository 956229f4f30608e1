/*
 * Steers a flying bullet each time it is called. It leaves one particle at the bullet's position,
 * turns off the bullet's gravity, and removes the bullet once it strays 64 blocks, summed per
 * axis, from the shooter. It then looks for the nearest monster in a box reaching 4 blocks each
 * way from the bullet. If that monster qualifies, the bullet's motion is aimed at the monster's
 * mid-height at 0.25 blocks per tick; otherwise the motion follows the shooter's facing. Lifetimes
 * are kept by one-shot listeners on the Forge event bus that count server ticks and then remove
 * the bullet: one of 400 ticks on every call, and one of 100 ticks on each call that homes.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.particle.LunaParticleParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state of its own; each call works only on the entities in its map and on the timer
 * objects it registers.
 */
public class LTBulletWhileBulletFlyingTickProcedure {

	/**
	 * Expects 'world' as an IWorld, and 'entity' and 'immediatesourceentity' as entities. 'entity'
	 * is treated as the shooter and 'immediatesourceentity' as the bullet that is moved. A value
	 * of another type makes the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key mapped to null returns
		// silently. In both cases nothing else runs, so later steps need no null checks for these
		// three values.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure LTBulletWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure LTBulletWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("immediatesourceentity") == null) {
			if (!dependencies.containsKey("immediatesourceentity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency immediatesourceentity for procedure LTBulletWhileBulletFlyingTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
		double range = 0;
		double z = 0;
		double x = 0;
		double y = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double range2 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double Damage_amount = 0;
		double dis = 0;
		// Only a server world spawns the particle. A count of 1 with zero offsets and zero speed
		// puts exactly one particle at the bullet's current spot, so calls on successive ticks
		// leave a trail.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(LunaParticleParticle.particle, (immediatesourceentity.func_226277_ct_()),
					(immediatesourceentity.func_226278_cu_()), (immediatesourceentity.func_226281_cx_()), (int) 1, (double) 0, (double) 0,
					(double) 0, 0);
		// Gravity is switched off on every call, so the bullet's vertical motion comes only from
		// the velocities set below.
		immediatesourceentity.func_189654_d(true);
		// The range test adds the absolute differences per axis instead of taking the
		// straight-line distance. Offsets of (30, 10, 24) sum to 64 and remove the bullet,
		// although the straight-line distance is only about 39.7. The client side is excluded,
		// leaving removal to the server.
		if (Math.abs(immediatesourceentity.func_226277_ct_() - entity.func_226277_ct_())
				+ Math.abs(immediatesourceentity.func_226278_cu_() - entity.func_226278_cu_())
				+ Math.abs(immediatesourceentity.func_226281_cx_() - entity.func_226281_cx_()) >= 64
				&& !immediatesourceentity.field_70170_p.func_201670_d()) {
			// Removal does not end this call; the steps below still run on the removed bullet
			// during this tick.
			immediatesourceentity.func_70106_y();
		}
		// Removes the bullet after 400 server ticks
		new Object() {
			// Counts completed server ticks since start. Because it sits in an anonymous object,
			// each call gets its own counter.
			private int ticks = 0;
			// Held as a float, so the int given to start is compared as a float; whole counts such
			// as 400 compare exactly.
			private float waitTicks;
			private IWorld world;

			// Registering the instance makes Forge call the non-static tick method on this object.
			// The countdown depends only on server tick events, not on the stored world. Each call
			// to the procedure registers its own 400-tick listener, so on consecutive calls for
			// one bullet, the listener from the first call reaches its count first.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Server tick events fire in a START and an END phase. Counting only END adds one
				// per tick, so a wait of 400 means 400 ticks rather than 200.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// The >= test fires run on the 400th tick. Run unregisters the listener, so
					// the removal happens once per listener.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// Only the server removes the bullet, but the listener is unregistered on either
				// side so it does not fire again.
				if (!immediatesourceentity.field_70170_p.func_201670_d()) {
					immediatesourceentity.func_70106_y();
				}
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) 400);
		Damage_amount = 4;
		// This search is repeated unchanged in every anonymous Function below. Each copy lists the
		// MonsterEntity instances in a box around the bullet, sorts them by squared distance to
		// the bullet, and returns the closest, or null when the box holds none.
		if ((new java.util.function.Function<IWorld, Entity>() {
			public Entity apply(IWorld _world) {
				// The box runs from the bullet position minus 4 to plus 4 on each axis. A monster
				// centred at offset (3, 0, 3) is found at a straight-line distance of about 4.24,
				// while a small one centred at (6, 0, 0) is not.
				List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
						new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
								immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
								immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
								immediatesourceentity.func_226281_cx_() + (4)),
						null);
				Entity _retval = null;
				// Sorting by squared distance gives the same order as true distance without taking
				// a square root.
				_entfound.sort(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((_entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
						immediatesourceentity.func_226281_cx_()));
				// The loop exits on its first pass, so it yields the closest monster; an empty
				// list leaves _retval null.
				for (Entity entityiterator : _entfound) {
					_retval = entityiterator;
					break;
				}
				return _retval;
			}
		}.apply(world)) != null) {
			// Home in on the nearest monster unless it is the shooter or the shooter's own pet, or the shooter is sneaking
			if (!((((new java.util.function.Function<IWorld, Entity>() {
				public Entity apply(IWorld _world) {
					List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
							new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
									immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
									immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
									immediatesourceentity.func_226281_cx_() + (4)),
							null);
					Entity _retval = null;
					_entfound.sort(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((_entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
							immediatesourceentity.func_226281_cx_()));
					for (Entity entityiterator : _entfound) {
						_retval = entityiterator;
						break;
					}
					return _retval;
				}
			}.apply(world)) == entity)))
					&& (!(((new java.util.function.Function<IWorld, Entity>() {
						public Entity apply(IWorld _world) {
							List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
									new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
											immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
											immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
											immediatesourceentity.func_226281_cx_() + (4)),
									null);
							Entity _retval = null;
							_entfound.sort(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((_entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
									immediatesourceentity.func_226281_cx_()));
							for (Entity entityiterator : _entfound) {
								_retval = entityiterator;
								break;
							}
							return _retval;
						}
					}.apply(world)) instanceof TameableEntity)) || !(entity instanceof LivingEntity)
							|| !(((TameableEntity) (new java.util.function.Function<IWorld, Entity>() {
								public Entity apply(IWorld _world) {
									List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
											new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
													immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
													immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
													immediatesourceentity.func_226281_cx_() + (4)),
											null);
									Entity _retval = null;
									_entfound.sort(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
											immediatesourceentity.func_226281_cx_()));
									for (Entity entityiterator : _entfound) {
										_retval = entityiterator;
										break;
									}
									return _retval;
								}
							}.apply(world))).func_152114_e((LivingEntity) entity)))
					&& !entity.func_225608_bj_()) {
				// This is a shorter countdown. Each call that homes registers a listener that
				// removes the bullet 100 server ticks later, and whichever pending listener
				// reaches its count first removes it.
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
						if (!immediatesourceentity.field_70170_p.func_201670_d()) {
							immediatesourceentity.func_70106_y();
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 100);
				// dis is the straight-line distance from the bullet to the target's middle,
				// meaning the target's y plus half its height. For example, take a target 2 high
				// standing 1 below the bullet's y, 3 ahead on x and 4 on z. Its middle is at
				// offset (3, 0, 4), so dis is 5.
				dis = Math.sqrt(Math.pow(((new java.util.function.Function<IWorld, Entity>() {
					public Entity apply(IWorld _world) {
						List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
								new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
										immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
										immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
										immediatesourceentity.func_226281_cx_() + (4)),
								null);
						Entity _retval = null;
						_entfound.sort(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
								immediatesourceentity.func_226281_cx_()));
						for (Entity entityiterator : _entfound) {
							_retval = entityiterator;
							break;
						}
						return _retval;
					}
				}.apply(world)).func_226277_ct_() - immediatesourceentity.func_226277_ct_()), 2)
						+ Math.pow(((new java.util.function.Function<IWorld, Entity>() {
							public Entity apply(IWorld _world) {
								List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
										new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
												immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
												immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
												immediatesourceentity.func_226281_cx_() + (4)),
										null);
								Entity _retval = null;
								_entfound.sort(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((_entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
										immediatesourceentity.func_226281_cx_()));
								for (Entity entityiterator : _entfound) {
									_retval = entityiterator;
									break;
								}
								return _retval;
							}
						}.apply(world)).func_226278_cu_() + (((new java.util.function.Function<IWorld, Entity>() {
							public Entity apply(IWorld _world) {
								List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
										new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
												immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
												immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
												immediatesourceentity.func_226281_cx_() + (4)),
										null);
								Entity _retval = null;
								_entfound.sort(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((_entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
										immediatesourceentity.func_226281_cx_()));
								for (Entity entityiterator : _entfound) {
									_retval = entityiterator;
									break;
								}
								return _retval;
							}
						}.apply(world)).func_213302_cg() / 2f) - immediatesourceentity.func_226278_cu_())),
								2)
						+ Math.pow(((new java.util.function.Function<IWorld, Entity>() {
							public Entity apply(IWorld _world) {
								List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
										new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
												immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
												immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
												immediatesourceentity.func_226281_cx_() + (4)),
										null);
								Entity _retval = null;
								_entfound.sort(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((_entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
										immediatesourceentity.func_226281_cx_()));
								for (Entity entityiterator : _entfound) {
									_retval = entityiterator;
									break;
								}
								return _retval;
							}
						}.apply(world)).func_226281_cx_() - immediatesourceentity.func_226281_cx_()), 2));
				{
					// Every component below divides by the same dis, so the vector's length stays
					// 0.25 whatever the distance. The y part aims at the same mid-height point
					// used for dis, not at the target's feet.
					Entity _ent = immediatesourceentity;
					// The velocity is the unit direction to the target, scaled by 0.25. With the
					// example above, the offset (3, 0, 4) with dis 5 gives (0.15, 0, 0.2).
					_ent.func_213293_j(((((new java.util.function.Function<IWorld, Entity>() {
						public Entity apply(IWorld _world) {
							List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
									new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
											immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
											immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
											immediatesourceentity.func_226281_cx_() + (4)),
									null);
							Entity _retval = null;
							_entfound.sort(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((_entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
									immediatesourceentity.func_226281_cx_()));
							for (Entity entityiterator : _entfound) {
								_retval = entityiterator;
								break;
							}
							return _retval;
						}
					}.apply(world)).func_226277_ct_() - immediatesourceentity.func_226277_ct_()) / dis) * 0.25),
							(((((new java.util.function.Function<IWorld, Entity>() {
								public Entity apply(IWorld _world) {
									List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
											new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
													immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
													immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
													immediatesourceentity.func_226281_cx_() + (4)),
											null);
									Entity _retval = null;
									_entfound.sort(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
											immediatesourceentity.func_226281_cx_()));
									for (Entity entityiterator : _entfound) {
										_retval = entityiterator;
										break;
									}
									return _retval;
								}
							}.apply(world)).func_226278_cu_() + (((new java.util.function.Function<IWorld, Entity>() {
								public Entity apply(IWorld _world) {
									List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
											new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
													immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
													immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
													immediatesourceentity.func_226281_cx_() + (4)),
											null);
									Entity _retval = null;
									_entfound.sort(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
											immediatesourceentity.func_226281_cx_()));
									for (Entity entityiterator : _entfound) {
										_retval = entityiterator;
										break;
									}
									return _retval;
								}
							}.apply(world)).func_213302_cg() / 2f) - immediatesourceentity.func_226278_cu_()))) / dis)
									* 0.25),
							(((((new java.util.function.Function<IWorld, Entity>() {
								public Entity apply(IWorld _world) {
									List<MonsterEntity> _entfound = _world.func_175647_a(MonsterEntity.class,
											new net.minecraft.util.math.AxisAlignedBB(immediatesourceentity.func_226277_ct_() - (4),
													immediatesourceentity.func_226278_cu_() - (4), immediatesourceentity.func_226281_cx_() - (4),
													immediatesourceentity.func_226277_ct_() + (4), immediatesourceentity.func_226278_cu_() + (4),
													immediatesourceentity.func_226281_cx_() + (4)),
											null);
									Entity _retval = null;
									_entfound.sort(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(immediatesourceentity.func_226277_ct_(), immediatesourceentity.func_226278_cu_(),
											immediatesourceentity.func_226281_cx_()));
									for (Entity entityiterator : _entfound) {
										_retval = entityiterator;
										break;
									}
									return _retval;
								}
							}.apply(world)).func_226281_cx_() - immediatesourceentity.func_226281_cx_()) / dis) * 0.25)));
				}
			}
		} else {
			{
				// With no monster in the box, the motion is rebuilt from the shooter's current
				// facing on every call, so the bullet turns as the shooter turns.
				Entity _ent = immediatesourceentity;
				// sin(yaw + 180°) equals -sin(yaw), which gives the horizontal heading at 0.25 per
				// tick. For example, yaw 90 gives x -0.25 and z about 0. The vertical part is
				// pitch times -0.0125, so pitch 20 gives -0.25 and pitch -40 gives 0.5. At the
				// pitch limits of ±90 it reaches ±1.125, larger than the horizontal part.
				_ent.func_213293_j(Math.sin(Math.toRadians(entity.field_70177_z + 180)) * 0.25, (entity.field_70125_A * -0.0125),
						Math.cos(Math.toRadians(entity.field_70177_z)) * 0.25);
			}
		}
	}
}
