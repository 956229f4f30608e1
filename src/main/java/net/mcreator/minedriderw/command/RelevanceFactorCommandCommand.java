/*
 * Registers the relevancefactor command. Its work is to collect the executing world, an entity and
 * the words typed after the command name, and hand them in a map to
 * RelevanceFactorCommandCommandExecutedProcedure. The constructor subscribes to the Forge bus so
 * that registerCommand receives RegisterCommandsEvent.
 */
package net.mcreator.minedriderw.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.minedriderw.MinedriderwModElements;
import net.mcreator.minedriderw.procedures.RelevanceFactorCommandCommandExecutedProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@MinedriderwModElements.ModElement.Tag
public class RelevanceFactorCommandCommand extends MinedriderwModElements.ModElement {
	public RelevanceFactorCommandCommand(MinedriderwModElements instance) {
		super(instance, 286);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(customCommand());
	}

	private LiteralArgumentBuilder<CommandSource> customCommand() {
		// The bare command and the form with a greedy string both run execute. The named argument
		// is never read; execute splits the raw input itself.
		return LiteralArgumentBuilder.<CommandSource>literal("relevancefactor").requires(s -> s.func_197034_c(0))
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(this::execute)).executes(this::execute);
	}

	private int execute(CommandContext<CommandSource> ctx) {
		ServerWorld world = ctx.getSource().func_197023_e();
		Entity entity = ctx.getSource().func_197022_f();
		// If the source has no entity, a FakePlayer for the world is passed in its place.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// The index starts at -1 so the command name is skipped: input "relevancefactor a b"
		// becomes {"0"="a", "1"="b"}, and extra spaces collapse under the \s+ split.
		int[] index = {-1};
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("cmdparams", cmdparams);
			RelevanceFactorCommandCommandExecutedProcedure.executeProcedure($_dependencies);
		}
		// Returns 0 in every case, whatever the procedure does.
		return 0;
	}
}
