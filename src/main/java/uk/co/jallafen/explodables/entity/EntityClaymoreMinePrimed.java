/*
 * Claymore mine detonation. explode() plays the sound, then fills a box 5 blocks wide, running 1
 * to claymoreMinePower blocks out in the chosen direction, with particles via spawnExplosion; no
 * blocks change. Where field_72995_K is false, it damages and pushes each living entity inside
 * that box within claymoreMinePower of the charge.
 */
package uk.co.jallafen.explodables.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;

public class EntityClaymoreMinePrimed extends EntityDirectionalExplosive {
	public EntityClaymoreMinePrimed(World world) {
		super(world);
	}

	public EntityClaymoreMinePrimed(World world, double x, double y, double z, int direction) {
		super(world, x, y, z, direction);
	}

	protected void explode() {
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
				"random.explode", 4.0F,
				(1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v
						.nextFloat()) * 0.2F) * 0.7F);
		this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t, this.field_70163_u,
				this.field_70161_v, 0.0D, 0.0D, 0.0D);
		// The box depth truncates the power; for example, 6.7 gives 6 blocks.
		int explosionSize = (int) Explodables.claymoreMinePower;
		int iMin, iMax, jMin, jMax, kMin, kMax;
		iMin = iMax = jMin = jMax = kMin = kMax = 0;
		// Offsets are relative to the charge's block and inclusive. For example, direction 4 runs
		// i from 1 to explosionSize toward +x with j and k from -2 to 2, and direction 5 mirrors
		// it toward -x.
		switch (this.direction) {
		case 0:
			iMin = -2;
			iMax = 2;
			jMin = 1;
			jMax = explosionSize;
			kMin = -2;
			kMax = 2;
			break;
		case 1:
			iMin = -2;
			iMax = 2;
			jMin = -explosionSize;
			jMax = -1;
			kMin = -2;
			kMax = 2;
			break;
		case 2:
			iMin = -2;
			iMax = 2;
			jMin = -2;
			jMax = 2;
			kMin = 1;
			kMax = explosionSize;
			break;
		case 3:
			iMin = -2;
			iMax = 2;
			jMin = -2;
			jMax = 2;
			kMin = -explosionSize;
			kMax = -1;
			break;
		case 4:
			iMin = 1;
			iMax = explosionSize;
			jMin = -2;
			jMax = 2;
			kMin = -2;
			kMax = 2;
			break;
		case 5:
			iMin = -explosionSize;
			iMax = -1;
			jMin = -2;
			jMax = 2;
			kMin = -2;
			kMax = 2;
			break;
		}
		for (int i = iMin; i <= iMax; i++) {
			for (int j = jMin; j <= jMax; j++) {
				for (int k = kMin; k <= kMax; k++) {
					// Subtracting 0.5 and then casting truncates toward zero; for example, x=10.5
					// gives 10.
					int blockX = (int) (this.field_70165_t - 0.5D) + i;
					int blockY = (int) (this.field_70163_u - 0.5D) + j;
					int blockZ = (int) (this.field_70161_v - 0.5D) + k;
					spawnExplosion(blockX, blockY, blockZ);
				}
			}
		}
		// The sound and particles above run whatever field_72995_K holds; damage happens only when
		// it is false.
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		float size = Explodables.claymoreMinePower;
		// The same offsets are applied to the raw position, so only entities on the blast side are
		// collected.
		List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class,
				AxisAlignedBB.func_72330_a(field_70165_t + iMin, field_70163_u + jMin, field_70161_v + kMin,
						field_70165_t + iMax, field_70163_u + jMax, field_70161_v + kMax));
		Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		for (int k = 0; k < entities.size(); k++) {
			Entity entity = entities.get(k);
			double distanceRatio = entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v) / size;
			if (distanceRatio <= 1.0D) {
				double dx = entity.field_70165_t - this.field_70165_t;
				double dy = entity.field_70163_u - this.field_70163_u;
				double dz = entity.field_70161_v - this.field_70161_v;
				double hyp = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				dx /= hyp;
				dy /= hyp;
				dz /= hyp;
				double exposure = this.field_70170_p.func_72842_a(vec3, entity.field_70121_D);
				// For example, with power 8 and an entity 4 blocks away at full exposure: ratio
				// 0.5, impact 0.5, damage (int)(0.375*8*8+1)=25.
				double impact = (1.0D - distanceRatio) * exposure;
				entity.func_70097_a(
						damageSource,
						(int) (((impact * impact + impact) / 2.0D) * 8.0D * size + 1.0D));
				entity.field_70159_w += dx * impact;
				entity.field_70181_x += dy * impact;
				entity.field_70179_y += dz * impact;
			}
		}
	}

	private void spawnExplosion(int x, int y, int z) {
		double px = x
				+ this.field_70170_p.field_73012_v
						.nextFloat();
		double py = y
				+ this.field_70170_p.field_73012_v
						.nextFloat();
		double pz = z
				+ this.field_70170_p.field_73012_v
						.nextFloat();
		double dx = px - this.field_70165_t;
		double dy = py - this.field_70163_u;
		double dz = pz - this.field_70161_v;
		double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		dx /= distance;
		dy /= distance;
		dz /= distance;
		// Speed falls as distance grows relative to power and is then scaled by a random factor of
		// 0.3..1.3; the explode particle sits halfway between the random point and the charge.
		double speed = 0.5D / (distance / Explodables.claymoreMinePower + 0.1D);
		speed *= this.field_70170_p.field_73012_v.nextFloat()
				* this.field_70170_p.field_73012_v.nextFloat() + 0.3F;
		dx *= speed;
		dy *= speed;
		dz *= speed;
		this.field_70170_p
				.func_72869_a("explode", (px + this.field_70165_t * 1.0D) / 2.0D,
						(py + this.field_70163_u * 1.0D) / 2.0D,
						(pz + this.field_70161_v * 1.0D) / 2.0D, dx, dy, dz);
		this.field_70170_p.func_72869_a("smoke", px, py, pz, dx, dy, dz);
	}
}
