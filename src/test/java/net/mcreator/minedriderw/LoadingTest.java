/*
 * Checks what loading the mod through Harness.start yields. The scanned element list must contain
 * DriverSoundGameRule and be ordered by the elements' own compareTo. The static sounds map must
 * hold 73 entries, and the Forge sound registry must return each one under its map key.
 */
package net.mcreator.minedriderw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Harness;
import standin.ModLoader;

class LoadingTest {
	@Test
	void scanFindsElementsInSortOrderAndRegistersEverySoundUnderItsOwnName() {
		Harness.start();
		MinedriderwMod mod = (MinedriderwMod) ModLoader.getModInstance();
		List<MinedriderwModElements.ModElement> elements = mod.elements.getElements();
		List<String> names = elements.stream().map(e -> e.getClass().getSimpleName()).collect(Collectors.toList());
		assertTrue(names.contains("DriverSoundGameRule"));
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).compareTo(elements.get(i)) <= 0, "sortid order at " + names.get(i));
		assertEquals(73, MinedriderwModElements.sounds.size());
		// Each map key is looked up in the registry, so a sound registered under a name other than
		// its key fails here.
		MinedriderwModElements.sounds.forEach((key, sound) -> assertEquals(sound, ForgeRegistries.SOUND_EVENTS.getValue(key)));
		// A direct lookup by a literal name, so this check does not depend on the map's own keys.
		assertEquals(new ResourceLocation("minedriderw:change_c"),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_c")).getRegistryName());
	}
}
