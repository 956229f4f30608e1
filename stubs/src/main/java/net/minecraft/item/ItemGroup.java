// Stand-in for Minecraft 1.16.5: creative tabs (no screens here).
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	public static final ItemGroup field_78037_j = new ItemGroup("combat");

	public ItemGroup(String label) {
	}
}
