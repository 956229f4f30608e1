/*
 * Validates the world, coordinates and entity it is given, then calls a fixed series of driver
 * procedures on that same entity in one pass. Every callee gets a freshly built map. Because the
 * calls act in turn on one inventory and one capability, each later procedure sees the feet slot
 * and hands as the earlier ones left them. The W form-change block is the only place where this
 * method inspects the entity itself, through item tags on the feet and hand items and a scan of
 * active effects.
 */
package net.mcreator.minedriderw.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minedriderw.MinedriderwMod;
import net.mcreator.minedriderw.potion.HenshinWaitPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;

/**
 * Runs when the Henshin key is pressed: the Accel dispatcher first, then the W driver (change, insert,
 * form change) and then the Lost driver (change, insert). The change procedures run before the insert
 * ones, so inserting a memory and changing take two presses.
 */
public class HenshinOnKeyPressedProcedure {
	/**
	 * Returns early, with nothing run, if any of the five dependencies is null. The checks go
	 * world, x, y, z, entity, so at most the first missing key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency world for procedure HenshinOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency x for procedure HenshinOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency y for procedure HenshinOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency z for procedure HenshinOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinedriderwMod.LOGGER.warn("Failed to load dependency entity for procedure HenshinOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 12 becomes 12.0. Any other type is cast to Double,
		// so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each callee gets its own map, so keys put for one call never reach the next.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("entity", entity);
			// The Accel dispatcher runs first and, unlike the W and Lost calls after it, is also
			// given the world and coordinates.
			ChangeInsertAccelProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ChangeWProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Each insert here gets the entity only. All seven are called on every press, whatever
			// an earlier one did.
			MemoryInsertCycloneProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertHeatProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertLunaProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertFangProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertJokerProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertMetalProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertTriggerProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertProcedure.executeProcedure($_dependencies);
		}
		// A W driver waiting or transformed in the feet slot: with no memory held the key changes form,
		// with a memory held it is inserted, but not while a change is still under way.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_ready")).func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:wdriver_already")).func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b())) {
			// The negated OR means the form change runs only when neither hand's item is in the
			// gaiamemory tag. For example, an empty main hand with a memory in the offhand still
			// goes to the else branch.
			if (!(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory")).func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minedriderw:gaiamemory")).func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()))) {
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					FormChangeWProcedure.executeProcedure($_dependencies);
				}
			} else if (!new Object() {
				boolean check(Entity _entity) {
					// Non-living entities have no effects to scan and count as not waiting.
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// Matches by identity against the effect instance held in
							// HenshinWaitPotionEffect.potion.
							if (effect.func_188419_a() == HenshinWaitPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					// The only callee in the W block that is given the world and coordinates as
					// well as the entity.
					MemoryInsertFormChangeProcedure.executeProcedure($_dependencies);
				}
			}
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The Lost driver procedures are called after the W block whatever it did, so one
			// press reaches both drivers' procedures.
			ChangeLostProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MemoryInsertLostProcedure.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The T2 insert runs last, after the plain Lost insert has already acted during the
			// same press.
			MemoryInsertLostT2Procedure.executeProcedure($_dependencies);
		}
	}
}
