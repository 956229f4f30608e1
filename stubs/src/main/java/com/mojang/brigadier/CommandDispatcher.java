// Stand-in for brigadier: holds the registered command trees and runs an input line against them.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> roots = new LinkedHashMap<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		// A second register with the same name replaces the earlier root here, while brigadier
		// merges the two trees into one.
		roots.put(node.getName(), node);
		return node;
	}

	public boolean knows(String input) {
		return roots.containsKey(input.trim().split("\\s+", 2)[0]);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] head = input.trim().split("\\s+", 2);
		CommandNode<S> node = roots.get(head[0]);
		if (node == null || !node.canUse(source))
			throw new CommandSyntaxException("Unknown command: " + head[0]);
		String rest = head.length > 1 ? head[1] : "";
		Map<String, Object> arguments = new HashMap<>();
		while (!rest.isEmpty()) {
			CommandNode<S> next = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				if (child.getType() == null) {
					String[] word = rest.split("\\s+", 2);
					if (word[0].equals(child.getName())) {
						next = child;
						rest = word.length > 1 ? word[1] : "";
						break;
					}
				} else {
					// The first usable argument child takes the input with no backtracking, even
					// before a matching literal listed after it; brigadier prefers a matching
					// literal.
					Object[] parsed = child.getType().parse(rest);
					arguments.put(child.getName(), parsed[0]);
					rest = ((String) parsed[1]).trim();
					next = child;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException("Incorrect argument for command: " + rest);
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}
}
