// Stand-in for Minecraft 1.16.5: the one vanilla effect the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76441_p = new Effect(EffectType.BENEFICIAL, 8356754).setRegistryName("minecraft", "invisibility");
}
