// Stand-in for Minecraft 1.16.5 / Forge 36: an entity with health, attributes, equipment and potion
// effects. Effects tick, merge and expire through the effect's start / tick / expire hooks as in the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	public float field_70760_ar;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70758_at;
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private float health;
	private boolean dead;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		this.health = func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_);
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? 0 : instance.func_111126_e();
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b());
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot.func_188453_a() == EquipmentSlotType.Group.HAND)
			handInventory.set(slot.func_188454_b(), stack);
		else
			armorArray.set(slot.func_188454_b(), stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** Armour points: the ARMOR attribute plus what each worn armour item gives in its own slot type. */
	public int func_70658_aO() {
		double total = func_233637_b_(Attributes.field_233826_i_);
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD}) {
			// Worn ArmorItems are added directly here; in the game their points reach the ARMOR
			// attribute as modifiers.
			if (func_184582_a(slot).func_77973_b() instanceof ArmorItem)
				total += ((ArmorItem) func_184582_a(slot).func_77973_b()).func_200881_e();
		}
		return (int) Math.floor(total);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (dead || !func_70089_S())
			return false;
		// Armor toughness, hurt cooldown, Resistance and protection enchantments are left out
		// here; with toughness 0 the game's armor formula matches this one.
		if (!source.func_76363_c()) {
			float armor = func_70658_aO();
			float reduced = Math.max(armor / 5f, Math.min(20f, armor - amount / 2f));
			amount = amount * (1 - Math.min(20f, reduced) / 25f);
		}
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		dead = true;
	}

	/** A copy, so callers may add or remove effects while going through it. */
	public Collection<EffectInstance> func_70651_bq() {
		return new ArrayList<>(activePotions.values());
	}

	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public boolean func_195064_c(EffectInstance instance) {
		// Nothing is checked before adding here; the game first asks isPotionApplicable, so undead
		// refuse poison and regeneration.
		EffectInstance existing = activePotions.get(instance.func_188419_a());
		if (existing == null) {
			activePotions.put(instance.func_188419_a(), instance);
			if (!field_70170_p.field_72995_K)
				instance.func_188419_a().func_111185_a(this, attributes, instance.func_76458_c());
			return true;
		}
		if (existing.func_199308_a(instance)) {
			onChangedPotionEffect(existing);
			return true;
		}
		return false;
	}

	private void onChangedPotionEffect(EffectInstance instance) {
		if (!field_70170_p.field_72995_K) {
			instance.func_188419_a().func_111187_a(this, attributes, instance.func_76458_c());
			instance.func_188419_a().func_111185_a(this, attributes, instance.func_76458_c());
		}
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotions.remove(effect);
		if (removed == null)
			return false;
		if (!field_70170_p.field_72995_K)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return true;
	}

	protected void func_70679_bo() {
		for (EffectInstance instance : new ArrayList<>(activePotions.values())) {
			if (activePotions.get(instance.func_188419_a()) != instance)
				continue;
			if (!instance.func_76455_a(this, () -> onChangedPotionEffect(instance)) && activePotions.get(instance.func_188419_a()) == instance) {
				// Expired effects are removed on the client too here; the game removes them only
				// when the world is not remote.
				activePotions.remove(instance.func_188419_a());
				if (!field_70170_p.field_72995_K)
					instance.func_188419_a().func_111187_a(this, attributes, instance.func_76458_c());
			}
		}
	}

	public void func_184609_a(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b())
			stack.onEntitySwing(this);
	}

	public void func_184598_c(Hand hand) {
		activeItemStack = func_184586_b(hand);
		activeItemStackUseCount = activeItemStack.func_77988_m();
	}

	public void func_184597_cx() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77974_b(field_70170_p, this, activeItemStackUseCount);
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	@Override
	public void func_181013_g(float offset) {
		field_70761_aq = offset;
	}

	/** One tick: LivingUpdateEvent, then the potion effects, then movement and item use. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
		func_70679_bo();
		super.func_70071_h_();
		if (!activeItemStack.func_190926_b())
			activeItemStackUseCount--;
		if (dead && !(this instanceof net.minecraft.entity.player.PlayerEntity))
			func_70106_y();
	}
}
