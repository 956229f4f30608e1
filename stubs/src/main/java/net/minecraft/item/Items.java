// Stand-in for Minecraft 1.16.5: air (the empty stack's item) and emerald, which the mod trades for.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft", "air");
	public static final Item field_151166_bC = new Item(new Item.Properties()).setRegistryName("minecraft", "emerald");
}
