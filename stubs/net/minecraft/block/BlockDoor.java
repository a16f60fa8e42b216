// Stand-in for Minecraft's BlockDoor: icons named after its texture, "_upper" and "_lower".
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDoor extends Block {
	protected BlockDoor(Material material) {
		super(material);
	}

	public boolean func_149662_c() {
		return false;
	}

	public void func_149651_a(IIconRegister iconRegister) {
		iconRegister.func_94245_a(field_149768_d + "_upper");
		field_149761_L = iconRegister.func_94245_a(field_149768_d + "_lower");
	}
}
