/*
 * Defines a boolean game rule named driverSound, in the player category and off by default. Its
 * rule type comes from a static factory on GameRules.BooleanValue that is found by name through
 * reflection.
 */
package net.mcreator.minedriderw.world;

import java.lang.reflect.Method;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@MinedriderwModElements.ModElement.Tag
public class DriverSoundGameRule extends MinedriderwModElements.ModElement {

	/**
	 * The key is built during static initialization, when this class first loads, before any
	 * instance exists.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("driverSound",
			GameRules.Category.PLAYER, create(false));

	public DriverSoundGameRule(MinedriderwModElements instance) {
		super(instance, 48);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			final Method ruleTypeCreateMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b",
					boolean.class);
			// Access is forced in case the method is not public, and the null receiver passed to
			// invoke means the method is static.
			ruleTypeCreateMethod.setAccessible(true);
			return (GameRules.RuleType) ruleTypeCreateMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
