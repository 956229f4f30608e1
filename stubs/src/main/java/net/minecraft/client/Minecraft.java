// Stand-in for Minecraft 1.16.5's client: there is no window. The player whose keys are pressed is the
// harness's player, and no screen is ever open unless a test sets one.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public PlayerEntity field_71439_g;
	public Object field_71462_r;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
