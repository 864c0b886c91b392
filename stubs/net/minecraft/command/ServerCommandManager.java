// Stand-in for Minecraft's ServerCommandManager: runs a typed command found by its name or an alias.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatMessageComponent;

public class ServerCommandManager {
	private final Map<String, CommandBase> commands = new HashMap<>();

	public void func_71560_a(CommandBase command) {
		commands.put(command.func_71517_b(), command);
		for (Object alias : command.func_71514_a())
			commands.put((String) alias, command);
	}

	public void func_71556_a(ICommandSender sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		CommandBase command = commands.get(words[0]);
		String reply;
		if (command == null)
			reply = "Unknown command.";
		else if (!sender.func_70003_b(command.func_82362_a(), command.func_71517_b()))
			reply = "You do not have permission to use this command.";
		else {
			try {
				command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
				return;
			} catch (RuntimeException e) {
				// Minecraft answers with a generic error message instead; this stub prints the
				// exception itself.
				reply = e.toString();
			}
		}
		sender.func_70006_a(new ChatMessageComponent().func_111079_a(reply));
	}
}
