/*
 * Applies change and Cyclone effects to one player in a Harness world and checks which particles
 * are recorded after a tick. The recorded particles are split into those sent by the server and
 * those drawn only on the client. Before applying an effect, each case fills the player's
 * capability slots (soul and body, or the single slot), since the particle names follow the
 * memories held there. The barrier cases place a bullet, a mob and the player's own pet around the
 * Cyclone ring, then check their motion and health after one tick.
 */
package net.mcreator.minedriderw.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.entity.GunnerAEntity;
import net.mcreator.minedriderw.item.CTBulletItem;
import net.mcreator.minedriderw.item.GaiaMemoryAccelItem;
import net.mcreator.minedriderw.item.GaiaMemoryHeatItem;
import net.mcreator.minedriderw.item.GaiaMemoryLunaItem;
import net.mcreator.minedriderw.item.GaiaMemoryMetalItem;
import net.mcreator.minedriderw.item.MetalShaftItem;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import standin.Harness;

/** Particles drawn by the change effects while they tick, and the Cyclone barrier's ring. */
class VisualsTest {
	/**
	 * A new Harness is started before every case, so no particles, entities or effects carry over
	 * from one case to the next.
	 */
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	/**
	 * Looks the capability up on every call, so each field write goes to whatever object the
	 * player holds at that moment; orElse(null) makes a missing capability fail with a
	 * NullPointerException on the first write.
	 */
	private MinedriderwModVariables.PlayerVariables vars() {
		return p.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void apply(Effect effect, int duration) {
		// Amplifier 0 with both flags false, so only the duration differs between the cases that
		// call this.
		p.func_195064_c(new EffectInstance(effect, duration, 0, false, false));
	}

	private static Set<String> set(String... names) {
		return new HashSet<>(Arrays.asList(names));
	}

	/** Names of the particles spawned since the list was last cleared, server-sent or client-only. */
	private Set<String> particles(boolean clientOnly) {
		// Strips the mod namespace so assertions can use bare names, and collects into a set, so
		// repeats across ticks collapse and only which names appeared is compared.
		return game.world.particles.stream().filter(r -> r.clientOnly == clientOnly).map(r -> r.name.replace("minedriderw:", ""))
				.collect(Collectors.toSet());
	}

	@Test
	void wChangeDrawsItsRingAndWindInTheSoulAndBodyColours() {
		vars().soulSide = new ItemStack(GaiaMemoryHeatItem.block);
		vars().bodySide = new ItemStack(GaiaMemoryMetalItem.block);
		// Duration 2 with one tick means the effect is still active when the particles are read.
		apply(ChangeCJPotionEffect.potion, 2);
		game.tick(1);
		assertEquals(set("heat_particle", "metal_particle"), particles(false));
		// containsAll rather than equality, because the client-only side may hold more names; the
		// message prints the actual set if it fails.
		assertTrue(particles(true).containsAll(set("frag_heat", "frag_metal", "frag_w", "metal_particle")), particles(true).toString());
		assertTrue(particles(true).stream().noneMatch(n -> n.contains("cyclone") || n.contains("joker")), particles(true).toString());
	}

	@Test
	void lostChangeDrawsItsRingInTheSoulColourOnlyWhileItLasts() {
		vars().soulSide = new ItemStack(GaiaMemoryLunaItem.block);
		apply(ChangeLPotionEffect.potion, 2);
		// Duration 2 and two ticks: the ring is drawn while the effect lasts, then the list is
		// cleared and three more ticks must add nothing once it has expired.
		game.tick(2);
		assertEquals(set("luna_particle_3"), particles(false));
		assertEquals(set("frag_luna"), particles(true));
		game.world.particles.clear();
		game.tick(3);
		assertTrue(game.world.particles.isEmpty(), game.world.particles.toString());
	}

	@Test
	void accelChangeDrawsTheAccelRingsAndWind() {
		vars().monoSlot = new ItemStack(GaiaMemoryAccelItem.block);
		apply(ChangeAPotionEffect.potion, 2);
		game.tick(1);
		assertEquals(set("accel_particle", "accel_particle_2", "accel_particle_3"), particles(false));
		assertEquals(set("frag_accel", "frag_w"), particles(true));
	}

	@Test
	void cycloneBarrierRingStopsTaggedProjectilesAndHurtsOthersButNotTheCasterOrItsPets() {
		// CycloneMetal's ring (radius 2) starts at (x + 2, z), 1 to 2 blocks up; near its start the height stays
		// in reach of these spots whatever the random start height is, and the bullet touches neither mob
		AbstractArrowEntity bullet = (AbstractArrowEntity) CTBulletItem.arrow.func_200721_a(game.world);
		bullet.func_70107_b(2.3, 1.25, -0.2);
		bullet.func_189654_d(true);
		bullet.func_213293_j(0, 0, -0.2);
		game.world.func_217376_c(bullet);
		MonsterEntity mob = new MonsterEntity(EntityType.field_200725_aD, game.world);
		// At (√2, 0, √2) the mob is 2 blocks from the origin (2 + 2 = 4 = 2²), so it sits on the
		// ring at 45 degrees.
		mob.func_70107_b(Math.sqrt(2), 0, Math.sqrt(2));
		game.world.func_217376_c(mob);
		TameableEntity pet = (TameableEntity) GunnerAEntity.entity.func_200721_a(game.world);
		// The pet is tied to the player here, and the player is the one casting the barrier.
		pet.func_193101_c(p);
		// The pet sits at angle π/16 on the same radius 2, close to the ring's start, so it is
		// within reach and must stay unhurt only because of whom it belongs to.
		pet.func_70107_b(2 * Math.cos(Math.PI / 16), 0, 2 * Math.sin(Math.PI / 16));
		game.world.func_217376_c(pet);

		// the barrier is what a Cyclone user holding the Metal Shaft gets each tick
		game.hold(p, Hand.MAIN_HAND, new ItemStack(MetalShaftItem.block));
		apply(CyclonePotionEffect.potion, 20);
		game.tick(1);
		assertTrue(p.func_70644_a(CycloneBarrierPotionEffect.potion));
		// The bullet was launched with a z speed of -0.2, so zero motion with z still at -0.2
		// means it was stopped before it moved at all.
		assertEquals(0, bullet.func_213322_ci().func_72433_c());
		assertEquals(-0.2, bullet.func_226281_cx_(), 1e-9);
		assertTrue(mob.func_110143_aJ() < mob.func_110138_aP());
		assertEquals(pet.func_110138_aP(), pet.func_110143_aJ());
		// The caster also keeps full health while standing at the centre of its own ring.
		assertEquals(p.func_110138_aP(), p.func_110143_aJ());
		assertTrue(particles(false).contains("cyclone_particle"));
		assertTrue(particles(true).contains("wind_particle"));
	}

	@Test
	void theCycloneBarrierSendsAMarkedProjectileBackTheWayItCame() {
		game.hold(p, Hand.MAIN_HAND, new ItemStack(MetalShaftItem.block));
		apply(CyclonePotionEffect.potion, 20);
		game.tick(1);
		AbstractArrowEntity bullet = (AbstractArrowEntity) CTBulletItem.arrow.func_200721_a(game.world);
		// outside the reach of CycloneMetal's ring (radius 2) before and after it turns
		bullet.func_70107_b(2, 1.5, 2.4);
		bullet.func_189654_d(true);
		bullet.func_70186_c(-0.6, 0, -0.8, 0.5f, 0);
		// This persistent flag is what the reversal looks for; the bullet in the previous case
		// does not have it.
		bullet.getPersistentData().func_74757_a("CycloneBarrierProjectile", true);
		game.world.func_217376_c(bullet);
		game.tick(1);
		// Scaling by 1/0.99 removes that tick's 0.99 factor, so the result can be compared with
		// (0.6, 0, 0.8), the exact opposite of the (-0.6, 0, -0.8) direction it was launched in.
		Vector3d motion = bullet.func_213322_ci().func_186678_a(1 / 0.99);
		assertEquals(0.6, motion.field_72450_a, 1e-3);
		assertEquals(0, motion.field_72448_b, 1e-3);
		assertEquals(0.8, motion.field_72449_c, 1e-3);
	}
}
