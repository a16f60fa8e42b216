package uk.co.jallafen.minecraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A block that keeps the mod it belongs to.
 */
public class JallafenBlock extends Block {
	
	JallafenMod mod;
	
	public JallafenBlock(Material material, JallafenMod mod) {
		super(material);
		this.mod = mod;
	}
}
