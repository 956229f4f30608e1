// Stand-in for Minecraft 1.16.5: a melee weapon (there is no melee combat in the stand-in).
package net.minecraft.item;

public class SwordItem extends Item {
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		// Tier, attack damage and attack speed are ignored here; Minecraft's sword uses them.
		super(properties.func_200917_a(1));
	}
}
