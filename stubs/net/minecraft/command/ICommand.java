// Stand-in for Minecraft's ICommand: what the server sorts by name.
package net.minecraft.command;

@SuppressWarnings("rawtypes")
public interface ICommand extends Comparable {
	String func_71517_b();
}
