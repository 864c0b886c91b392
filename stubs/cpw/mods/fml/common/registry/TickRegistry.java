// Stand-in for Forge Mod Loader's TickRegistry: keeps the server side's handlers for the stand-in server to tick.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry {
	public static final List<ITickHandler> serverHandlers = new ArrayList<>();

	public static void registerTickHandler(ITickHandler handler, Side side) {
		if (side == Side.SERVER)
			serverHandlers.add(handler);
	}
}
