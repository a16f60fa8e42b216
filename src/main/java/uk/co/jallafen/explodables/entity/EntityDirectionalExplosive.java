/*
 * Base for the primed directional charges. It counts a fuse down each tick, emitting smoke, and
 * calls the subclass explode() when the fuse hits 0; fuse and direction are saved as bytes.
 */
package uk.co.jallafen.explodables.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityDirectionalExplosive extends Entity {
	public static DamageSource damageSource = DamageSource.func_94539_a(null);

	public int fuse;
	public int direction;

	public EntityDirectionalExplosive(World world) {
		super(world);
		this.field_70156_m = true;
		func_70105_a(1.0F, 1.0F);
		this.field_70129_M = (this.field_70131_O / 2.0F);
		this.fuse = 0;
		this.direction = 0;
	}

	public EntityDirectionalExplosive(World world, double x, double y,
			double z, int direction) {
		this(world);
		func_70107_b(x, y, z);
		// When field_72995_K is true both stay 0, so the first tick makes the fuse -1, the == 0
		// test never matches, and that side only emits smoke.
		if (!world.field_72995_K) {
			this.fuse = 80;
			this.direction = direction;
		}
	}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_() {
		this.fuse -= 1;
		// func_70106_y runs with the fuse already 0, so its override skips explode() and the call
		// below runs once.
		if (this.fuse == 0) {
			if (!this.field_70170_p.field_72995_K) {
				func_70106_y();
			}
			explode();
		} else {
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t,
					this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
					0.0D);
		}
	}

	protected void explode() {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74774_a("Fuse", (byte) this.fuse);
		compound.func_74774_a("Meta", (byte) this.direction);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		this.fuse = compound.func_74771_c("Fuse");
		this.direction = compound.func_74771_c("Meta");
	}

	@Override
	public float func_70053_R() {
		return 0.0F;
	}

	@Override
	public void func_70106_y() {
		// Removal while the fuse is still positive sets the charge off early.
		if (!this.field_70128_L && this.fuse > 0) {
			explode();
		}
		super.func_70106_y();
	}
}
