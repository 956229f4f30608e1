// Stand-in for Minecraft 1.16.5: runs commands that mods registered in the brigadier dispatcher; any other
// command (stopsound, scale, execute ...) is only recorded, with its source.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class Commands {
	/** A command string handed to the server that no registered command handled. */
	public static class Recorded {
		public final CommandSource source;
		public final String command;

		Recorded(CommandSource source, String command) {
			this.source = source;
			this.command = command;
		}

		@Override
		public String toString() {
			return command;
		}
	}

	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	public final List<Recorded> recorded = new ArrayList<>();

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		if (dispatcher.knows(input)) {
			try {
				return dispatcher.execute(input, source);
			} catch (CommandSyntaxException e) {
				return 0;
			}
		}
		// Returns 1 for any unregistered command; the game fails it as unknown, giving 0.
		recorded.add(new Recorded(source, input));
		return 1;
	}
}
