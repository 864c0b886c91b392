// Stand-in for Minecraft's CommandBase: what a server command declares.
package net.minecraft.command;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class CommandBase implements ICommand {
	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_71515_b(ICommandSender sender, String[] args);

	public abstract int func_82362_a();

	public abstract List func_71514_a();
}
