/*
 * Keeps a world-wide record of the highest relevance value any player has reached for each of ten
 * riders, and of which player holds that record. A Forge event subscriber fires on every player
 * tick, packs the player's position, world, entity and the event into a dependency map and hands
 * it to executeProcedure. That method reads the player's values from the player-variables
 * capability and compares each one against the stored best in
 * MinedriderwModVariables.MapVariables. When a value is higher, it overwrites both the amount and
 * the holder and syncs after each write.
 */
package net.mcreator.minedriderw.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BestRelevanceFactorProcedure {
	// Runs the procedure for every player at the end of each player tick
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks fire in both the START and END phases, so this filter keeps the check
			// to one run per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// The world is taken from the player, so the record read and written is the one
				// for the world the player is in at that moment.
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The keys here must match the names executeProcedure looks up; a misspelled
					// key would make it log a warning and return without checking anything.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}

	// Records the player's relevance and UUID as the world's best for each rider when it exceeds the stored best
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns quietly; the warning is logged only when
		// the key is missing from the map altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure BestRelevanceFactor!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure BestRelevanceFactor!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The test is a strict greater-than, so a tie keeps the current holder: with a stored best
		// of 12, a player at 12 changes nothing, while 13 replaces both the amount and the holder.
		// A player without the capability is compared using the defaults of a fresh
		// PlayerVariables.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountCyclone) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				// The amount is written and synced first, then the holder is written and synced
				// again, so each record change makes two separate syncData calls.
				_vars.bestrelevanceAmountCyclone = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceCyclone;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				// The holder is kept as the string form of the entity's func_110124_au() value.
				_vars.bestrelevanceCyclone = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// Each rider is checked on its own, in this fixed order, so one tick can raise several
		// records for the same player.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceHeat > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountHeat) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountHeat = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceHeat;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceHeat = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// The stored best is read again from MapVariables.get(world) in every check, so a player
		// ticked later must beat whatever an earlier player stored on the same tick: A at 8 sets
		// the best to 8, then B at 8 leaves A as holder.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceLuna > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountLuna) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountLuna = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceLuna;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceLuna = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// Any increase over the stored amount, however small, takes the record; no margin is
		// required.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceJoker > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountJoker) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountJoker = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceJoker;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceJoker = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// Records only grow here: if a player's relevance later falls, the stored amount and
		// holder stay as they are.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountMetal) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountMetal = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceMetal;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceMetal = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// The same player can match this branch on every tick only while their value keeps rising;
		// once they hold the record at a steady value, the comparison fails and nothing is
		// rewritten.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceTrigger > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountTrigger) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountTrigger = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceTrigger;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceTrigger = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// The player's value is read again for the assignment rather than reused from the
		// comparison, so the stored amount is whatever the capability holds at that moment.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceAccel > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountAccel) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountAccel = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceAccel;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAccel = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// Within this procedure a holder is written only together with its amount, which keeps
		// each holder string paired with the amount set alongside it.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountEternal) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountEternal = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceEternal;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceEternal = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// Each write to MapVariables is followed by its own syncData call on the same world.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceSkull > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountSkull) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountSkull = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceSkull;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceSkull = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
		// Fang is the last of the ten checks; adding a rider needs a matching relevance field on
		// PlayerVariables, an amount and a holder field on MapVariables, and another block in this
		// pattern.
		if ((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceFang > (MinedriderwModVariables.MapVariables.get(world)).bestrelevanceAmountFang) {
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceAmountFang = (entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).relevanceFang;
				_vars.syncData(world);
			}
			{
				MinedriderwModVariables.MapVariables _vars = MinedriderwModVariables.MapVariables.get(world);
				_vars.bestrelevanceFang = entity.func_110124_au().toString();
				_vars.syncData(world);
			}
		}
	}
}
