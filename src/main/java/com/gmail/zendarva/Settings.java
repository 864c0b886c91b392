/*
 * Static settings shared by config loading and the auto command; defaults match the config
 * defaults.
 */
package com.gmail.zendarva;

public class Settings {
	public static int minStacks = 10;
	public static int interval = 1;
	public static long next = 0;
	public static boolean automatic = false;
}
