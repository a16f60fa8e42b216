/*
 * Breaching charge detonation. explode() casts explosion-style rays from one face of a 32-point
 * grid picked by direction, and puts each block a ray reaches into destroyedBlockPositions. Where
 * field_72995_K is false it also damages and pushes nearby entities. A final loop then walks the
 * collected positions, breaking only five listed block kinds and setting bit 4 on obsidian doors,
 * so the ray pass must run first.
 */
package uk.co.jallafen.explodables.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;

public class EntityBreachingChargePrimed extends EntityDirectionalExplosive {
	/**
	 * Explosion with a null world and zero values, used only as the argument to onBlockExploded.
	 */
	private static Explosion FAKE_EXPLOSION = new Explosion(null, null, 0, 0, 0, 0);

	/**
	 * Filled by the ray pass and read by the final loop; being a set, a block hit by many rays is
	 * handled once.
	 */
	private Set<ChunkPosition> destroyedBlockPositions;

	public EntityBreachingChargePrimed(World world) {
		super(world);
		this.destroyedBlockPositions = new HashSet<ChunkPosition>();
	}

	public EntityBreachingChargePrimed(World world, double x, double y, double z, int direction) {
		super(world, x, y, z, direction);
		this.destroyedBlockPositions = new HashSet<ChunkPosition>();
	}

