/*
 * Runs the purge on the first server tick at or after Settings.next, then moves that deadline a
 * full interval ahead.
 */
package com.gmail.zendarva;

import java.util.EnumSet;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

/**
 * While automatic scanning is on, purges once every interval, reporting to the log only.
 */
public class AutoTickHandler implements ITickHandler {

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {
		if(!Settings.automatic || System.currentTimeMillis() < Settings.next)
			return;
		// Hours to milliseconds: an interval of 3 adds 10,800,000; the L suffix makes the
		// multiplication long rather than int.
		Settings.next = System.currentTimeMillis() + Settings.interval * 3600000L;
		MainCommand.purge(null, Settings.minStacks);
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
	}

	@Override
	public EnumSet<TickType> ticks() {
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel() {
		return Gobbler.MODID;
	}
}
