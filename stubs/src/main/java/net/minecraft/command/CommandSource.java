// Stand-in for Minecraft 1.16.5: who runs a command, where, and with what permission.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Vector3d pos;
	private final World world;
	private final int permissionLevel;
	private final String name;
	private final Entity entity;
	private final boolean feedbackDisabled;

	public CommandSource(Vector3d pos, World world, int permissionLevel, String name, Entity entity, boolean feedbackDisabled) {
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(pos, world, permissionLevel, name, entity, true);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(pos, world, level, name, entity, feedbackDisabled);
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	/**
	 * Casts the stored world, so a client world throws ClassCastException here; the game's source
	 * holds a ServerWorld directly.
	 */
	public ServerWorld func_197023_e() {
		return (ServerWorld) world;
	}

	public Entity func_197022_f() {
		return entity;
	}
}