	protected void explode() {
		int iMin, iMax, jMin, jMax, kMin, kMax;
		iMin = iMax = jMin = jMax = kMin = kMax = 0;
		// Each case spans 10 units on one axis, touching one grid edge, and 4..13 on the other
		// two; once doubled, those two run 8..25 and never reach 0 or 31, so rays come from a
		// single face.
		switch (this.direction) {
		case 0:
			iMin = 4;
			iMax = 13;
			jMin = 6;
			jMax = 16;
			kMin = 4;
			kMax = 13;
			break;
		case 1:
			iMin = 4;
			iMax = 13;
			jMin = 0;
			jMax = 10;
			kMin = 4;
			kMax = 13;
			break;
		case 2:
			iMin = 4;
			iMax = 13;
			jMin = 4;
			jMax = 13;
			kMin = 6;
			kMax = 16;
			break;
		case 3:
			iMin = 4;
			iMax = 13;
			jMin = 4;
			jMax = 13;
			kMin = 0;
			kMax = 10;
			break;
		case 4:
			iMin = 6;
			iMax = 16;
			jMin = 4;
			jMax = 13;
			kMin = 4;
			kMax = 13;
			break;
		case 5:
			iMin = 0;
			iMax = 10;
			jMin = 4;
			jMax = 13;
			kMin = 4;
			kMax = 13;
			break;
		}
		// Doubling maps onto the 0..31 grid. For example, direction 0 gives j from 12 to 31 and i,
		// k from 8 to 25, so only j=31 passes the surface test: 18x18=324 rays, all with dy=1
		// before normalising, pointing toward +y.
		iMin *= 2;
		iMax *= 2;
		jMin *= 2;
		jMax *= 2;
		kMin *= 2;
		kMax *= 2;
		for (int i = iMin; i < iMax; i++) {
			for (int j = jMin; j < jMax; j++) {
				for (int k = kMin; k < kMax; k++) {
					// Only grid points on the cube surface become rays, as in a vanilla explosion;
					// for example i=31 maps to dx=1.0 before normalising.
					if (i == 0 || i == 31 || j == 0 || j == 31 || k == 0 || k == 31) {
						double dx = (i / 31.0F) * 2.0F - 1.0F;
						double dy = (j / 31.0F) * 2.0F - 1.0F;
						double dz = (k / 31.0F) * 2.0F - 1.0F;
						double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
						dx /= d;
						dy /= d;
						dz /= d;
						// Each ray starts with the configured power times a random factor in
						// 0.7..1.3.
						float f = Explodables.breachingChargePower
								* (0.7F + this.field_70170_p.field_73012_v.nextFloat() * 0.6F);
						double px = this.field_70165_t;
						double py = this.field_70163_u;
						double pz = this.field_70161_v;
						float step = 0.3F;
						// Each 0.3 step costs (resistance + 0.3) * 0.3 for a block other than
						// Blocks.field_150350_a, plus 0.225 on every step. For example, f=4
						// crossing only Blocks.field_150350_a lasts 18 steps, about 5.4 blocks.
						while (f > 0.0F) {
							int bx = MathHelper.func_76128_c(px);
							int by = MathHelper.func_76128_c(py);
							int bz = MathHelper.func_76128_c(pz);
							Block block = this.field_70170_p.func_147439_a(bx, by, bz);
							if (block != Blocks.field_150350_a) {
								f -= (block.func_149638_a(this) + 0.3F) * step;
							}
							// An obsidian door is recorded even when it used up the ray's last
							// strength.
							if (f > 0.0F || block == Explodables.blockObsidianDoor) {
								this.destroyedBlockPositions.add(new ChunkPosition(bx, by, bz));
							}
							px += dx * step;
							py += dy * step;
							pz += dz * step;
							f -= step * 0.75F;
						}
					}
				}
			}
		}
		// Entity damage runs only when field_72995_K is false; the box reaches size+1 blocks each
		// way, so it holds every entity the radius check can accept.
		if (!this.field_70170_p.field_72995_K) {
			float size = 2.0F;
			int xMin = MathHelper.func_76128_c(this.field_70165_t - size - 1.0D);
			int xMax = MathHelper.func_76128_c(this.field_70165_t + size + 1.0D);
			int yMin = MathHelper.func_76128_c(this.field_70163_u - size - 1.0D);
			int yMax = MathHelper.func_76128_c(this.field_70163_u + size + 1.0D);
			int zMin = MathHelper.func_76128_c(this.field_70161_v - size - 1.0D);
			int zMax = MathHelper.func_76128_c(this.field_70161_v + size + 1.0D);
			List list = this.field_70170_p
					.func_72839_b(this, AxisAlignedBB.func_72330_a(xMin, yMin, zMin, xMax, yMax, zMax));
			Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			for (int i = 0; i < list.size(); i++) {
				Entity entity = (Entity) list.get(i);
				double distance = entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v)
						/ size;
				// distance is divided by the radius, so only entities within 2 blocks are affected.
				if (distance <= 1.0D) {
					double dX = entity.field_70165_t - this.field_70165_t;
					double dY = entity.field_70163_u - this.field_70163_u;
					double dZ = entity.field_70161_v - this.field_70161_v;
					double hyp = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
					dX /= hyp;
					dY /= hyp;
					dZ /= hyp;
					double exposure = this.field_70170_p.func_72842_a(vec3, entity.field_70121_D);
					// For example, an entity 1 block away with full exposure gets distance 0.5,
					// impact 0.5, damage (int)(0.375*8*2+1)=7, and a push of 0.5 along the unit
					// vector away from the charge.
					double impact = (1.0D - distance) * exposure;
					entity.func_70097_a(damageSource,
							(int) (((impact * impact + impact) / 2.0D) * 8.0D * size + 1.0D));
					entity.field_70159_w += dX * impact;
					entity.field_70181_x += dY * impact;
					entity.field_70179_y += dZ * impact;
				}
			}
		}
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
				"random.explode", 4.0F,
				(1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
						.nextFloat()) * 0.2F) * 0.7F);
		this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t, this.field_70163_u,
				this.field_70161_v, 0.0D, 0.0D, 0.0D);
		// Copied to a list for indexing; the order follows the HashSet, not the order the rays
		// hit.
		ArrayList<ChunkPosition> positionList = new ArrayList<ChunkPosition>();
		positionList.addAll(this.destroyedBlockPositions);
		for (int index = positionList.size() - 1; index >= 0; index--) {
			ChunkPosition chunkPosition = positionList.get(index);
			int i = chunkPosition.field_151329_a;
			int j = chunkPosition.field_151327_b;
			int k = chunkPosition.field_151328_c;
			Block block = this.field_70170_p.func_147439_a(i, j, k);
			double px = i + this.field_70170_p.field_73012_v.nextFloat();
			double py = j + this.field_70170_p.field_73012_v.nextFloat();
			double pz = k + this.field_70170_p.field_73012_v.nextFloat();
			double dx = px - this.field_70165_t;
			double dy = py - this.field_70163_u;
			double dz = pz - this.field_70161_v;
			double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
			dx /= distance;
			dy /= distance;
			dz /= distance;
			// For example, a point 2 blocks away with power 4 gives 0.5/(0.5+0.1)≈0.83, then a
			// random factor between 0.3 and 1.3.
			double speed = 0.5D / (distance / Explodables.breachingChargePower + 0.1D);
			speed *= (this.field_70170_p.field_73012_v.nextFloat()
					* this.field_70170_p.field_73012_v.nextFloat() + 0.3F);
			dx *= speed;
			dy *= speed;
			dz *= speed;
			this.field_70170_p.func_72869_a("explode", (px + this.field_70165_t * 1.0D) / 2.0D,
					(py + this.field_70163_u * 1.0D) / 2.0D, (pz + this.field_70161_v * 1.0D) / 2.0D, dx,
					dy, dz);
			this.field_70170_p.func_72869_a("smoke", px, py, pz, dx, dy, dz);
			// Only these five Blocks constants are removed, via func_149690_a with chance 0.3 and
			// then onBlockExploded; every other recorded position only gets particles.
			if (block == Blocks.field_150466_ao || block == Blocks.field_150454_av || block == Blocks.field_150415_aT
					|| block == Blocks.field_150359_w || block == Blocks.field_150410_aZ) {
				if (!this.field_70170_p.field_72995_K) {
					block.func_149690_a(this.field_70170_p, i, j, k,
							this.field_70170_p.func_72805_g(i, j, k), 0.3F, 0);
					block.onBlockExploded(this.field_70170_p, i, j, k, FAKE_EXPLOSION);
				}
			} else if (block == Explodables.blockObsidianDoor) {
				int meta = this.field_70170_p.func_72805_g(i, j, k);
				// Only a door with bit 4 clear is changed: XOR with 4 sets that bit, and the door
				// block above, or else the one below, gets the same XOR with flag 3.
				if ((meta & 0x4) == 0) {
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_147465_d(i, j, k, Explodables.blockObsidianDoor, meta ^ 4, 3);
						if (this.field_70170_p.func_147439_a(i, j + 1, k) == Explodables.blockObsidianDoor) {
							meta = this.field_70170_p.func_72805_g(i, j + 1, k);
							this.field_70170_p.func_147465_d(i, j + 1, k, Explodables.blockObsidianDoor, meta
									^ 4, 3);
						} else if (this.field_70170_p.func_147439_a(i, j - 1, k) == Explodables.blockObsidianDoor) {
							meta = this.field_70170_p.func_72805_g(i, j - 1, k);
							this.field_70170_p.func_147465_d(i, j - 1, k, Explodables.blockObsidianDoor, meta
									^ 4, 3);
						}
					}
					// This world event is outside the field_72995_K check, so it runs on both
					// sides for each door changed.
					this.field_70170_p.func_72889_a(null, 1003, i, j, k, 0);
				}
			}
		}
	}
}
