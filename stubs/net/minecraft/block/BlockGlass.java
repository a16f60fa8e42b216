// Stand-in for Minecraft's BlockGlass.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Ignores the render-sides flag.
 */
public class BlockGlass extends Block {
	public BlockGlass(Material material, boolean renderSides) {
		super(material);
	}

	public boolean func_149662_c() {
		return false;
	}
}
