/*
 * Keeps two kinds of saved state and mirrors both to clients: world-wide MapVariables and a
 * per-player PlayerVariables capability. The constructor registers the two sync messages and
 * defers capability registration to common setup. After that, real players get a provider on
 * attach, and PlayerVariablesStorage saves and loads their values as NBT. Login and respawn push a
 * full copy to the player's client, and clonePlayer carries values over to a replacement player
 * entity. Both messages travel as NBT, and their handlers apply the data only on the client side.
 */
package net.mcreator.minedriderw;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class MinedriderwModVariables {
	/**
	 * Registers each sync message with its encoder, decoding constructor and handler. Capability
	 * registration is deferred to common setup, and PLAYER_VARIABLES_CAPABILITY stays null until
	 * it has run.
	 */
	public MinedriderwModVariables(MinedriderwModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// PlayerVariablesStorage handles NBT, and PlayerVariables::new is the factory that
		// getDefaultInstance uses in the provider.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Sends the saved world values to the player who joined, so their client copy starts from
		// the stored state. This runs only when the player's world has field_72995_K false, the
		// branch that casts the player to ServerPlayerEntity.
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			WorldSavedData mapdata = MapVariables.get(event.getPlayer().field_70170_p);
			if (mapdata != null)
				MinedriderwMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(0, mapdata));
		}
	}

	/**
	 * World-wide values saved under DATA_NAME: ten strings and ten doubles, each pair tied by the
	 * suffix shared in the two field names. Every field starts empty or 0 and uses its own field
	 * name as its NBT key.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "minedriderw_mapvars";
		public String bestrelevanceAccel = "";
		public String bestrelevanceCyclone = "";
		public String bestrelevanceEternal = "";
		public String bestrelevanceFang = "";
		public String bestrelevanceHeat = "";
		public String bestrelevanceJoker = "";
		public String bestrelevanceLuna = "";
		public String bestrelevanceMetal = "";
		public String bestrelevanceSkull = "";
		public String bestrelevanceTrigger = "";
		public double bestrelevanceAmountAccel = 0;
		public double bestrelevanceAmountCyclone = 0;
		public double bestrelevanceAmountEternal = 0;
		public double bestrelevanceAmountFang = 0;
		public double bestrelevanceAmountHeat = 0;
		public double bestrelevanceAmountJoker = 0;
		public double bestrelevanceAmountLuna = 0;
		public double bestrelevanceAmountMetal = 0;
		public double bestrelevanceAmountSkull = 0;
		public double bestrelevanceAmountTrigger = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		/**
		 * Reads each field from the key of the same name. These keys must stay in step with
		 * func_189551_b, or a value written under one name is not found under the other on the
		 * next load.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			bestrelevanceAccel = nbt.func_74779_i("bestrelevanceAccel");
			bestrelevanceCyclone = nbt.func_74779_i("bestrelevanceCyclone");
			bestrelevanceEternal = nbt.func_74779_i("bestrelevanceEternal");
			bestrelevanceFang = nbt.func_74779_i("bestrelevanceFang");
			bestrelevanceHeat = nbt.func_74779_i("bestrelevanceHeat");
			bestrelevanceJoker = nbt.func_74779_i("bestrelevanceJoker");
			bestrelevanceLuna = nbt.func_74779_i("bestrelevanceLuna");
			bestrelevanceMetal = nbt.func_74779_i("bestrelevanceMetal");
			bestrelevanceSkull = nbt.func_74779_i("bestrelevanceSkull");
			bestrelevanceTrigger = nbt.func_74779_i("bestrelevanceTrigger");
			bestrelevanceAmountAccel = nbt.func_74769_h("bestrelevanceAmountAccel");
			bestrelevanceAmountCyclone = nbt.func_74769_h("bestrelevanceAmountCyclone");
			bestrelevanceAmountEternal = nbt.func_74769_h("bestrelevanceAmountEternal");
			bestrelevanceAmountFang = nbt.func_74769_h("bestrelevanceAmountFang");
			bestrelevanceAmountHeat = nbt.func_74769_h("bestrelevanceAmountHeat");
			bestrelevanceAmountJoker = nbt.func_74769_h("bestrelevanceAmountJoker");
			bestrelevanceAmountLuna = nbt.func_74769_h("bestrelevanceAmountLuna");
			bestrelevanceAmountMetal = nbt.func_74769_h("bestrelevanceAmountMetal");
			bestrelevanceAmountSkull = nbt.func_74769_h("bestrelevanceAmountSkull");
			bestrelevanceAmountTrigger = nbt.func_74769_h("bestrelevanceAmountTrigger");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74778_a("bestrelevanceAccel", bestrelevanceAccel);
			nbt.func_74778_a("bestrelevanceCyclone", bestrelevanceCyclone);
			nbt.func_74778_a("bestrelevanceEternal", bestrelevanceEternal);
			nbt.func_74778_a("bestrelevanceFang", bestrelevanceFang);
			nbt.func_74778_a("bestrelevanceHeat", bestrelevanceHeat);
			nbt.func_74778_a("bestrelevanceJoker", bestrelevanceJoker);
			nbt.func_74778_a("bestrelevanceLuna", bestrelevanceLuna);
			nbt.func_74778_a("bestrelevanceMetal", bestrelevanceMetal);
			nbt.func_74778_a("bestrelevanceSkull", bestrelevanceSkull);
			nbt.func_74778_a("bestrelevanceTrigger", bestrelevanceTrigger);
			nbt.func_74780_a("bestrelevanceAmountAccel", bestrelevanceAmountAccel);
			nbt.func_74780_a("bestrelevanceAmountCyclone", bestrelevanceAmountCyclone);
			nbt.func_74780_a("bestrelevanceAmountEternal", bestrelevanceAmountEternal);
			nbt.func_74780_a("bestrelevanceAmountFang", bestrelevanceAmountFang);
			nbt.func_74780_a("bestrelevanceAmountHeat", bestrelevanceAmountHeat);
			nbt.func_74780_a("bestrelevanceAmountJoker", bestrelevanceAmountJoker);
			nbt.func_74780_a("bestrelevanceAmountLuna", bestrelevanceAmountLuna);
			nbt.func_74780_a("bestrelevanceAmountMetal", bestrelevanceAmountMetal);
			nbt.func_74780_a("bestrelevanceAmountSkull", bestrelevanceAmountSkull);
			nbt.func_74780_a("bestrelevanceAmountTrigger", bestrelevanceAmountTrigger);
			return nbt;
		}

		/**
		 * Call this after changing fields. func_76185_a runs first. Then, for a World whose
		 * func_201670_d is false, the whole object is sent to every connected player. For any
		 * other IWorld only the first step happens.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				MinedriderwMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * Object returned by get for any world that is not a ServerWorld.
		 * WorldSavedDataSyncMessage.handler swaps in each received copy, so a caller holding an
		 * older reference will not see later updates.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * A ServerWorld reaches data storage through its server via
		 * func_73046_m().func_241755_D_().func_217481_x(), then func_215752_a with
		 * MapVariables::new and DATA_NAME. So the ServerWorld passed in only matters for finding
		 * the server. Every other world gets clientSide.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a MapVariables over the network as NBT. The type int goes out before the compound;
	 * the shown code only sends 0, and the handler never reads it.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		/**
		 * The decoding side always builds a MapVariables, which is what lets handler cast data
		 * back to MapVariables.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			// Write order must match the decoding constructor: the int first, then the compound.
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the swap to the game's main thread. A copy that arrives on the
			// server side is dropped.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = (MapVariables) message.data;
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Injected by Forge once init has registered PlayerVariables; null before then.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only real players get a provider. A FakePlayer has none, so lookups on it fall back to
		// the new PlayerVariables() passed to orElse below.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("minedriderw", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Owns one PlayerVariables per player and hands it out only for PLAYER_VARIABLES_CAPABILITY.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built
		 * and throws NullPointerException if it is still null. So providers may only be created
		 * after injection. getDefaultInstance itself runs lazily, on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Both directions go through PlayerVariablesStorage. orElseThrow raises
			// RuntimeException only if the optional holds nothing.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Maps PlayerVariables to and from one CompoundNBT keyed by field name: nine ItemStacks as
	 * nested compounds plus twenty-two doubles. Neither method reads capability or side, which is
	 * why the sync message can pass null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each stack is saved by func_77955_b into a fresh compound nested under its field
			// name; readNBT rebuilds it with ItemStack.func_199557_a.
			nbt.func_218657_a("body", instance.body.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("bodySide", instance.bodySide.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("bodySide2", instance.bodySide2.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("foot", instance.foot.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("head", instance.head.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("leg", instance.leg.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("monoSlot", instance.monoSlot.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("soulSide", instance.soulSide.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("soulSide2", instance.soulSide2.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("beforeAttack", instance.beforeAttack);
			nbt.func_74780_a("beforeAttackSpeed", instance.beforeAttackSpeed);
			nbt.func_74780_a("beforeKnockbackResistance", instance.beforeKnockbackResistance);
			nbt.func_74780_a("beforeSpeed", instance.beforeSpeed);
			nbt.func_74780_a("bodyDamage", instance.bodyDamage);
			nbt.func_74780_a("bodySpeed", instance.bodySpeed);
			nbt.func_74780_a("mentalStrength", instance.mentalStrength);
			nbt.func_74780_a("mentalStrengthLowerLimit", instance.mentalStrengthLowerLimit);
			nbt.func_74780_a("relevanceAccel", instance.relevanceAccel);
			nbt.func_74780_a("relevanceCyclone", instance.relevanceCyclone);
			nbt.func_74780_a("relevanceEternal", instance.relevanceEternal);
			nbt.func_74780_a("relevanceFang", instance.relevanceFang);
			nbt.func_74780_a("relevanceHeat", instance.relevanceHeat);
			nbt.func_74780_a("relevanceJoker", instance.relevanceJoker);
			nbt.func_74780_a("relevanceLuna", instance.relevanceLuna);
			nbt.func_74780_a("relevanceMetal", instance.relevanceMetal);
			nbt.func_74780_a("relevanceSkull", instance.relevanceSkull);
			nbt.func_74780_a("relevanceTrigger", instance.relevanceTrigger);
			nbt.func_74780_a("soulDamage", instance.soulDamage);
			nbt.func_74780_a("soulMemoryType", instance.soulMemoryType);
			nbt.func_74780_a("soulSpeed", instance.soulSpeed);
			nbt.func_74780_a("speed", instance.speed);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the compound that writeNBT produces; any other INBT type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.body = ItemStack.func_199557_a(nbt.func_74775_l("body"));
			instance.bodySide = ItemStack.func_199557_a(nbt.func_74775_l("bodySide"));
			instance.bodySide2 = ItemStack.func_199557_a(nbt.func_74775_l("bodySide2"));
			instance.foot = ItemStack.func_199557_a(nbt.func_74775_l("foot"));
			instance.head = ItemStack.func_199557_a(nbt.func_74775_l("head"));
			instance.leg = ItemStack.func_199557_a(nbt.func_74775_l("leg"));
			instance.monoSlot = ItemStack.func_199557_a(nbt.func_74775_l("monoSlot"));
			instance.soulSide = ItemStack.func_199557_a(nbt.func_74775_l("soulSide"));
			instance.soulSide2 = ItemStack.func_199557_a(nbt.func_74775_l("soulSide2"));
			instance.beforeAttack = nbt.func_74769_h("beforeAttack");
			instance.beforeAttackSpeed = nbt.func_74769_h("beforeAttackSpeed");
			instance.beforeKnockbackResistance = nbt.func_74769_h("beforeKnockbackResistance");
			instance.beforeSpeed = nbt.func_74769_h("beforeSpeed");
			instance.bodyDamage = nbt.func_74769_h("bodyDamage");
			instance.bodySpeed = nbt.func_74769_h("bodySpeed");
			instance.mentalStrength = nbt.func_74769_h("mentalStrength");
			instance.mentalStrengthLowerLimit = nbt.func_74769_h("mentalStrengthLowerLimit");
			instance.relevanceAccel = nbt.func_74769_h("relevanceAccel");
			instance.relevanceCyclone = nbt.func_74769_h("relevanceCyclone");
			instance.relevanceEternal = nbt.func_74769_h("relevanceEternal");
			instance.relevanceFang = nbt.func_74769_h("relevanceFang");
			instance.relevanceHeat = nbt.func_74769_h("relevanceHeat");
			instance.relevanceJoker = nbt.func_74769_h("relevanceJoker");
			instance.relevanceLuna = nbt.func_74769_h("relevanceLuna");
			instance.relevanceMetal = nbt.func_74769_h("relevanceMetal");
			instance.relevanceSkull = nbt.func_74769_h("relevanceSkull");
			instance.relevanceTrigger = nbt.func_74769_h("relevanceTrigger");
			instance.soulDamage = nbt.func_74769_h("soulDamage");
			instance.soulMemoryType = nbt.func_74769_h("soulMemoryType");
			instance.soulSpeed = nbt.func_74769_h("soulSpeed");
			instance.speed = nbt.func_74769_h("speed");
		}
	}

	/**
	 * Per-player values: stacks start as ItemStack.field_190927_a and doubles as 0. A new value
	 * has to be added in five places: this class, writeNBT, readNBT, clonePlayer and
	 * PlayerVariablesSyncMessage.handler. If any is missed, the value is lost on save, on clone or
	 * on client sync.
	 */
	public static class PlayerVariables {
		public ItemStack body = ItemStack.field_190927_a;
		public ItemStack bodySide = ItemStack.field_190927_a;
		public ItemStack bodySide2 = ItemStack.field_190927_a;
		public ItemStack foot = ItemStack.field_190927_a;
		public ItemStack head = ItemStack.field_190927_a;
		public ItemStack leg = ItemStack.field_190927_a;
		public ItemStack monoSlot = ItemStack.field_190927_a;
		public ItemStack soulSide = ItemStack.field_190927_a;
		public ItemStack soulSide2 = ItemStack.field_190927_a;
		public double beforeAttack = 0;
		public double beforeAttackSpeed = 0;
		public double beforeKnockbackResistance = 0;
		public double beforeSpeed = 0;
		public double bodyDamage = 0;
		public double bodySpeed = 0;
		public double mentalStrength = 0;
		public double mentalStrengthLowerLimit = 0;
		public double relevanceAccel = 0;
		public double relevanceCyclone = 0;
		public double relevanceEternal = 0;
		public double relevanceFang = 0;
		public double relevanceHeat = 0;
		public double relevanceJoker = 0;
		public double relevanceLuna = 0;
		public double relevanceMetal = 0;
		public double relevanceSkull = 0;
		public double relevanceTrigger = 0;
		public double soulDamage = 0;
		public double soulMemoryType = 0;
		public double soulSpeed = 0;
		public double speed = 0;

		/**
		 * Sends a full copy only to that player, and only when the entity is a ServerPlayerEntity;
		 * for any other entity the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				MinedriderwMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Pushes the stored values to the joining player's client. If the player has no
		// capability, the defaults of a new PlayerVariables are sent instead.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Same push after respawn, taken from the respawned player's capability.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Copies every value from the old player entity to its replacement. Stacks are assigned by
		// reference, so both entities share the same ItemStack objects. If either side lacks the
		// capability, the copy goes to or from a throwaway object.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		clone.body = original.body;
		clone.bodySide = original.bodySide;
		clone.bodySide2 = original.bodySide2;
		clone.foot = original.foot;
		clone.head = original.head;
		clone.leg = original.leg;
		clone.monoSlot = original.monoSlot;
		clone.soulSide = original.soulSide;
		clone.soulSide2 = original.soulSide2;
		clone.beforeAttack = original.beforeAttack;
		clone.beforeAttackSpeed = original.beforeAttackSpeed;
		clone.beforeKnockbackResistance = original.beforeKnockbackResistance;
		clone.beforeSpeed = original.beforeSpeed;
		clone.bodyDamage = original.bodyDamage;
		clone.bodySpeed = original.bodySpeed;
		clone.mentalStrength = original.mentalStrength;
		clone.mentalStrengthLowerLimit = original.mentalStrengthLowerLimit;
		clone.relevanceAccel = original.relevanceAccel;
		clone.relevanceCyclone = original.relevanceCyclone;
		clone.relevanceEternal = original.relevanceEternal;
		clone.relevanceFang = original.relevanceFang;
		clone.relevanceHeat = original.relevanceHeat;
		clone.relevanceJoker = original.relevanceJoker;
		clone.relevanceLuna = original.relevanceLuna;
		clone.relevanceMetal = original.relevanceMetal;
		clone.relevanceSkull = original.relevanceSkull;
		clone.relevanceTrigger = original.relevanceTrigger;
		clone.soulDamage = original.soulDamage;
		clone.soulMemoryType = original.soulMemoryType;
		clone.soulSpeed = original.soulSpeed;
		clone.speed = original.speed;
	}

	/**
	 * Sends a full PlayerVariables snapshot to one client, encoded with the same storage the
	 * capability uses for saving.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// A fresh PlayerVariables is filled from the compound; the null capability and side
			// are never read by readNBT.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client side applies the update, on its main thread through enqueueWork.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Values are copied into the existing capability object of the player from
					// Minecraft.func_71410_x().field_71439_g, so code holding that object sees the
					// changes. MapVariables handling instead replaces the whole reference. Without
					// the capability, the values land in a discarded object.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					variables.body = message.data.body;
					variables.bodySide = message.data.bodySide;
					variables.bodySide2 = message.data.bodySide2;
					variables.foot = message.data.foot;
					variables.head = message.data.head;
					variables.leg = message.data.leg;
					variables.monoSlot = message.data.monoSlot;
					variables.soulSide = message.data.soulSide;
					variables.soulSide2 = message.data.soulSide2;
					variables.beforeAttack = message.data.beforeAttack;
					variables.beforeAttackSpeed = message.data.beforeAttackSpeed;
					variables.beforeKnockbackResistance = message.data.beforeKnockbackResistance;
					variables.beforeSpeed = message.data.beforeSpeed;
					variables.bodyDamage = message.data.bodyDamage;
					variables.bodySpeed = message.data.bodySpeed;
					variables.mentalStrength = message.data.mentalStrength;
					variables.mentalStrengthLowerLimit = message.data.mentalStrengthLowerLimit;
					variables.relevanceAccel = message.data.relevanceAccel;
					variables.relevanceCyclone = message.data.relevanceCyclone;
					variables.relevanceEternal = message.data.relevanceEternal;
					variables.relevanceFang = message.data.relevanceFang;
					variables.relevanceHeat = message.data.relevanceHeat;
					variables.relevanceJoker = message.data.relevanceJoker;
					variables.relevanceLuna = message.data.relevanceLuna;
					variables.relevanceMetal = message.data.relevanceMetal;
					variables.relevanceSkull = message.data.relevanceSkull;
					variables.relevanceTrigger = message.data.relevanceTrigger;
					variables.soulDamage = message.data.soulDamage;
					variables.soulMemoryType = message.data.soulMemoryType;
					variables.soulSpeed = message.data.soulSpeed;
					variables.speed = message.data.speed;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
