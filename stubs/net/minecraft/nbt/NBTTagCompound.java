// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only byte values in this stub.
 */
public class NBTTagCompound {
	private final Map<String, Byte> bytes = new HashMap<String, Byte>();

	public void func_74774_a(String key, byte value) {
		bytes.put(key, value);
	}

	public byte func_74771_c(String key) {
		Byte value = bytes.get(key);
		return value == null ? 0 : value;
	}
}
