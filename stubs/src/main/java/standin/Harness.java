// Part of the stand-in host (not Minecraft): gives the example and the tests what the game gives a player.
// It loads the mod, starts a server with one world, adds players and ticks; a player can hold, wear and use
// items, swing, right-click a mob, press a key and run a command. Nothing here knows the mod.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class Harness {
	public final MinecraftServer server;
	public final ServerWorld world;

	private Harness() {
		ModLoader.load();
		server = new MinecraftServer();
		world = server.func_241755_D_();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		List<VillagerTrades.ITrade> generic = new ArrayList<>(), rare = new ArrayList<>();
		MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
		VillagerTrades.field_221240_b.put(1, generic.toArray(new VillagerTrades.ITrade[0]));
		VillagerTrades.field_221240_b.put(2, rare.toArray(new VillagerTrades.ITrade[0]));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
	}

	/** Loads the mod (once) and starts a new server with one world. */
	public static Harness start() {
		return new Harness();
	}

	/** A player joins, standing on the floor at (0, 0, 0). The latest player is the one at the keyboard. */
	public ServerPlayerEntity addPlayer(String name) {
		ServerPlayerEntity player = server.func_184103_al().join(name, 0, 0, 0);
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	public void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}

	public void hold(PlayerEntity player, Hand hand, ItemStack stack) {
		player.func_184611_a(hand, stack);
	}

	public void wear(PlayerEntity player, EquipmentSlotType slot, ItemStack stack) {
		player.func_184201_a(slot, stack);
	}

	/**
	 * Right-click in the air with what the hand holds; the hand then holds the stack the item returns. An item
	 * still cooling down does nothing, as on a server.
	 */
	public ActionResultType use(PlayerEntity player, Hand hand) {
		ItemStack held = player.func_184586_b(hand);
		if (player.func_184811_cZ().func_185141_a(held.func_77973_b()))
			return ActionResultType.PASS;
		ActionResult<ItemStack> result = held.func_77957_a(world, player, hand);
		if (result.func_188398_b() != held)
			player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}

	/** Lets go of the use button after holding it for some ticks (bows and other ranged items fire then). */
	public void stopUsing(PlayerEntity player, int ticksHeld) {
		tick(ticksHeld);
		player.func_184597_cx();
	}

	public void swing(PlayerEntity player, Hand hand) {
		player.func_184609_a(hand);
	}

	public ActionResultType interact(PlayerEntity player, MobEntity mob, Hand hand) {
		return mob.func_184230_a(player, hand);
	}

	/** Presses and releases a key (a GLFW key code) on the client of this player. */
	public void pressKey(PlayerEntity player, int key) {
		Minecraft.func_71410_x().field_71439_g = player;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_PRESS, 0));
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_RELEASE, 0));
	}

	/** Runs a chat command as the player (the leading slash is optional). */
	public int command(PlayerEntity player, String command) {
		return server.func_195571_aL().func_197059_a(player.func_195051_bN(), command);
	}

	/** The player dies and respawns as a new player object. */
	public ServerPlayerEntity respawn(ServerPlayerEntity player) {
		ServerPlayerEntity respawned = server.func_184103_al().func_232644_a_(player, false);
		if (Minecraft.func_71410_x().field_71439_g == player)
			Minecraft.func_71410_x().field_71439_g = respawned;
		return respawned;
	}

	/** Sets a boolean game rule of the world by its name, as /gamerule does. */
	public void setGameRule(String name, boolean value) {
		GameRules.getRules().keySet().stream().filter(k -> k.func_223576_a().equals(name)).findFirst().ifPresent(key -> {
			@SuppressWarnings("unchecked")
			GameRules.BooleanValue rule = world.func_72912_H().func_82574_x().func_223585_a((GameRules.RuleKey<GameRules.BooleanValue>) key);
			rule.func_223570_a(value, server);
		});
	}

	/** The armour a player wears, feet first. */
	public static List<ItemStack> armor(PlayerEntity player) {
		return Arrays.asList(player.field_71071_by.field_70460_b.toArray(new ItemStack[0]));
	}
}
