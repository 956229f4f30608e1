// Stand-in for Minecraft 1.16.5: named world rules. Rules are registered once (usually from a static
// initialiser) and every world answers for every registered rule, with its default until set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> RULES = new LinkedHashMap<>();
	private final Map<RuleKey<?>, RuleValue<?>> values = new HashMap<>();

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		if (RULES.containsKey(key))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		RULES.put(key, type);
		return key;
	}

	public static Map<RuleKey<?>, RuleType<?>> getRules() {
		return RULES;
	}

	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		RuleType<T> type = (RuleType<T>) RULES.get(key);
		if (type == null)
			return null;
		return (T) values.computeIfAbsent(key, k -> type.create());
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		BooleanValue value = func_223585_a(key);
		return value != null && value.func_223572_a();
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String name;

		/**
		 * The category is dropped here, while Minecraft's key keeps it.
		 */
		public RuleKey(String name, Category category) {
			this.name = name;
		}

		public String func_223576_a() {
			return name;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof RuleKey && ((RuleKey<?>) o).name.equals(name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Function<RuleType<T>, T> factory;

		RuleType(Function<RuleType<T>, T> factory) {
			this.factory = factory;
		}

		public T create() {
			return factory.apply(this);
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
		protected final RuleType<T> type;

		public RuleValue(RuleType<T> type) {
			this.type = type;
		}
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean value;

		public BooleanValue(RuleType<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		private static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(type -> new BooleanValue(type, defaultValue));
		}

		public boolean func_223572_a() {
			return value;
		}

		/**
		 * The server argument is ignored here, while Minecraft's setter also notifies the server
		 * of the change.
		 */
		public void func_223570_a(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}
}
