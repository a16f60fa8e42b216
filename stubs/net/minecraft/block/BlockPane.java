// Stand-in for Minecraft's BlockPane.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Ignores the top texture and the drop flag.
 */
public class BlockPane extends Block {
	protected BlockPane(String textureName, String topTextureName, Material material, boolean dropsItself) {
		super(material);
		func_149658_d(textureName);
	}

	public boolean func_149662_c() {
		return false;
	}
}
