/*
 * Drives the B key through the harness and checks three outcomes. With the full A suit, the first
 * press sets the eye-height scale at once and swaps the three visible pieces for the bike set on
 * the second tick. A second press resets the scale and brings the A suit back two ticks later.
 * With the Gunner chest, each press spawns one shot owned by the player, and with a mismatched
 * suit nothing happens. Every test builds its suit with wear, which always puts the same driver in
 * the feet.
 */
package net.mcreator.minedriderw.keybind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.minedriderw.item.ABikeItem;
import net.mcreator.minedriderw.item.AGunnnerItem;
import net.mcreator.minedriderw.item.AItem;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.AccelGunnerFireItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import standin.Harness;

/** The ability key (B): the Accel suit turns into its bike and back, and the Gunner fires. */
class AbilityKeyTest {
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	private void press() {
		game.pressKey(p, GLFW.GLFW_KEY_B);
	}

	private void wear(Item head, Item body, Item legs) {
		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(head));
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(body));
		game.wear(p, EquipmentSlotType.LEGS, new ItemStack(legs));
		// The feet slot always gets the Accel driver, whatever pieces are passed, so only head,
		// chest and legs vary between tests.
		game.wear(p, EquipmentSlotType.FEET, new ItemStack(AccelDriver2AccelItem.body));
	}

	private List<Item> suit() {
		// The harness lists armor feet to head, so indices 1 to 3 give legs, chest and head in
		// that order and leave the driver out.
		return Harness.armor(p).subList(1, 4).stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
	}

	private List<String> commands() {
		return game.server.func_195571_aL().recorded.stream().map(c -> c.command).collect(Collectors.toList());
	}

	@Test
	void theASuitBecomesTheBikeTwoTicksAfterThePressAndThenBack() {
		wear(AItem.helmet, AItem.body, AItem.legs);
		press();
		assertTrue(commands().contains("scale set pehkui:eye_height 0.55"), commands().toString());
		game.tick(1);
		// One tick after the press the suit is still unchanged; the swap lands only on the second
		// tick.
		assertEquals(Arrays.asList(AItem.legs, AItem.body, AItem.helmet), suit());
		game.tick(1);
		assertEquals(Arrays.asList(ABikeItem.legs, ABikeItem.body, ABikeItem.helmet), suit());

		press();
		assertTrue(commands().contains("scale reset pehkui:eye_height"), commands().toString());
		game.tick(2);
		assertEquals(Arrays.asList(AItem.legs, AItem.body, AItem.helmet), suit());
	}

	@Test
	void theGunnerFiresOneShotPerPress() {
		wear(ABikeItem.helmet, AGunnnerItem.body, ABikeItem.legs);
		press();
		List<Entity> shots = game.world.getEntities().stream().filter(e -> e instanceof AccelGunnerFireItem.ArrowCustomEntity).collect(Collectors.toList());
		assertEquals(1, shots.size());
		// The single shot's func_234616_v_ must be the player who pressed.
		assertEquals(p, ((AccelGunnerFireItem.ArrowCustomEntity) shots.get(0)).func_234616_v_());
		// Firing leaves the Gunner chest in place.
		assertEquals(AGunnnerItem.body, p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		press();
		// No ticks pass between the presses, yet the second press adds a second shot, so there is
		// no wait between shots.
		assertEquals(2, game.world.getEntities().stream().filter(e -> e instanceof AccelGunnerFireItem.ArrowCustomEntity).count());
	}

	@Test
	void withoutAnAccelSuitThePressDoesNothing() {
		wear(ABikeItem.helmet, AItem.body, AItem.legs);
		press();
		game.tick(3);
		assertEquals(Arrays.asList(AItem.legs, AItem.body, ABikeItem.helmet), suit());
		assertTrue(commands().stream().noneMatch(c -> c.startsWith("scale")), commands().toString());
		// Exactly one entity remains in the world, so no shot was spawned.
		assertEquals(1, game.world.getEntities().size());
	}
}
