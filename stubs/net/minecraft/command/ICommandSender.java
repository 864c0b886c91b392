// Stand-in for Minecraft's ICommandSender: who typed a command, and may read its replies.
package net.minecraft.command;

import net.minecraft.util.ChatMessageComponent;

public interface ICommandSender {
	void func_70006_a(ChatMessageComponent message);

	boolean func_70003_b(int level, String command);
}
