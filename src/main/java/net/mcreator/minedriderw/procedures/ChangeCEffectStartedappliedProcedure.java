/*
 * Runs when the C effect is first applied. If the entity's chest holds LostDriverCycloneItem's
 * body, the head becomes TearlineItem's helmet and the chest becomes LostDriver2CycloneItem's
 * body. When the DriverSoundGameRule rule is on, it stops wdriverwait and change_c for every
 * player, then plays change_c at the given coordinates. It mirrors the B-effect start procedure
 * but applies no potion effect at the end.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.LostDriver2CycloneItem;
import net.mcreator.minedriderw.item.LostDriverCycloneItem;
import net.mcreator.minedriderw.item.TearlineItem;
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

public class ChangeCEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first absent or null dependency ends the call; a warning is logged only when the key
		// is missing entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeCEffectStartedapplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeCEffectStartedapplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeCEffectStartedapplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeCEffectStartedapplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeCEffectStartedapplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double; a value that is neither Integer nor Double fails the
		// cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is compared through an empty stack, and the chest is read once,
		// before either replacement below.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == LostDriverCycloneItem.body) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(TearlineItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(TearlineItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The chest write comes after the head write; the condition is not checked again, so
			// both slots change together or not at all.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(LostDriver2CycloneItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LostDriver2CycloneItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// When the rule is false, no stop commands run and no sound plays, but the armor swap
		// above has already happened.
		if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
			{
				Entity _ent = entity;
				// Dispatched only when the world passes the flag check and reports a server,
				// targeting all players' player-category sounds.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"stopsound @a player minedriderw:wdriverwait");
				}
			}
			{
				Entity _ent = entity;
				// change_c is stopped just before it is replayed, so repeated triggers restart the
				// sound rather than stacking it.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"stopsound @a player minedriderw:change_c");
				}
			}
			// The positional branch floors x, y and z into a BlockPos (for example, y 64.9 becomes
			// 64) with a null player; the other branch uses the raw doubles. Both play at volume 1
			// and pitch 1.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_c")), SoundCategory.PLAYERS,
						(float) 1, (float) 1);
			else
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minedriderw:change_c")), SoundCategory.PLAYERS,
						(float) 1, (float) 1, false);
		}
	}
}
