// Stand-in for Forge Mod Loader's post-initialization event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
