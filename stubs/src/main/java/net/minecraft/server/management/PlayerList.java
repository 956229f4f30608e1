// Stand-in for Minecraft 1.16.5: the players on the server; joining and respawning post Forge's player events.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public ServerPlayerEntity join(String name, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), name);
		player.func_70107_b(x, y, z);
		server.func_241755_D_().func_217376_c(player);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** After death (or leaving the End): a new player object replaces the old one. */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean keepEverything) {
		// The new player stays at the old position and gets only what Clone handlers copy; the
		// game sends it to its respawn point and copies data.
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), old.getName());
		player.func_70107_b(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		server.func_241755_D_().removeEntity(old);
		players.set(players.indexOf(old), player);
		server.func_241755_D_().func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
