/*
 * Runs when the B effect is first applied, with a world, a position and an entity. If the entity's
 * chest holds AccelDriverBoosterItem's body, the head becomes TearlineItem's helmet and the chest
 * becomes AccelDriver2BoosterItem's body. When the DriverSoundGameRule rule is on, two stop-sound
 * commands run and then change_ab plays at the given position. Last, any living entity gets
 * ChangeBoosterEffectPotionEffect, whether or not the swap or the sound happened.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.AccelDriver2BoosterItem;
import net.mcreator.minedriderw.item.AccelDriverBoosterItem;
import net.mcreator.minedriderw.item.TearlineItem;
import net.mcreator.minedriderw.potion.ChangeBoosterEffectPotionEffect;
import net.mcreator.minedriderw.world.DriverSoundGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ChangeBEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn; the first absent or null one ends the method before
		// anything changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeBEffectStartedapplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeBEffectStartedapplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeBEffectStartedapplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeBEffectStartedapplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeBEffectStartedapplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened to double, and
		// any other type throws ClassCastException at this cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are tested against an empty stack instead of a real chest slot; the
		// chest is read once, before either write below.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
				: ItemStack.field_190927_a).func_77973_b() == AccelDriverBoosterItem.body) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3),
							new ItemStack(TearlineItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
							new ItemStack(TearlineItem.helmet));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The chest is replaced after the head, and the condition above is not re-read, so the
			// swap happens exactly once per call.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2),
							new ItemStack(AccelDriver2BoosterItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST,
							new ItemStack(AccelDriver2BoosterItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// All sound handling, both stops and the replay, is skipped when this rule reads false.
		if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
			{
				Entity _ent = entity;
				// The command is dispatched only when the entity's world passes the flag check and
				// reports a server; it stops accelwait for every player in the player category.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"stopsound @a player minedriderw:accelwait");
				}
			}
			{
				// Stopping change_ab right before it is played again makes a repeated application
				// restart the sound instead of layering a second copy.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"stopsound @a player minedriderw:change_ab");
				}
			}
			// The first call takes a BlockPos built from the doubles, which floors them (x 10.7
			// becomes block 10) and passes a null player; the other call takes the raw coordinates
			// with a false flag. Both use volume 1 and pitch 1 and look the sound up by name in
			// the Forge registry.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("minedriderw:change_ab")),
						SoundCategory.PLAYERS, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("minedriderw:change_ab")),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
		}
		// Duration 90 ticks, which is 4.5 seconds at 20 ticks per second, with amplifier 0 and
		// both trailing flags false.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(ChangeBoosterEffectPotionEffect.potion, (int) 90, (int) 0, (false), (false)));
	}
}
