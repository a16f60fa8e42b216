package uk.co.jallafen.explodables;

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

import uk.co.jallafen.explodables.entity.EntityDirectionalExplosive;

/**
 * An explosion thrown to one side only: the side its direction names (0 +y, 1 -y, 2 +z, 3 -z,
 * 4 +x, 5 -x). Phase A gathers the blocks and hurts entities, phase B destroys the blocks.
 */
public class ShapedExplosion extends Explosion {
	
	private World world;
	private Entity exploder;
	private double x, y, z;
	private float power;
	private int direction;
	
	/**
	 * A set, so a block struck by several rays is handled once.
	 */
	private Set<ChunkPosition> affectedBlockPositions = new HashSet<ChunkPosition>();

	/**
	 * Copies of the arguments, kept for both phases.
	 */
	public ShapedExplosion(World world, Entity exploder, double x, double y, double z, float power, int direction) {
		super(world, exploder, x, y, z, power);
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.power = power;
		this.direction = direction;
	}
	
	/**
	 * How far a vector points into the facing side; 0 or less is behind the charge.
	 */
	private double facing(double dx, double dy, double dz) {
		// Directions 0 and 1 read dy, 2 and 3 read dz, 4 and 5 read dx. Odd directions flip the
		// sign. For example, direction 5 and vector (-1, 0, 0) give 1, which is in front.
		double along = direction < 2 ? dy : direction < 4 ? dz : dx;
		return (direction & 1) == 0 ? along : -along;
	}
	
	public void doExplosionA() {
		// Rays leave from the surface points of a 16 grid, as in a vanilla explosion.
		for (int i = 0; i < 16; i++) {
			for (int j = 0; j < 16; j++) {
				for (int k = 0; k < 16; k++) {
					// Only the surface of the grid sends rays, 16^3 - 14^3 = 1352 of them.
					if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
					
					// Maps 0..15 onto -1..1, so i = 0 gives -1 and i = 15 gives 1.
					double dx = (i / 15.0F) * 2.0F - 1.0F;
					double dy = (j / 15.0F) * 2.0F - 1.0F;
					double dz = (k / 15.0F) * 2.0F - 1.0F;
					// A surface point always has one coordinate at -1 or 1, so d is never zero.
					double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx /= d;
					dy /= d;
					dz /= d;
					// Rays along or behind the facing plane are dropped, roughly half of them.
					if (facing(dx, dy, dz) <= 0.0D) continue;
					
					// A ray starts at 0.7 to 1.3 times power; power 4 gives 2.8 to 5.2.
					float f = power * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
					double px = x;
					double py = y;
					double pz = z;
					float step = 0.3F;
					// Each 0.3 step costs 0.225 plus the block's share. Through air, strength 4
					// lasts about 17 steps, about 5.3 blocks.
					while (f > 0.0F) {
						int bx = MathHelper.func_76128_c(px);
						int by = MathHelper.func_76128_c(py);
						int bz = MathHelper.func_76128_c(pz);
						Block block = world.func_147439_a(bx, by, bz);
						if (block != Blocks.field_150350_a) {
							// The cost uses the block's resistance against the exploder. Air costs
							// nothing extra.
							f -= (block.func_149638_a(exploder) + 0.3F) * step;
						}
						// A block is taken only if the ray still has strength after paying for it,
						// so a ray that is stopped spares the block that stopped it.
						if (f > 0.0F) {
							affectedBlockPositions.add(new ChunkPosition(bx, by, bz));
						}
						px += dx * step;
						py += dy * step;
						pz += dz * step;
						f -= step * 0.75F;
					}
				}
			}
		}
		
		// Entities within twice the power on the facing side are hurt and pushed.
		float size = power * 2.0F;
		// The box reaches one block past twice the power on every side. The facing test below
		// trims it to one half.
		List list = world.func_72839_b(exploder, AxisAlignedBB.func_72330_a(x - size - 1, y - size - 1, z - size - 1, x + size + 1, y + size + 1, z + size + 1));
		Vec3 pos = Vec3.func_72443_a(x, y, z);
		for (int i = 0; i < list.size(); i++) {
			Entity entity = (Entity)list.get(i);
			double dX = entity.field_70165_t - x;
			double dY = entity.field_70163_u - y;
			double dZ = entity.field_70161_v - z;
			// Distance is a fraction of size, 1 at the edge of the blast.
			double distance = entity.func_70011_f(x, y, z) / size;
			// The facing test uses the entity's position, not its box. An entity half a block
			// behind the centre is spared.
			if (distance <= 1.0D && facing(dX, dY, dZ) > 0.0D) {
				// hyp is never zero here, because facing > 0 needs a non-zero component.
				double hyp = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
				dX /= hyp;
				dY /= hyp;
				dZ /= hyp;
				double impact = (1.0D - distance) * world.func_72842_a(pos, entity.field_70121_D);
				// Example: impact 1 and size 8 give (1 + 1) / 2 * 8 * 8 + 1 = 65. Impact 0.5 gives
				// 25.
				entity.func_70097_a(EntityDirectionalExplosive.damageSource, (int)((impact * impact + impact) / 2.0D * 8.0D * size + 1.0D));
				// The push points away from the centre and scales with impact.
				entity.field_70159_w += dX * impact;
				entity.field_70181_x += dY * impact;
				entity.field_70179_y += dZ * impact;
			}
		}
	}
	
	public void doExplosionB(boolean particles) {
		// Volume 4. Pitch is (1 ± 0.2) * 0.7, so 0.56 to 0.84.
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		if (particles) {
			world.func_72869_a("hugeexplosion", x, y, z, 0.0D, 0.0D, 0.0D);
		}
		
		// Each block is dropped with a chance of 1 / power, then told of the explosion, so
		// another charge in the blast primes itself.
		for (ChunkPosition position : affectedBlockPositions) {
			int bx = position.field_151329_a;
			int by = position.field_151327_b;
			int bz = position.field_151328_c;
			// The block is read again because an earlier block in this loop may already have
			// cleared it. Set order is not fixed.
			Block block = world.func_147439_a(bx, by, bz);
			if (block != Blocks.field_150350_a) {
				// Power 4 gives a 25% drop chance for each block.
				block.func_149690_a(world, bx, by, bz, world.func_72805_g(bx, by, bz), 1.0F / power, 0);
				block.onBlockExploded(world, bx, by, bz, this);
			}
		}
	}
}
