// Stand-in for Minecraft's BlockButton.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Ignores the wooden flag.
 */
public abstract class BlockButton extends Block {
	protected BlockButton(boolean wooden) {
		super(Material.field_151576_e);
	}

	public boolean func_149662_c() {
		return false;
	}
}
