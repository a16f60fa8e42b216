// Stand-in for Minecraft's RenderBlocks: records each face it is asked to draw as
// "<side> <icon name>" in drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public IBlockAccess field_147845_a;
	public final List<String> drawn = new ArrayList<String>();

	public RenderBlocks() {
	}

	public RenderBlocks(IBlockAccess world) {
		field_147845_a = world;
	}

	/** The six faces with the block's icons for the world's metadata. */
	public boolean func_147784_q(Block block, int x, int y, int z) {
		// All six faces are recorded whatever their neighbours, while the game skips hidden faces
		// and applies lighting and colour.
		int meta = field_147845_a.func_72805_g(x, y, z);
		func_147768_a(block, x, y, z, func_147787_a(block, 0, meta));
		func_147806_b(block, x, y, z, func_147787_a(block, 1, meta));
		func_147761_c(block, x, y, z, func_147787_a(block, 2, meta));
		func_147734_d(block, x, y, z, func_147787_a(block, 3, meta));
		func_147798_e(block, x, y, z, func_147787_a(block, 4, meta));
		func_147764_f(block, x, y, z, func_147787_a(block, 5, meta));
		return true;
	}

	/**
	 * A null icon is passed on as is; the game substitutes the missing texture.
	 */
	public IIcon func_147787_a(Block block, int side, int meta) {
		return block.func_149691_a(side, meta);
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
		drawn.add("0 " + icon.func_94215_i());
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
		drawn.add("1 " + icon.func_94215_i());
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
		drawn.add("2 " + icon.func_94215_i());
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
		drawn.add("3 " + icon.func_94215_i());
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
		drawn.add("4 " + icon.func_94215_i());
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
		drawn.add("5 " + icon.func_94215_i());
	}
}
