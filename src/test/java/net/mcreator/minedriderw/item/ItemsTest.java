/*
 * Uses reflection over the mod's loaded elements to check registration. The first test visits each
 * ObjectHolder field in element classes from the item and potion packages. Each one must be public
 * and static, hold a value, and be the same object the Forge registry returns for the annotation's
 * name. The second test finds each element with a public arrow field and checks that its entity
 * type is registered in the minedriderw namespace.
 */
package net.mcreator.minedriderw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import standin.Harness;
import standin.ModLoader;

class ItemsTest {
	/**
	 * Starts the harness and returns the loaded mod's element list; each call starts it again.
	 */
	private static List<MinedriderwModElements.ModElement> elements() {
		Harness.start();
		return ((MinedriderwMod) ModLoader.getModInstance()).elements.getElements();
	}

	@Test
	void everyItemAndEffectObjectHolderIsFilledWithTheObjectRegisteredUnderItsName() throws IllegalAccessException {
		int holders = 0;
		for (MinedriderwModElements.ModElement element : elements()) {
			String pkg = element.getClass().getPackage().getName();
			// Element classes are told apart by the suffix of their package name alone.
			if (!pkg.endsWith(".item") && !pkg.endsWith(".potion"))
				continue;
			for (Field field : element.getClass().getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				String where = element.getClass().getSimpleName() + "." + field.getName();
				assertTrue(Modifier.isPublic(field.getModifiers()) && Modifier.isStatic(field.getModifiers()), where);
				// get with a null receiver reads a static field, which the line above has just
				// required.
				Object value = field.get(null);
				assertNotNull(value, where);
				ResourceLocation name = new ResourceLocation(holder.value());
				// Any holder value that is not an Item is looked up in the POTIONS registry, so
				// every other holder in these packages must be registered there.
				IForgeRegistry<?> registry = value instanceof Item ? ForgeRegistries.ITEMS : ForgeRegistries.POTIONS;
				assertSame(value, registry.getValue(name), where);
				assertEquals(name, ((ForgeRegistryEntry<?>) value).getRegistryName(), where);
				holders++;
			}
		}
		// The exact count makes the test fail if a holder is added or removed without this number
		// being changed.
		assertEquals(206, holders, "holders in the item and potion elements");
	}

	@Test
	void theBulletEntityTypesOfTheRangedItemsAreRegisteredInTheModsNamespace() throws ReflectiveOperationException {
		int arrows = 0;
		for (MinedriderwModElements.ModElement element : elements()) {
			Field field;
			try {
				// getField finds public fields only, inherited ones included; a class with none is
				// skipped.
				field = element.getClass().getField("arrow");
			} catch (NoSuchFieldException e) {
				continue;
			}
			EntityType<?> arrow = (EntityType<?>) field.get(null);
			String where = element.getClass().getSimpleName();
			assertEquals("minedriderw", arrow.getRegistryName().func_110624_b(), where);
			assertSame(arrow, ForgeRegistries.ENTITIES.getValue(arrow.getRegistryName()), where);
			arrows++;
		}
		// Exactly five elements must expose an arrow field.
		assertEquals(5, arrows);
	}
}
