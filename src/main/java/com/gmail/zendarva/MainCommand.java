/*
 * Provides the op-level chat command pg, with the alias pgobbler, which scans item conduits,
 * purges them, or changes the automatic-scan settings. scan and purge walk the grids in
 * GridTickHandler.tickingGrids the same way. They look at each grid's nodeSet for stuffed item
 * conduits and at its conduitSet for items in transit. purge clears the stuffed list and flag
 * through reflection. All output goes through send, which always logs and only writes to chat when
 * there is a sender.
 */
package com.gmail.zendarva;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatMessageComponent;

import thermalexpansion.part.conduit.ConduitBase;
import thermalexpansion.part.conduit.Grid;
import thermalexpansion.part.conduit.GridTickHandler;
import thermalexpansion.part.conduit.item.ConduitItem;

@SuppressWarnings("rawtypes")
public class MainCommand extends CommandBase {

	/**
	 * Holds the same set that GridTickHandler holds; scan and purge re-read it at the start of
	 * each call.
	 */
	public static LinkedHashSet<Grid> tickingGrids;
	
	@Override
	public String func_71517_b() {
		return "pg";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/pg scan <min>: lists conduits with backlogs greater than <min>\n" +
			   "/pg purge <min>: removes the contents of conduits with backlogs greater than <min>\n" +
			   "/pg auto <min> <interval in hours>: Initiates automatic scanning.\n" +
			   "/pg auto 0  disables automatic scanning.";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if(args.length == 0){
			sender.func_70006_a(new ChatMessageComponent().func_111079_a(func_71518_a(sender)));
			return;
		}
		// "auto" needs exactly three arguments, except for "auto 0". So "auto 5 2" enables
		// scanning, "auto 0" disables it, and "auto 5" falls through to the usage text.
		if(args[0].equals("scan") && args.length > 1){
			scan(sender, Integer.parseInt(args[1]));
			return;
		}
		else if(args[0].equals("purge") && args.length > 1){
			purge(sender, Integer.parseInt(args[1]));
			return;
		}
		else if(args[0].equals("auto") && args.length == 3){
			setAuto(sender, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
			return;
		}
		else if(args[0].equals("auto") && args.length == 2 && args[1].equals("0")){
			setAuto(sender, 0,0);
			return;
		}
		sender.func_70006_a(new ChatMessageComponent().func_111079_a(func_71518_a(sender)));
	
	}
	
	/**
	 * A null target only logs, so purge can be called as purge(null, 10) when no player is
	 * involved.
	 */
	private static void send(ICommandSender target, String msg) {
		LogHelper.log(Level.INFO, msg);
		if(target == null)
			return;
		ChatMessageComponent cm = new ChatMessageComponent();
		cm.func_111079_a(msg);
		target.func_70006_a(cm);
	}
	@Override
	public int func_82362_a() {
		// Level 2 limits the command to operators.
		return 2;
	}
	
	private void setAuto(ICommandSender sender, int min, int interval){
		// Disabling leaves the stored interval and minStacks unchanged.
		if(min <= 0){
			Settings.automatic = false;
			send(sender, "Automatic scanning disabled.");
		}
		else{
			Settings.automatic = true;
			Settings.interval = interval;
			Settings.minStacks = min;
			send(sender, "Automatic scanning enabled every " + interval + "hour(s)");
		}
		// The file is saved on both branches, so the config matches Settings after either change.
		Gobbler.updateConfig();
	}

	private void scan(ICommandSender sender, int min) {
		if(min <= 0){
			send(sender, "Min must be greater than 0.");
			return;
		}
		tickingGrids = GridTickHandler.tickingGrids;
		boolean found = false;
		if (!tickingGrids.isEmpty()) {
			for (Grid g : tickingGrids) {
				// A grid with an empty conduitSet is skipped entirely, including its nodeSet.
				if (!g.conduitSet.isEmpty()) {
					for (ConduitBase c : g.nodeSet) {
						if (!c.isItemConduit())
							continue;
						ConduitItem iDuct = (ConduitItem) c;
						// The test is strictly greater than, so with min 10 a conduit holding 10
						// stacks is not reported but one with 11 is.
						if (iDuct.getStuffedSize() > min) {
							send(sender, "Stuffed: " + iDuct.getStuffedSize() + " Location: " + iDuct.x() + ", " + iDuct.y() + ", " + iDuct.z());
							found = true;
						}
					}
					// The second pass reports items still in transit, counted from myItems, on
					// every item conduit in the grid.
					for (ConduitBase c : g.conduitSet) {
						if (!c.isItemConduit())
							continue;
						ConduitItem iDuct = (ConduitItem) c;
						if (iDuct.itemsToRemove.size() > 0){

						}
						if(iDuct.myItems.size() > min){
							send(sender, "Traveling:" + iDuct.myItems.size() + " Location: " + iDuct.x() + ", " + iDuct.y() + ", " + iDuct.z());
							found = true;
						}

					}
				}
			}
		}
		// Either pass can set found, so this message means neither stuffed nor traveling conduits
		// went over min.
		if(!found)
			send(sender, "No backstuffed or traveling pipes found that match criteria");
	}
	
	/**
	 * Static and null-tolerant through send, so it can run without a command instance or a player.
	 */
	public static void purge(ICommandSender sender, int min){
		if(min <= 0){
			send(sender, "Min must be greater than 0.");
			return;
		}
		tickingGrids = GridTickHandler.tickingGrids;
		int sDestroyed = 0;
		int tDestroyed = 0;
		if (!tickingGrids.isEmpty()) {
			for (Grid g : tickingGrids) {
				if (!g.conduitSet.isEmpty()) {
					for (ConduitBase c : g.nodeSet) {
						if (!c.isItemConduit())
							continue;
						ConduitItem iDuct = (ConduitItem) c;
						if (iDuct.getStuffedSize() > min) {
							
							// the stuffed item list and flag are not accessible, so reach them by reflection
							Field list;
							try {
								// The names must match ConduitItem's fields exactly; if lookup
								// fails, the trace is printed and that conduit keeps its items and
								// adds nothing to the count.
								list = ConduitItem.class.getDeclaredField("stuffedItems");
								list.setAccessible(true);
								@SuppressWarnings("unchecked")
								LinkedList<ItemStack> stuffed = (LinkedList<ItemStack>) list.get(iDuct);
								Field isStuffed = ConduitItem.class.getDeclaredField("stuffed");
								isStuffed.setAccessible(true);
								isStuffed.set(iDuct, false);
								// The size is read before clear, or the count would always be
								// zero; the packet is sent afterward so clients see the emptied
								// state.
								sDestroyed += stuffed.size();
								stuffed.clear();
								iDuct.sendStuffedPacket();
							} catch (NoSuchFieldException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
							
							
						}
					}
					for (ConduitBase c : g.conduitSet) {
						if (!c.isItemConduit())
							continue;
						ConduitItem iDuct = (ConduitItem) c;

						if(iDuct.myItems.size() > min){
							// The count is taken before clearing, so it includes every stack
							// removed from this conduit.
							tDestroyed += iDuct.myItems.size();
							iDuct.myItems.clear();
						}

					}
				}
			}
		}
        // Both totals are reported even when they are zero, so the caller always gets a result.
        send(sender,sDestroyed + " stuffed itemstacks destroyed.");
 		send(sender,tDestroyed + " traveling itemstacks destroyed.");
	}

	@Override
	public int compareTo(Object other) {
		// Commands are ordered by their names.
		return func_71517_b().compareTo(((ICommand) other).func_71517_b());
	}
	@Override
	public List func_71514_a() {
		List l = new ArrayList();
		l.add("pgobbler");
		return l;
	}

}
