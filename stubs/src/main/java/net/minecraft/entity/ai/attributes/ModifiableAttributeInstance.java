// Stand-in for Minecraft 1.16.5: an entity's own value of an attribute (no modifiers in the stand-in).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private double baseValue;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111125_b() {
		return baseValue;
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * Returns the base unchanged, unlike the game.
	 */
	public double func_111126_e() {
		return baseValue;
	}
}
