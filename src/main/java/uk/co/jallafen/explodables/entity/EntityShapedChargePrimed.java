/*
 * Shaped charge detonation: explode() gives position, shapedChargePower and direction to a
 * ShapedExplosion, then calls doExplosionA followed by doExplosionB(true).
 */
package uk.co.jallafen.explodables.entity;

import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.ShapedExplosion;

public class EntityShapedChargePrimed extends EntityDirectionalExplosive {
	public EntityShapedChargePrimed(World world) {
		super(world);
	}

	public EntityShapedChargePrimed(World world, double x, double y,
			double z, int direction) {
		super(world, x, y, z, direction);
	}

	protected void explode() {
		ShapedExplosion explosion = new ShapedExplosion(this.field_70170_p, null,
				this.field_70165_t, this.field_70163_u, this.field_70161_v,
				Explodables.shapedChargePower, this.direction);

		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
}
