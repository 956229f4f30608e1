/*
 * Covers the mod's two stores of variables: per-player values held in a capability, and per-world
 * map variables. The tests drive gameplay through the harness and check the values in three
 * places. These are memory, the last sync message decoded as a client would read it, and a copy
 * made by a save and reload or by a respawn. A third test checks the order of the network message
 * ids. Because the packet channel is static, the tests clear its record of sent packets before
 * acting, so only their own messages are inspected.
 */
package net.mcreator.minedriderw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables.MapVariables;
import net.mcreator.minedriderw.MinedriderwModVariables.PlayerVariables;
import net.mcreator.minedriderw.MinedriderwModVariables.PlayerVariablesSyncMessage;
import net.mcreator.minedriderw.MinedriderwModVariables.WorldSavedDataSyncMessage;
import net.mcreator.minedriderw.item.CJItem;
import net.mcreator.minedriderw.item.WDriverItem;
import net.mcreator.minedriderw.keybind.AbilityKeyBinding;
import net.mcreator.minedriderw.keybind.HenshinKeyBinding;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import standin.Harness;

class VariablesTest {
	/**
	 * Yields null instead of throwing when the player lacks the capability; the null side asks for
	 * it without a direction.
	 */
	private static PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The latest message of the type sent to clients, decoded as the client would. */
	private static <T> T lastSent(Class<T> type, Object target) {
		// The class is matched by identity, so subclasses are not picked up, and the target by
		// reference; passing null selects messages with no player target, which the map test uses
		// for its broadcast.
		List<SimpleChannel.Sent> sent = MinedriderwMod.PACKET_HANDLER.sent.stream()
				.filter(s -> s.type == type && s.target.target == target).collect(Collectors.toList());
		assertTrue(!sent.isEmpty(), "no " + type.getSimpleName() + " sent");
		// Only the most recent match is decoded, so earlier syncs of the same type are ignored.
		return type.cast(MinedriderwMod.PACKET_HANDLER.decode(sent.get(sent.size() - 1)));
	}

	@Test
	void playerVariablesSetByTheWDriverAreSyncedSavedAndKeptOnRespawn() {
		Harness game = Harness.start();
		// PACKET_HANDLER is a static field, so its record is cleared to leave only this test's
		// messages.
		MinedriderwMod.PACKET_HANDLER.sent.clear();
		ServerPlayerEntity p = game.addPlayer("A");
		assertNotNull(vars(p));
		assertTrue(vars(p).head.func_190926_b());
		// The login sync must carry the same empty head stack as the fresh capability.
		assertTrue(lastSent(PlayerVariablesSyncMessage.class, p).data.head.func_190926_b(), "synced on login");

		game.wear(p, EquipmentSlotType.HEAD, new ItemStack(CJItem.helmet));
		game.hold(p, Hand.MAIN_HAND, new ItemStack(WDriverItem.block));
		game.use(p, Hand.MAIN_HAND);
		// The attribute value read right after the use is the figure the driver is expected to
		// have stored as beforeSpeed.
		double speed = p.func_110148_a(Attributes.field_233821_d_).func_111125_b();
		assertEquals(CJItem.helmet, vars(p).head.func_77973_b());
		assertEquals(speed, vars(p).beforeSpeed);
		PlayerVariables synced = lastSent(PlayerVariablesSyncMessage.class, p).data;
		assertEquals(CJItem.helmet, synced.head.func_77973_b());
		assertEquals(speed, synced.beforeSpeed);

		// Writes the player to NBT and reads that into a new player object, so the values must
		// pass through the capability's own save and load.
		CompoundNBT nbt = p.func_189511_e(new CompoundNBT());
		ServerPlayerEntity loaded = new ServerPlayerEntity(game.server, game.world, "A");
		loaded.func_70020_e(nbt);
		assertEquals(CJItem.helmet, vars(loaded).head.func_77973_b());
		assertEquals(speed, vars(loaded).beforeSpeed);

		// Respawn returns a new player object, so the values must be copied across and then sent
		// to the client again.
		ServerPlayerEntity respawned = game.respawn(p);
		assertNotSame(p, respawned);
		assertEquals(CJItem.helmet, vars(respawned).head.func_77973_b());
		assertEquals(speed, vars(respawned).beforeSpeed);
		assertEquals(CJItem.helmet, lastSent(PlayerVariablesSyncMessage.class, respawned).data.head.func_77973_b(), "synced on respawn");
	}

	@Test
	void mapVariablesAreOnePerServerSyncedToAllAndSurviveASaveAndLoad() {
		Harness game = Harness.start();
		MinedriderwMod.PACKET_HANDLER.sent.clear();
		ServerPlayerEntity p = game.addPlayer("A");
		MapVariables map = MapVariables.get(game.world);
		// Repeated calls to get within one loaded world return one shared instance.
		assertSame(map, MapVariables.get(game.world));
		assertEquals(0, map.bestrelevanceAmountCyclone, "a new world starts at the defaults");
		assertEquals("", map.bestrelevanceCyclone);

		// No procedure raises a player's relevance, so it is set here; BestRelevanceFactor (each player tick) records it.
		vars(p).relevanceCyclone = 7;
		game.tick(1);
		assertEquals(7, map.bestrelevanceAmountCyclone);
		// The best holder is stored as the string form of the value func_110124_au returns for the
		// player, not as the player name.
		assertEquals(p.func_110124_au().toString(), map.bestrelevanceCyclone);
		// A null target picks the broadcast, and the cast is needed because the message exposes
		// its data under a wider type.
		MapVariables synced = (MapVariables) lastSent(WorldSavedDataSyncMessage.class, null).data;
		assertEquals(7, synced.bestrelevanceAmountCyclone);

		// After the reload, get returns a new object read back from saved data, which must still
		// hold 7 and the same holder.
		game.world.saveAndReloadData();
		MapVariables reloaded = MapVariables.get(game.world);
		assertNotSame(map, reloaded);
		assertEquals(7, reloaded.bestrelevanceAmountCyclone);
		assertEquals(p.func_110124_au().toString(), reloaded.bestrelevanceCyclone);
	}

	@Test
	void networkMessagesGetIdsFromZeroInRegistrationOrder() {
		Harness.start();
		// The key bindings register theirs while the scan constructs them (in scan order); the variables
		// handler is built after every element, so its two messages come last.
		List<Class<?>> types = MinedriderwMod.PACKET_HANDLER.getIds().values().stream().collect(Collectors.toList());
		// Exactly four messages, numbered from zero with no gaps.
		assertEquals(Arrays.asList(0, 1, 2, 3), MinedriderwMod.PACKET_HANDLER.getIds().keySet().stream().collect(Collectors.toList()));
		// A set comparison for ids 0 and 1 leaves the relative order of the two key-binding
		// messages open.
		assertEquals(new HashSet<>(Arrays.asList(HenshinKeyBinding.KeyBindingPressedMessage.class, AbilityKeyBinding.KeyBindingPressedMessage.class)),
				new HashSet<>(types.subList(0, 2)));
		assertEquals(Arrays.asList(WorldSavedDataSyncMessage.class, PlayerVariablesSyncMessage.class), types.subList(2, 4));
	}
}
