// Stand-in for Minecraft's MathHelper.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static float func_76135_e(float value) {
		return Math.abs(value);
	}
}
