// Stand-in for Minecraft 1.16.5: the server's world. Each tick, every entity in it ticks once.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final Map<String, CompoundNBT> savedStore = new HashMap<>();
	private DimensionSavedDataManager savedData = new DimensionSavedDataManager(savedStore);

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** Saves the world's data and loads it again into a fresh manager, as a restart does. */
	public void saveAndReloadData() {
		savedData.func_212775_b();
		savedData = new DimensionSavedDataManager(savedStore);
	}

	/** Sent to the clients near the position. */
	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		particles.add(new Recorded(String.valueOf(particle.func_197554_b().getRegistryName()), x, y, z, count, false));
		// Returns count here; Minecraft returns how many players the particles were sent to.
		return count;
	}

	public void tick() {
		for (Entity e : getEntities())
			if (e.func_70089_S())
				e.func_70071_h_();
		entities.removeIf(e -> !e.func_70089_S());
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}
}
