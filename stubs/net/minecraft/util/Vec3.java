// Stand-in for Minecraft's Vec3.
package net.minecraft.util;

public class Vec3 {
	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3();
	}
}
