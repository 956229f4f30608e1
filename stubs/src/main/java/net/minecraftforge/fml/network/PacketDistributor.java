// Stand-in for Forge 36: who a message is sent to.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<net.minecraft.entity.player.ServerPlayerEntity> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");

	private final String name;

	private PacketDistributor(String name) {
		this.name = name;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(name, input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(name, null);
	}

	public static class PacketTarget {
		public final String kind;
		/** The player for PLAYER, null for ALL. */
		public final Object target;

		PacketTarget(String kind, Object target) {
			this.kind = kind;
			this.target = target;
		}
	}
}
