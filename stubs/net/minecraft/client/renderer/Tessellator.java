// Stand-in for Minecraft's Tessellator.
package net.minecraft.client.renderer;

/**
 * Every call is empty; nothing is drawn.
 */
public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	public void func_78382_b() {
	}

	public void func_78375_b(float x, float y, float z) {
	}

	public void func_78381_a() {
	}
}
