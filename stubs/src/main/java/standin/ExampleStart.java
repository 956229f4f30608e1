// The example start (part of the stand-in host, not Minecraft): loads the mod as Forge would, starts a
// server with one world and one player, lets the player open a W set, put on the driver, insert two
// memories with the Henshin key and change, then prints what was registered and what happened.
package standin;

import java.util.stream.Collectors;

import org.lwjgl.glfw.GLFW;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModElements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleStart {
	public static void main(String[] args) {
		Harness game = Harness.start();
		MinedriderwMod mod = (MinedriderwMod) ModLoader.getModInstance();
		System.out.println("Elements found by the scan, in sortid order (" + mod.elements.getElements().size() + "):");
		System.out.println("  " + mod.elements.getElements().stream().map(e -> e.getClass().getSimpleName()).collect(Collectors.joining(", ")));
		System.out.println("Sounds registered (" + MinedriderwModElements.sounds.size() + "):");
		System.out.println("  " + ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(ResourceLocation::toString).sorted().collect(Collectors.joining(", ")));
		System.out.println("Items " + count("minedriderw", ForgeRegistries.ITEMS.getKeys()) + ", effects " + count("minedriderw", ForgeRegistries.POTIONS.getKeys())
				+ ", particles " + count("minedriderw", ForgeRegistries.PARTICLE_TYPES.getKeys()) + ", entity types "
				+ count("minedriderw", ForgeRegistries.ENTITIES.getKeys()));

		// addPlayer also makes this server player the client's player, so one object plays both
		// sides; in the game the client has its own player object.
		ServerPlayerEntity player = game.addPlayer("Dev");
		game.setGameRule("driverSound", true);
		game.hold(player, Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minedriderw:w_set"))));
		game.use(player, Hand.MAIN_HAND);
		System.out.println("After opening the W set, the inventory holds: " + player.field_71071_by.field_70462_a.stream()
				.filter(s -> !s.func_190926_b()).map(ItemStack::toString).collect(Collectors.joining(", ")));
		game.hold(player, Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minedriderw:w_driver"))));
		game.use(player, Hand.MAIN_HAND);
		game.tick(2);
		System.out.println("After using the W driver, the player wears (feet to head): " + Harness.armor(player));
		game.hold(player, Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minedriderw:gaia_memory_cyclone"))));
		game.hold(player, Hand.OFF_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minedriderw:gaia_memory_joker"))));
		game.pressKey(player, GLFW.GLFW_KEY_V);
		System.out.println("After pressing V with Cyclone and Joker held: " + Harness.armor(player));
		game.pressKey(player, GLFW.GLFW_KEY_V);
		game.tick(1);
		System.out.println("After pressing V again, the effects on the player: " + player.func_70651_bq());
		game.tick(85);
		System.out.println("85 ticks later the player wears: " + Harness.armor(player) + " with " + player.func_70651_bq());
		game.command(player, "relevancefactor");
		System.out.println("/relevancefactor answered: " + String.join(" | ", player.messages));
		System.out.println("Sounds played: " + game.world.sounds);
		System.out.println("Commands the mod ran (recorded, not run): " + game.server.func_195571_aL().recorded.stream()
				.collect(Collectors.groupingBy(c -> c.command, java.util.LinkedHashMap::new, Collectors.counting())));
		System.out.println("Particles spawned: " + game.world.particles.size());
	}

	private static long count(String namespace, java.util.Set<ResourceLocation> keys) {
		return keys.stream().filter(k -> k.func_110624_b().equals(namespace)).count();
	}
}
