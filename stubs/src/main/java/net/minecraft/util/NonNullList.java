// Stand-in for Minecraft 1.16.5: a fixed-size list that never holds null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;
	private final E fill;

	private NonNullList(int size, E fill) {
		this.items = new Object[size];
		this.fill = fill;
		Arrays.fill(items, fill);
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		return new NonNullList<>(size, fill);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E get(int index) {
		return (E) items[index];
	}

	@Override
	public E set(int index, E value) {
		E old = get(index);
		// Null becomes the fill value; the game's list throws on null.
		items[index] = value == null ? fill : value;
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
