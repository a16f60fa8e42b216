// Stand-in for Minecraft's I18n: looks keys up in the lang files the loader read.
package net.minecraft.client.resources;

import java.util.Properties;

public class I18n {
	public static final Properties translations = new Properties();

	public static String func_135052_a(String key, Object... args) {
		return String.format(translations.getProperty(key, key), args);
	}
}
