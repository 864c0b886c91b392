// Stand-in for the Minecraft server: loads the mod, then takes console lines from standard input (see README.md).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.EnumSet;

import com.gmail.zendarva.Gobbler;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatMessageComponent;
import thermalexpansion.part.conduit.Grid;
import thermalexpansion.part.conduit.GridTickHandler;
import thermalexpansion.part.conduit.item.ConduitItem;

public class MinecraftServer {
	private static MinecraftServer server;
	private final ServerCommandManager commands = new ServerCommandManager();

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public ServerCommandManager func_71187_D() {
		return commands;
	}

	// The console at level 4, or a player who is no operator at level 0; replies are printed.
	private static class Sender implements ICommandSender {
		private final int level;

		Sender(int level) {
			this.level = level;
		}

		public void func_70006_a(ChatMessageComponent message) {
			System.out.println(message);
		}

		public boolean func_70003_b(int level, String command) {
			return this.level >= level;
		}
	}

	/**
	 * Unlike Minecraft's main, which starts a dedicated server, this fires the mod's four load
	 * events in order and then reads lines. The grid, conduit (x y z stuffed traveling), tick and
	 * player lines build state or act as a non-operator, and the rest go to commands as the
	 * console.
	 */
	public static void main(String[] args) throws IOException {
		server = new MinecraftServer();
		Gobbler mod = new Gobbler();
		mod.preInit(new FMLPreInitializationEvent(new File("config", Gobbler.MODID + ".cfg")));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
		mod.serverStart(new FMLServerStartingEvent());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		Grid grid = null;
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			String[] w = line.split(" +");
			if (w[0].equals("grid")) {
				grid = new Grid();
				GridTickHandler.tickingGrids.add(grid);
			} else if (w[0].equals("conduit")) {
				ConduitItem c = new ConduitItem(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				for (int i = Integer.parseInt(w[4]); i > 0; i--)
					c.stuff(new ItemStack());
				for (int i = Integer.parseInt(w[5]); i > 0; i--)
					c.myItems.add(new ItemStack());
				grid.conduitSet.add(c);
				if (c.getStuffedSize() > 0)
					grid.nodeSet.add(c);
			} else if (w[0].equals("tick")) {
				for (ITickHandler h : TickRegistry.serverHandlers) {
					h.tickStart(EnumSet.of(TickType.SERVER));
					h.tickEnd(EnumSet.of(TickType.SERVER));
				}
			} else if (w[0].equals("player")) {
				server.commands.func_71556_a(new Sender(0), line.substring(6).trim());
			} else if (!line.isEmpty()) {
				server.commands.func_71556_a(new Sender(4), line);
			}
		}
	}
}
