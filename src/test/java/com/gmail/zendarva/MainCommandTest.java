package com.gmail.zendarva;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.registry.TickRegistry;
import net.minecraft.server.MinecraftServer;
import thermalexpansion.part.conduit.GridTickHandler;

public class MainCommandTest {
	private static final File CONFIG = new File("config", Gobbler.MODID + ".cfg");

	@Before
	public void clear() {
		CONFIG.delete();
		GridTickHandler.tickingGrids.clear();
		restart();
	}

	private void restart() {
		TickRegistry.serverHandlers.clear();
		Settings.next = 0;
	}

	// Starts the server on these console lines and returns what it printed.
	private String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			MinecraftServer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void scanListsBacklogsOverTheMin() throws Exception {
		// Conduits as (stuffed, traveling): 1,2,3 (12,10), 4,5,6 (10,15) and 7,8,9 (11,11). Scan
		// 10 lists only counts above 10, scan 20 finds none, and scan 0 is refused.
		assertEquals("Stuffed: 12 Location: 1, 2, 3\nTraveling:15 Location: 4, 5, 6\n"
				+ "Stuffed: 11 Location: 7, 8, 9\nTraveling:11 Location: 7, 8, 9\n"
				+ "No backstuffed or traveling pipes found that match criteria\nMin must be greater than 0.\n",
				run("grid", "conduit 1 2 3 12 10", "conduit 4 5 6 10 15", "grid", "conduit 7 8 9 11 11",
						"pg scan 10", "pg scan 20", "pg scan 0"));
	}

	@Test
	public void purgeDestroysOnlyBacklogsOverTheMin() throws Exception {
		// Purge 10 clears the 12 stuffed at 1,2,3 and the 15 traveling at 4,5,6, so scan 3 then
		// shows the 10 and 4 that are left.
		assertEquals("12 stuffed itemstacks destroyed.\n15 traveling itemstacks destroyed.\n"
				+ "Stuffed: 10 Location: 4, 5, 6\nTraveling:4 Location: 1, 2, 3\n",
				run("grid", "conduit 1 2 3 12 4", "conduit 4 5 6 10 15", "pg purge 10", "pg scan 3"));
	}

	@Test
	public void autoPurgesEachIntervalAndIsSaved() throws Exception {
		// With next at 0, the first tick purges 1,2,3; the second falls within the 3 hours, so
		// 4,5,6 keeps its 6.
		assertEquals("Automatic scanning enabled every 3hour(s)\nStuffed: 6 Location: 4, 5, 6\n",
				run("pg auto 5 3", "grid", "conduit 1 2 3 6 0", "tick", "conduit 4 5 6 6 0", "tick", "pg scan 5"));
		// Grids are kept, so 4,5,6 empties only if the reloaded config still has automatic on and
		// the zeroed next lets the first tick purge.
		restart();
		assertEquals("No backstuffed or traveling pipes found that match criteria\nAutomatic scanning disabled.\n",
				run("tick", "pg scan 5", "pg auto 0"));
		Properties saved = new Properties();
		try (FileReader reader = new FileReader(CONFIG)) {
			saved.load(reader);
		}
		assertEquals("false", saved.getProperty("general.Automatic_Scan"));
		assertEquals("5", saved.getProperty("general.Minimum_Stacks"));
		assertEquals("3", saved.getProperty("general.Scan_Interval"));
	}

	@Test
	public void commandAnswersUsageAliasAndOperatorsOnly() throws Exception {
		// Bare pg and pg scan both give the usage, pgobbler works as an alias, and a level-0
		// player is refused.
		String usage = new MainCommand().func_71518_a(null) + "\n";
		assertEquals(usage + usage + "No backstuffed or traveling pipes found that match criteria\n"
				+ "You do not have permission to use this command.\n",
				run("pg", "pg scan", "pgobbler scan 5", "player pg scan 5"));
	}
}
