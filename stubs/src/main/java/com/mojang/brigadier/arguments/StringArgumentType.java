// Stand-in for brigadier: a word, or (greedy) all the rest of the input.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean greedy;

	private StringArgumentType(boolean greedy) {
		this.greedy = greedy;
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(true);
	}

	public static StringArgumentType word() {
		return new StringArgumentType(false);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public Object[] parse(String input) {
		if (greedy)
			return new Object[]{input, ""};
		// word() here keeps any characters up to the first space; brigadier accepts only
		// unquoted-string characters.
		int space = input.indexOf(' ');
		return space < 0 ? new Object[]{input, ""} : new Object[]{input.substring(0, space), input.substring(space + 1)};
	}
}
