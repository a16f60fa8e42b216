package uk.co.jallafen.minecraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A block of a mod.
 */
public class JallafenBlock extends Block {
	
	public JallafenBlock(Material material, JallafenMod mod) {
		super(material);
	}
}
