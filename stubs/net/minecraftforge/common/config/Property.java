// Stand-in for Forge's config Property: one value of the file, with its default and comment.
package net.minecraftforge.common.config;

public class Property {
	String value;
	final String defaultValue;
	final String comment;

	Property(String value, String defaultValue, String comment) {
		this.value = value;
		this.defaultValue = defaultValue;
		this.comment = comment;
	}

	/** The value, or the default where the file does not hold a whole number. */
	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	public boolean getBoolean(boolean defaultValue) {
		String v = value.trim();
		return v.equalsIgnoreCase("true") || (!v.equalsIgnoreCase("false") && defaultValue);
	}
}
