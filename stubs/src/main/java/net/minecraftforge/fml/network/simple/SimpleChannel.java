// Stand-in for Forge 36: a message channel. Every message is encoded with its registered encoder. A
// message to the server is decoded at once and handled on the server with the client's player as sender;
// a message to clients is recorded with its bytes, since there is no client.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static final class Codec<MSG> {
		final int id;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Codec(int id, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.id = id;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	/** A message sent towards clients: its id, target and encoded bytes. */
	public static class Sent {
		public final int id;
		public final Class<?> type;
		public final PacketDistributor.PacketTarget target;
		public final byte[] bytes;

		Sent(int id, Class<?> type, PacketDistributor.PacketTarget target, byte[] bytes) {
			this.id = id;
			this.type = type;
			this.target = target;
			this.bytes = bytes;
		}
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new LinkedHashMap<>();
	private final Map<Integer, Class<?>> ids = new LinkedHashMap<>();
	public final List<Sent> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (ids.containsKey(index))
			throw new IllegalArgumentException("Message id " + index + " is already used on " + name);
		ids.put(index, messageType);
		codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
	}

	/** The ids in the order they were registered, with their message types. */
	public Map<Integer, Class<?>> getIds() {
		return ids;
	}

	@SuppressWarnings("unchecked")
	private <MSG> Codec<MSG> codec(MSG message) {
		Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		return codec;
	}

	private <MSG> byte[] encode(Codec<MSG> codec, MSG message) {
		PacketBuffer buffer = new PacketBuffer();
		// The id takes four bytes here, where Forge writes it as one byte.
		buffer.writeInt(codec.id);
		codec.encoder.accept(message, buffer);
		return buffer.array();
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Codec<MSG> codec = codec(message);
		sent.add(new Sent(codec.id, message.getClass(), target, encode(codec, message)));
	}

	public <MSG> void sendToServer(MSG message) {
		Codec<MSG> codec = codec(message);
		PacketBuffer buffer = new PacketBuffer(encode(codec, message));
		buffer.readInt();
		MSG decoded = codec.decoder.apply(buffer);
		// The sender is the player last put at the keyboard, which must be a ServerPlayerEntity;
		// Forge takes it from the connection.
		NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, (ServerPlayerEntity) Minecraft.func_71410_x().field_71439_g);
		codec.handler.accept(decoded, () -> context);
	}

	/** Decodes a recorded message as the receiving client would. */
	@SuppressWarnings("unchecked")
	public <MSG> MSG decode(Sent message) {
		PacketBuffer buffer = new PacketBuffer(message.bytes);
		Codec<MSG> codec = (Codec<MSG>) codecs.get(ids.get(buffer.readInt()));
		return codec.decoder.apply(buffer);
	}
}
