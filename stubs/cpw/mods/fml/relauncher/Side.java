// Stand-in for Forge Mod Loader's Side: which side of the game code runs on.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
