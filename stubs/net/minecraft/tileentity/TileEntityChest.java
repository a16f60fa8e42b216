// Stand-in for Minecraft's TileEntityChest.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity {
	public float field_145989_m;
	public float field_145986_n;
	public int field_145987_o;

	public int func_70302_i_() {
		return 27;
	}

	public String func_145825_b() {
		return "container.chest";
	}

	public boolean func_145818_k_() {
		return false;
	}

	/**
	 * Only counts; the game also sends a block event.
	 */
	public void func_70295_k_() {
		field_145987_o++;
	}

	public void func_70305_f() {
		field_145987_o--;
	}
}
