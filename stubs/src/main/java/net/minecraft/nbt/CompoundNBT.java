// Stand-in for Minecraft 1.16.5: a map of named values (double, byte/boolean, string, compound),
// written to and read from a byte stream for network messages.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only doubles, bytes, strings and nested compounds; the game's compound holds every NBT
 * type.
 */
public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	public byte func_74771_c(String key) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).byteValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	public INBT func_218657_a(String key, INBT value) {
		Object old = values.put(key, value);
		return old instanceof INBT ? (INBT) old : null;
	}

	public INBT func_74781_a(String key) {
		Object v = values.get(key);
		return v instanceof INBT ? (INBT) v : null;
	}

	public CompoundNBT func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundNBT ? ((CompoundNBT) v).func_74737_b() : v));
		return copy;
	}

	/**
	 * The layout is the stub's own: an int count, then per entry key, type byte and value; the
	 * game writes type, name and payload and ends with an end tag.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double) {
				out.writeByte(6);
				out.writeDouble((Double) v);
			} else if (v instanceof Byte) {
				out.writeByte(1);
				out.writeByte((Byte) v);
			} else if (v instanceof String) {
				out.writeByte(8);
				out.writeUTF((String) v);
			} else {
				out.writeByte(10);
				((CompoundNBT) v).write(out);
			}
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		int size = in.readInt();
		for (int i = 0; i < size; i++) {
			String key = in.readUTF();
			byte type = in.readByte();
			switch (type) {
			case 6:
				nbt.values.put(key, in.readDouble());
				break;
			case 1:
				nbt.values.put(key, in.readByte());
				break;
			case 8:
				nbt.values.put(key, in.readUTF());
				break;
			default:
				nbt.values.put(key, read(in));
			}
		}
		return nbt;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && values.equals(((CompoundNBT) o).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
