// Stand-in for Forge Mod Loader's TickType: the server tick alone.
package cpw.mods.fml.common;

public enum TickType {
	SERVER
}
