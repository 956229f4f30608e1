// Stand-in for brigadier: how an argument is read from the rest of the input.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/** Reads the argument at the start of the remaining input; returns {value, remaining input}. */
	Object[] parse(String input);
}
