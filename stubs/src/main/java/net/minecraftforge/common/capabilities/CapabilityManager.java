// Stand-in for Forge 36: registering a capability fills every @CapabilityInject field found by the scan.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final List<Field> injectionPoints = new ArrayList<>();

	public void addInjectionPoint(Field field) {
		injectionPoints.add(field);
	}

	/**
	 * Registering a type twice injects again here, while Forge throws.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		for (Field f : injectionPoints) {
			if (f.getAnnotation(CapabilityInject.class).value() != type)
				continue;
			try {
				f.setAccessible(true);
				f.set(null, cap);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
