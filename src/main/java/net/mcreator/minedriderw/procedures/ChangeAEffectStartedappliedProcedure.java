/*
 * Checks the entity's chest slot for AccelDriverAccelItem.body and, on a match, puts
 * TearlineItem.helmet on the head and AccelDriver2AccelItem.body on the chest. Separately from
 * that match, if the boolean read for DriverSoundGameRule.gamerule is true, it runs two stopsound
 * commands for all players and then plays minedriderw:change_a at the given coordinates.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.item.AccelDriver2AccelItem;
import net.mcreator.minedriderw.item.AccelDriverAccelItem;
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

public class ChangeAEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Dependencies are checked in the order world, x, y, z, entity, and the first missing one
		// stops the procedure before any slot is touched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure ChangeAEffectStartedapplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure ChangeAEffectStartedapplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure ChangeAEffectStartedapplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure ChangeAEffectStartedapplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeAEffectStartedapplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive boxed as an Integer or a Double; an Integer is unboxed and
		// widened, so 5 becomes 5.0, and a Double is used as it is.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity yields the empty stack, whose item cannot equal
		// AccelDriverAccelItem.body, so the armour swap is skipped for it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == AccelDriverAccelItem.body) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(TearlineItem.helmet);
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, _setstack);
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, _setstack);
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(AccelDriver2AccelItem.body);
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, _setstack);
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, _setstack);
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// The sound step does not depend on the chest check above, so it also runs when no armour
		// was swapped.
		if (world.func_72912_H().func_82574_x().func_223586_b(DriverSoundGameRule.gamerule)) {
			{
				// The commands run only when the entity's world is not flagged by field_72995_K
				// and a server object is available, so they are skipped where there is no server.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("stopsound @a player minedriderw:accelwait"));
				}
			}
			{
				// change_a is stopped before it is played below, so a copy still running from an
				// earlier call is cut off first; in the reverse order the new copy would be
				// stopped as well.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							("stopsound @a player minedriderw:change_a"));
				}
			}
			// On a server world the sound is played with a null player, so it goes to the players
			// nearby; otherwise the local play call is used, with its last flag set to false.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:change_a"))),
						SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("minedriderw:change_a"))),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
		}
	}
}
