// Stand-in for Minecraft's BlockChest.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/**
 * The chest type is ignored here.
 */
public class BlockChest extends BlockContainer {
	public BlockChest(int type) {
		super(Material.field_151575_d);
	}

	public boolean func_149662_c() {
		return false;
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}
}
