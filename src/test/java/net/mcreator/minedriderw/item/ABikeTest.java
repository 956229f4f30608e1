/*
 * Exercises the A bike and A gunner chest items worn by player A, advancing the world one tick at
 * a time. First, sneaking in the gunner body turns it back into the bike and leaves a tamed
 * GunnerA mob owned by A. Second, a sprinting rider who faces a wall jumps and swaps to the
 * airborne body. Third, sprinting on open ground speeds the rider up, plays a start sound, and
 * counts ticks in the AccelBikeTime value of the player's persistent data. Last, a rider who runs
 * into a mob hurts it and throws it.
 */
package net.mcreator.minedriderw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.minedriderw.entity.GunnerAEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import standin.Harness;

class ABikeTest {
	private Harness game;
	private ServerPlayerEntity p;

	@BeforeEach
	void start() {
		game = Harness.start();
		p = game.addPlayer("A");
	}

	private Item chest() {
		return p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b();
	}

	/**
	 * Collects the GunnerA mobs currently in the world list, in list order.
	 */
	private List<GunnerAEntity.CustomEntity> gunners() {
		return game.world.getEntities().stream().filter(e -> e instanceof GunnerAEntity.CustomEntity).map(e -> (GunnerAEntity.CustomEntity) e)
				.collect(Collectors.toList());
	}

	@Test
	void sneakingInTheGunnerBodyLeavesATamedGunnerAOwnedByThePlayerAndRidesOnAsTheBike() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(AGunnnerItem.body));
		// Sneaking is set before the tick so the worn body's check sees it during that tick.
		p.func_226284_e_(true);
		game.tick(1);
		assertEquals(ABikeItem.body, chest());
		List<GunnerAEntity.CustomEntity> found = gunners();
		assertEquals(1, found.size());
		assertTrue(found.get(0).func_70909_n());
		assertEquals(p.func_110124_au(), found.get(0).func_184753_b());
		assertTrue(found.get(0).func_152114_e(p));

		// Three more ticks with sneaking still on must neither spawn a second mob nor change the
		// body.
		game.tick(3);
		assertEquals(ABikeItem.body, chest());
		assertEquals(1, gunners().size(), "sneaking on the bike summons nothing more");
	}

	@Test
	void sprintingIntoAWallAheadLiftsTheRiderAndSwapsToTheAirborneBodyUntilThePathIsClear() {
		// The stand-in world is solid below y = 0: a rider standing 1.5 below the surface has the wall in
		// front of it at head height (y + 1) and its eyes above the surface.
		Item[][] pairs = {{ABikeItem.body, ABike2Item.body}, {AGunnnerItem.body, AGunnner2Item.body}};
		for (Item[] pair : pairs) {
			// Restarting gives each pair a fresh world and player, so the second pair starts free
			// of the first pair's body, position and motion.
			start();
			game.wear(p, EquipmentSlotType.CHEST, new ItemStack(pair[0]));
			p.func_70107_b(0, -1.5, 0);
			p.func_70031_b(true);
			game.tick(1);
			assertEquals(pair[1], chest());
			assertEquals(0.75, p.func_213322_ci().field_72448_b, 1e-9, "jumps");
			// The sprint push of 0.3 along the facing (+z), then the same push again with the jump.
			assertEquals(0.6, p.func_213322_ci().field_72449_c, 1e-9);
			game.tick(1);
			// One tick later the rider must be back at y = 0, on the surface, and the ground body
			// worn again.
			assertEquals(0, p.func_226278_cu_(), 1e-9);
			assertEquals(pair[0], chest());
		}
	}

	@Test
	void sprintingOnOpenGroundSpeedsTheRiderUpAndPlaysTheStartSoundOnTheFirstTwoTicksOnly() {
		game.setGameRule("driverSound", true);
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(ABikeItem.body));
		p.func_70031_b(true);
		// Over three sprinting ticks the counter reaches 3, one per tick, while the bike sound is
		// expected only twice, on the first two.
		game.tick(3);
		assertEquals(ABikeItem.body, chest());
		assertTrue(p.func_226281_cx_() > 0.4, "moved forward: " + p);
		assertEquals(3, p.getPersistentData().func_74769_h("AccelBikeTime"));
		assertEquals(2, game.world.sounds.stream().filter(s -> s.name.equals("minedriderw:bike")).count());

		p.func_70031_b(false);
		// One tick without sprinting must reset the counter to zero.
		game.tick(1);
		assertEquals(0, p.getPersistentData().func_74769_h("AccelBikeTime"));
	}

	@Test
	void aSprintingRiderHurtsAndThrowsAMobItRunsIntoButNotItself() {
		game.wear(p, EquipmentSlotType.CHEST, new ItemStack(ABikeItem.body));
		// A starting motion of 0.5 along +z carries the rider onto the mob's spot within one tick.
		p.func_213293_j(0, 0, 0.5);
		p.func_70031_b(true);
		MonsterEntity mob = new MonsterEntity(EntityType.field_200725_aD, game.world);
		mob.func_70107_b(0, 0, 0.5);
		game.world.func_217376_c(mob);
		game.tick(1);
		// The rider moved to z = 0.5 with 0.3 of its speed left: 0.3 * 10 = 3 damage to an unarmoured mob.
		assertEquals(mob.func_110138_aP() - 3, mob.func_110143_aJ(), 1e-4);
		assertTrue(mob.func_226278_cu_() > 0 && mob.func_226281_cx_() > 1, "thrown up and forward: " + mob);
		// The rider's own health stays full, so the hit must not be applied to the rider itself.
		assertEquals(p.func_110138_aP(), p.func_110143_aJ());
	}
}
