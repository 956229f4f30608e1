/*
 * Spawns up to 32 FragAccelParticle points in a height-dependent ring around the entity. A point
 * is kept with probability 0.75, and only when the item in the monoSlot player variable is
 * GaiaMemoryAccelItem.block. Each kept point also gets an AccelParticle3Particle at the same spot
 * on a ServerWorld.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.MinedriderwModVariables;
import net.mcreator.minedriderw.item.GaiaMemoryAccelItem;
import net.mcreator.minedriderw.particle.AccelParticle3Particle;
import net.mcreator.minedriderw.particle.FragAccelParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class HenshinWindAccelProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinWindAccel!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinWindAccel!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double Y = 0;
		loop = 0;
		particleAmount = 32;
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			Y = Math.random() * (entity.func_213302_cg() + 0.4);
			xRadius = entity.func_213311_cf() / 1.25 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			zRadius = entity.func_213311_cf() / 1.5 + (Math.abs(((entity.func_213302_cg() + entity.func_213302_cg() / 4.5) / 2) - Y) / 4);
			// The random draw comes first, and a failed draw still advances loop, so dropped
			// points leave gaps instead of shifting later points; about 24 of 32 survive on
			// average.
			if (Math.random() < 0.75) {
				// The capability is looked up on every iteration; without it, orElse supplies a
				// new PlayerVariables, whose monoSlot is then compared by identity against
				// GaiaMemoryAccelItem.block.
				if (((entity.getCapability(MinedriderwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MinedriderwModVariables.PlayerVariables())).monoSlot).func_77973_b() == (GaiaMemoryAccelItem.block)) {
					world.func_195594_a(FragAccelParticle.particle, entity.func_226277_ct_() + Math.cos(2 * Math.PI / particleAmount * loop) * zRadius,
							entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y, entity.func_226281_cx_() + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 0, 0, 0);
					// Unlike the unconditional IWorld call above, this spawn needs a ServerWorld
					// and passes 2, 0.2, 0, 0.2, 0.02 as its trailing arguments.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a((AccelParticle3Particle.particle), entity.func_226277_ct_() + Math.cos(2 * Math.PI / particleAmount * loop) * zRadius,
								entity.func_226278_cu_() - entity.func_213302_cg() / 9 + Y, entity.func_226281_cx_() + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 2, 0.2,
								0, 0.2, 0.02);
					}
				}
			}
			loop = loop + 1;
		}
	}
}
