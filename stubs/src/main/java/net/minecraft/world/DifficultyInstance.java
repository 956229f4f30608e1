// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

public class DifficultyInstance {
	public float func_180168_b() {
		return 1.5f;
	}
}
