// Stand-in for Minecraft 1.16.5: a world of entities over a flat floor (blocks below y = 0 are solid).
// Sounds and particles are not played; they are recorded in the lists below.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.storage.IWorldInfo;

public abstract class World implements IWorld {
	/** A sound or particle that was played or spawned, as the stand-in records it. */
	public static class Recorded {
		public final String name;
		public final double x, y, z;
		public final int count;
		/** True when it went through a client-only call, which shows nothing on a real server. */
		public final boolean clientOnly;

		public Recorded(String name, double x, double y, double z, int count, boolean clientOnly) {
			this.name = name;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
			this.clientOnly = clientOnly;
		}

		@Override
		public String toString() {
			return name + (count > 1 ? " x" + count : "") + (clientOnly ? " (client)" : "");
		}
	}

	public final boolean field_72995_K;
	private final GameRules gameRules = new GameRules();
	private final Random random = new Random();
	protected final List<Entity> entities = new ArrayList<>();
	public final List<Recorded> sounds = new ArrayList<>();
	public final List<Recorded> particles = new ArrayList<>();

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public abstract MinecraftServer func_73046_m();

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	/**
	 * Gives a new view on each call that carries only the game rules, while Minecraft returns the
	 * world's one info object.
	 */
	@Override
	public IWorldInfo func_72912_H() {
		return () -> gameRules;
	}

	@Override
	public Random func_201674_k() {
		return random;
	}

	/**
	 * Gives an empty instance for any position, while Minecraft works out local difficulty from
	 * the world's time and moon phase.
	 */
	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity))
			return false;
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			if (clazz.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box)) {
				T t = clazz.cast(e);
				if (filter == null || filter.test(t))
					found.add(t);
			}
		}
		return found;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return (pos.func_177956_o() < 0 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	/**
	 * Samples the segment every 0.05 blocks and ignores the context's block and fluid modes, while
	 * Minecraft walks the blocks exactly and honours those modes.
	 */
	@Override
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d from = context.func_222253_b(), to = context.func_222250_a();
		double length = from.func_72438_d(to);
		int steps = Math.max(1, (int) Math.ceil(length / 0.05));
		for (int i = 0; i <= steps; i++) {
			Vector3d at = from.func_72441_c((to.field_72450_a - from.field_72450_a) * i / steps, (to.field_72448_b - from.field_72448_b) * i / steps,
					(to.field_72449_c - from.field_72449_c) * i / steps);
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			if (func_180495_p(pos).func_200132_m())
				return new BlockRayTraceResult(at, pos, false);
		}
		return new BlockRayTraceResult(to, new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c), true);
	}

	/** Server-side play: heard by players near the position. */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Recorded(String.valueOf(sound == null ? null : sound.getRegistryName()), pos.func_177958_n(), pos.func_177956_o(),
				pos.func_177952_p(), 1, false));
	}

	/** Client-side play. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Recorded(String.valueOf(sound == null ? null : sound.getRegistryName()), x, y, z, 1, true));
	}

	/** Client-side particle: on a server this shows nothing, so it is recorded as client-only. */
	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Recorded(String.valueOf(particle.func_197554_b().getRegistryName()), x, y, z, 1, true));
	}
}
