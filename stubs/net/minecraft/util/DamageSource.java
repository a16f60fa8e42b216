// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource {
	/**
	 * Carries no explosion flag here.
	 */
	public static DamageSource func_94539_a(Explosion explosion) {
		return new DamageSource();
	}
}
