// Stand-in for Forge's Configuration: a plain properties file under "category.key" names.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration {
	private final File file;
	private final Properties props = new Properties();

	/**
	 * Forge's constructor loads the file itself; this one reads nothing until load() is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists())
			return;
		try (Reader in = new FileReader(file)) {
			props.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			props.store(out, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// A missing key is created with its default.
	public Property get(String category, String key, Object def) {
		String name = category + "." + key;
		if (!props.containsKey(name))
			props.setProperty(name, String.valueOf(def));
		return new Property(props, name);
	}
}
