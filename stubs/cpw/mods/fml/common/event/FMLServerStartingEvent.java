// Stand-in for Forge Mod Loader's server-starting event.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent {
}
