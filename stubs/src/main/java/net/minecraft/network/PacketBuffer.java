// Stand-in for Minecraft 1.16.5: a byte buffer that messages are encoded into and decoded from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public PacketBuffer() {
	}

	public PacketBuffer(byte[] data) {
		this.in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public byte[] array() {
		return bytes.toByteArray();
	}

	public PacketBuffer writeInt(int value) {
		try {
			out.writeInt(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public int readInt() {
		try {
			return in.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A null tag is marked by a leading boolean here; the game writes a single zero byte instead,
	 * and otherwise the full named tag.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		try {
			out.writeBoolean(nbt != null);
			if (nbt != null)
				nbt.write(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		try {
			return in.readBoolean() ? CompoundNBT.read(in) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
