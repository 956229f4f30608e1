// Stand-in for Minecraft 1.16.5: a world's saved data; save() writes dirty data to the store, and a new
// manager on the same store reads it back, as when the world is loaded again.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, CompoundNBT> store;
	private final Map<String, WorldSavedData> loaded = new HashMap<>();

	public DimensionSavedDataManager(Map<String, CompoundNBT> store) {
		this.store = store;
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		WorldSavedData data = loaded.get(name);
		if (data == null) {
			data = factory.get();
			if (store.containsKey(name))
				data.func_76184_a(store.get(name).func_74737_b());
			loaded.put(name, data);
		}
		return (T) data;
	}

	public void func_212775_b() {
		loaded.forEach((name, data) -> {
			if (data.func_76188_b()) {
				store.put(name, data.func_189551_b(new CompoundNBT()));
				data.func_76186_a(false);
			}
		});
	}
}
