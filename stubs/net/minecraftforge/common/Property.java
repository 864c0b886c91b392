// Stand-in for Forge's Property: one value of a Configuration.
package net.minecraftforge.common;

import java.util.Properties;

public class Property {
	private final Properties props;
	private final String name;

	Property(Properties props, String name) {
		this.props = props;
		this.name = name;
	}

	public boolean getBoolean(boolean def) {
		return Boolean.parseBoolean(props.getProperty(name));
	}

	/**
	 * def is ignored: a non-number throws here, while Forge returns def.
	 */
	public int getInt(int def) {
		return Integer.parseInt(props.getProperty(name));
	}

	public void set(Object value) {
		props.setProperty(name, String.valueOf(value));
	}
}
