package com.gmail.zendarva;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The mod's log, named after its id.
 */
public class LogHelper {
	private static Logger logger;

	public static void init(){
		logger = Logger.getLogger(Gobbler.MODID);
	}

	public static void log(Level level, String msg){
		logger.log(level, msg);
	}
}
