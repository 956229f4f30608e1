// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block(false).setRegistryName("minecraft", "air");
	public static final Block field_150348_b = new Block(true).setRegistryName("minecraft", "stone");
}
