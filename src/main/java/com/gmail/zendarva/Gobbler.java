/*
 * Sets up a server-side Forge mod that requires ThermalExpansion. FML calls the handlers in
 * lifecycle order: preInit loads the config file into the static Settings fields, init sets up
 * logging, postInit registers the tick handler, and serverStart adds the pg command. The static
 * config object is shared with updateConfig, which copies Settings back into the file whenever the
 * auto command changes it.
 */
package com.gmail.zendarva;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.Configuration;

import thermalexpansion.ThermalExpansion;

@Mod(name = "Pipe Gobbler", modid = Gobbler.MODID, version = Gobbler.VERSION, dependencies = "required-after:ThermalExpansion")
public class Gobbler {
	public static final String MODID = "pGobbler";
	public static final String VERSION = "1.0";
	public static ThermalExpansion te;
	private AutoTickHandler ath;

	@Mod.Instance("Gobbler")
	public static Gobbler instance;
	/**
	 * Assigned only in preInit, so updateConfig works only after preInit has run.
	 */
	static Configuration config;
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		updateSettings();
		// Configuration.get adds any missing key with its default, so saving here writes every
		// option into the file.
		config.save();
	}
	
	private void updateSettings(){
		// The keys and defaults here must match those in updateConfig, or the two methods would
		// read and write different properties.
		Settings.automatic = config.get("general", "Automatic_Scan", false).getBoolean(false);
		Settings.minStacks = config.get("general", "Minimum_Stacks", 10).getInt(10);
		Settings.interval = config.get("general", "Scan_Interval", 1).getInt(1);
	}
	
	public static void updateConfig(){
		// MainCommand.setAuto calls this, which makes its changes last across restarts.
		config.get("general", "Automatic_Scan", false).set(Settings.automatic);
		config.get("general", "Minimum_Stacks", 10).set(Settings.minStacks);
		config.get("general", "Scan_Interval", 1).set(Settings.interval);
		config.save();
	}
	
	@Mod.EventHandler
	public void serverStart(FMLServerStartingEvent event){
		// Runs on every server start, because each server instance has its own command manager.
		MinecraftServer server = MinecraftServer.func_71276_C();
		((ServerCommandManager)server.func_71187_D()).func_71560_a(new MainCommand());
	}

	@Mod.EventHandler
    public void init(FMLInitializationEvent event) {
		LogHelper.init();
    }
   
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    	ath = new AutoTickHandler();
    	TickRegistry.registerTickHandler(ath, Side.SERVER);
    }
}
