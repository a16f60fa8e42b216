/*
 * Detonates a primed directional charge: it spawns particles over a box three cells wide that runs
 * from the charge's cell outward along one of six axis directions, and breaks the non-air cells it
 * is allowed to break. For directions 2 to 5 it also fills the box's outer ring with reinforced
 * iron. Then, unless field_72995_K is set, it damages and pushes entities within two units of the
 * centre. The box length comes from Explodables.spokeBombPower, and the direction field picks the
 * axis and its sign.
 */
package uk.co.jallafen.explodables.entity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;

public class EntitySpokeBombPrimed extends EntityDirectionalExplosive {
	
	/**
	 * One static Explosion, built with null arguments and zero size, is shared by every instance
	 * so that onBlockExploded always has an Explosion to receive.
	 */
	private static Explosion FAKE_EXPLOSION = new Explosion(null, null, 0d, 0d, 0d, 0f);

	public EntitySpokeBombPrimed(World world) {
		super(world);
	}
	
	public EntitySpokeBombPrimed(World world, double x, double y, double z, int direction) {
		super(world, x, y, z, direction);
	}

	@Override
	protected void explode() {
		field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "random.explode", 4F, (1F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		
		// The box spans powerFromCentre + 1 cells along the blast axis, counting the charge's own
		// cell. With spokeBombPower 5 the offsets run from 0 to 4, so case 0 covers 3 by 5 by 3 =
		// 45 cells.
		int powerFromCentre = Explodables.spokeBombPower - 1;
		
		int minX = 0;
		int maxX = 0;
		int minY = 0;
		int maxY = 0;
		int minZ = 0;
		int maxZ = 0;
		
		// Each case sets the blast axis to run from 0 to plus or minus powerFromCentre and the
		// other two axes to run from -1 to 1. A direction outside 0 to 5 leaves every bound at 0,
		// so only the charge's own cell is visited.
		switch (direction) {
			case 0: {
				minX = -1; maxX = 1;
				minY = 0; maxY = powerFromCentre;
				minZ = -1; maxZ = 1;
			} break;
			case 1: {
				minX = -1; maxX = 1;
				minY = -powerFromCentre; maxY = 0;
				minZ = -1; maxZ = 1;
			} break;
			case 2: {
				minX = -1; maxX = 1;
				minY = -1; maxY = 1;
				minZ = 0; maxZ = powerFromCentre;
			} break;
			case 3: {
				minX = -1; maxX = 1;
				minY = -1; maxY = 1;
				minZ = -powerFromCentre; maxZ = 0;
			} break;
			case 4: {
				minX = 0; maxX = powerFromCentre;
				minY = -1; maxY = 1;
				minZ = -1; maxZ = 1;
			} break;
			case 5: {
				minX = -powerFromCentre; maxX = 0;
				minY = -1; maxY = 1;
				minZ = -1; maxZ = 1;
			} break;
		}
		
		for (int xx = minX; xx <= maxX; xx++) {
			for (int yy = minY; yy <= maxY; yy++) {
				for (int zz = minZ; zz <= maxZ; zz++) {
					// x and z subtract 0.5 before truncating to an int, while y is truncated as it
					// is.
					int xPos = (int)(field_70165_t - 0.5D) + xx;
					int yPos = (int)field_70163_u + yy;
					int zPos = (int)(field_70161_v - 0.5D) + zz;
					
					Block block = field_70170_p.func_147439_a(xPos, yPos, zPos);
					
					field_70170_p.func_72869_a("explode", xPos, yPos, zPos, 0, 0, 0);
					field_70170_p.func_72869_a("smoke", xPos, yPos, zPos, 0, 0, 0);
					
					// Particles are spawned before this check, so air cells still show the effect.
					if (block == Blocks.field_150350_a) continue;
					
					// Cells are kept intact when field_72995_K is set or when func_149638_a(null)
					// returns 150 or more; these cells also skip the ring replacement below.
					if (field_70170_p.field_72995_K || block.func_149638_a(null) >= 150) continue;

					block.func_149690_a(field_70170_p, xPos, yPos, zPos, field_70170_p.func_72805_g(xPos, yPos, zPos), 0.5F, 0);
					block.onBlockExploded(field_70170_p, xPos, yPos, zPos, FAKE_EXPLOSION);
					
					// The outer ring of the blast is replaced with reinforced iron facing the matching edge or corner
					if ((direction == 2 || direction == 3) && (xx == minX || xx == maxX || yy == minY || yy ==  maxY)) {
						// Ring corners get 6 to 9 and ring edges get 0 to 3. For example, xx ==
						// minX with yy == maxY matches the second test and gives 7. The middle
						// cell of each slice is not on the ring, so it is not replaced.
						int meta = 0;
						
						if (xx == minX && yy == minY) {
							meta = 6;
						} else if (xx == minX && yy == maxY) {
							meta = 7;
						} else if (xx == maxX && yy == minY) {
							meta = 8;
						} else if (xx == maxX && yy == maxY) {
							meta = 9;
						} else if (yy == minY) {
							meta = 0;
						} else if (yy == maxY) {
							meta = 1;
						} else if (xx == minX) {
							meta = 2;
						} else if (xx == maxX) {
							meta = 3;
						} 
						
						field_70170_p.func_147465_d(xPos, yPos, zPos, Explodables.blockReinforcedIron, meta, 3);
					} else if ((direction == 4 || direction == 5) && (yy == minY || yy == maxY || zz == minZ || zz ==  maxZ)) {
						// The same scheme on the y-z slice: corners get 10 to 13 and edges get 0,
						// 1, 4 or 5.
						int meta = 0;
						
						if (yy == minY && zz == minZ) {
							meta = 10;
						} else if (yy == minY && zz == maxZ) {
							meta = 11;
						} else if (yy == maxY && zz == minZ) {
							meta = 12;
						} else if (yy == maxY && zz == maxZ) {
							meta = 13;
						} else if (yy == minY) {
							meta = 0;
						} else if (yy == maxY) {
							meta = 1;
						} else if (zz == minZ) {
							meta = 4;
						} else if (zz == maxZ) {
							meta = 5;
						} 
						
						field_70170_p.func_147465_d(xPos, yPos, zPos, Explodables.blockReinforcedIron, meta, 3);
					}
				}
			}
		}
		
		if (!field_70170_p.field_72995_K) {
			float size = 2f;
			
			// The query box reaches size + 1 past the centre on each axis; the distance test below
			// narrows it to a sphere.
			int xMin = MathHelper.func_76128_c(field_70165_t - size - 1);
			int xMax = MathHelper.func_76128_c(field_70165_t + size + 1);
			int yMin = MathHelper.func_76128_c(field_70163_u - size - 1);
			int yMax = MathHelper.func_76128_c(field_70163_u + size + 1);
			int zMin = MathHelper.func_76128_c(field_70161_v - size - 1);
			int zMax = MathHelper.func_76128_c(field_70161_v + size + 1);
			
			List list = field_70170_p.func_72839_b(null, 
					AxisAlignedBB.func_72330_a(xMin, yMin, zMin, xMax, yMax, zMax));
				
			Vec3 pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
				
			for (int i = 0; i < list.size(); i++) {
				Entity entity = (Entity)list.get(i);
					
				double distance = entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) / size;
				if (distance <= 1) {
					double dX = entity.field_70165_t - field_70165_t;
					double dY = entity.field_70163_u - field_70163_u;
					double dZ = entity.field_70161_v - field_70161_v;
						
					double hyp = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
						
					dX /= hyp;
					dY /= hyp;
					dZ /= hyp;
						
					double exposure = field_70170_p.func_72842_a(pos, entity.field_70121_D);
					double impact = (1 - distance) * exposure;
						
					// For an entity one unit away where func_72842_a returns 1: distance is 0.5
					// and impact is 0.5, so damage is (0.25 + 0.5) / 2 * 8 * 2 + 1 = 7, and 0.5
					// times the unit offset is added to the three motion fields.
					entity.func_70097_a(damageSource, (int)((impact * impact + impact) / 2 * 8 * size + 1));
						
					entity.field_70159_w += dX * impact; 
					entity.field_70181_x += dY * impact; 
					entity.field_70179_y += dZ * impact; 
				}
			}
		}
	}

}
