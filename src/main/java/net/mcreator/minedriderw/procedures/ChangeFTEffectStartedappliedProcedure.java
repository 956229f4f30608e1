/*
 * Runs when the FT change effect starts on an entity. If the chest slot holds the WDriverFTItem
 * body item, it gives the entity the Tearline helmet and replaces the chest item with the
 * WDriver2FTItem body item. Separately, when the driver-sound game rule is on, it stops the wait
 * sound and change_ft for every player through server commands, then plays change_ft at the given
 * coordinates. World, coordinates and entity all come from the dependencies map, and any missing
 * or null one returns before any change.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.TearlineItem;
import net.mcreator.minedriderw.item.WDriver2FTItem;
import net.mcreator.minedriderw.item.WDriverFTItem;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ChangeFTEffectStartedappliedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without logging, and only a key that is absent logs a
		// warning. Each dependency below is checked the same way.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeFTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeFTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeFTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeFTEffectStartedapplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeFTEffectStartedapplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is unboxed and widened to double, and any other value is cast to
		// Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-living entity the empty stack stands in for the chest item, and its item never
		// matches, so only living entities can reach the swap.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == WDriverFTItem.body) {
			if (entity instanceof LivingEntity) {
				// Player armor list indexes are 3 for the head, 2 for the chest, 1 for the legs
				// and 0 for the feet; non-players go through the equipment-slot setter.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(TearlineItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TearlineItem.helmet));
				}
				// The server player's inventory is marked as changed after writing the armor list
				// directly.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// This replaces the chest stack that passed the check above, so running the procedure
			// again will not repeat the swap.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(WDriver2FTItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WDriver2FTItem.body));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// This check does not depend on the chest test, so the sounds play even when no armor was
		// swapped.
		if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
			{
				Entity _ent = entity;
				// Commands run only on the logical server when a server instance exists, from the
				// entity's command source with feedback muted and permission level 4.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("stopsound @a player minedriderw:wdriverwait"));
				}
			}
			{
				Entity _ent = entity;
				// change_ft is stopped just before it is played so that repeated triggers do not
				// stack on a copy that is still playing.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("stopsound @a player minedriderw:change_ft"));
				}
			}
			// The server side broadcasts from a BlockPos built by flooring the coordinates, for
			// example -0.5 becomes -1; the other branch plays only locally at the exact
			// coordinates with no distance delay.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("minedriderw:change_ft")),
						SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("minedriderw:change_ft")),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
		}
	}
}
