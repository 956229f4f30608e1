// Stand-in for Minecraft 1.16.5 / Forge 36: something that lives in a world, with a position, motion,
// persistent NBT and attached capabilities. Moves by its motion each tick and stands on the floor (y = 0).
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private final EntityType<?> type;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private UUID uuid = UUID.randomUUID();
	private boolean removed, sprinting, sneaking, silent, noGravity;
	private CompoundNBT persistentData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public float func_213311_cf() {
		return type.func_220333_h();
	}

	public float func_213302_cg() {
		return type.func_220334_j();
	}

	/**
	 * Always 0.85 of the height here, so a player gets 1.53; the game lets each kind set its eye
	 * height, giving 1.62 for a standing player.
	 */
	public float func_213307_e() {
		return func_213302_cg() * 0.85f;
	}

	public double func_226280_cw_() {
		return posY + func_213307_e();
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public AxisAlignedBB func_174813_aQ() {
		double halfWidth = func_213311_cf() / 2;
		return new AxisAlignedBB(posX - halfWidth, posY, posZ - halfWidth, posX + halfWidth, posY + func_213302_cg(), posZ + halfWidth);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		motion = motion.func_72441_c(x, y, z);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_70676_i(float partialTicks) {
		// partialTicks is ignored here; the game interpolates from the previous rotation.
		double pitch = field_70125_A * Math.PI / 180, yaw = -field_70177_z * Math.PI / 180;
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1f);
	}

	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, func_226280_cw_(), posZ);
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public CommandSource func_195051_bN() {
		// Level 0 for every entity here; in the game operator players get higher levels.
		return new CommandSource(func_213303_ch(), field_70170_p, 0, toString(), this, false);
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Never in water here.
	 */
	public boolean func_70090_H() {
		return false;
	}

	/**
	 * Worked out from the position here; in the game this is a flag set while moving.
	 */
	public boolean func_233570_aj_() {
		return posY <= 0 && field_70170_p.func_180495_p(new BlockPos(posX, posY - 0.01, posZ)).func_200132_m();
	}

	public void func_181013_g(float offset) {
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** One tick: moves by the motion, with gravity and friction, and stops on the floor. */
	public void func_70071_h_() {
		field_70126_B = field_70177_z;
		if (motion.func_72433_c() == 0 && func_233570_aj_())
			return;
		// Every entity moves here by one rule: 0.08 gravity, 0.98 vertical drag, 0.6 horizontal
		// damping and a floor at y = 0, with no block collision as in the game.
		double x = posX + motion.field_72450_a, y = Math.max(0, posY + motion.field_72448_b), z = posZ + motion.field_72449_c;
		func_70107_b(x, y, z);
		double dy = noGravity ? motion.field_72448_b : motion.field_72448_b - 0.08;
		if (func_233570_aj_() && dy < 0)
			dy = 0;
		motion = new Vector3d(motion.field_72450_a * 0.6, dy * 0.98, motion.field_72449_c * 0.6);
		if (motion.func_72433_c() < 0.003)
			motion = Vector3d.field_186680_a;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Keys differ from the game, which stores Pos as a list of three doubles, UUID as an int
		// array, plus motion, rotation and more.
		nbt.func_74780_a("PosX", posX);
		nbt.func_74780_a("PosY", posY);
		nbt.func_74780_a("PosZ", posZ);
		nbt.func_74778_a("UUID", uuid.toString());
		if (persistentData != null)
			nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				caps.func_218657_a(key.toString(), ((INBTSerializable) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(CompoundNBT nbt) {
		func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		uuid = UUID.fromString(nbt.func_74779_i("UUID"));
		if (nbt.func_74764_b("ForgeData"))
			persistentData = nbt.func_74775_l("ForgeData").func_74737_b();
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			INBT data = caps.func_74781_a(key.toString());
			if (data != null && provider instanceof INBTSerializable)
				((INBTSerializable) provider).deserializeNBT(data);
		});
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type.getRegistryName() + " " + String.format("%.2f, %.2f, %.2f", posX, posY, posZ) + "]";
	}
}
