// Stand-in for Minecraft's Explosion.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	/**
	 * Keeps none of its arguments.
	 */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
	}
}
