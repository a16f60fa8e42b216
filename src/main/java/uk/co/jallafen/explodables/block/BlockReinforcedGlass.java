/*
 * Builds a glass block that passes false to BlockGlass, keeps the mod reference, and sets 3f and
 * 2000 through the inherited setters. Its single registered icon goes into the inherited
 * field_149761_L.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

import uk.co.jallafen.minecraft.JallafenMod;

/**
 * Glass with very high blast resistance.
 */
public class BlockReinforcedGlass extends BlockGlass
{
	JallafenMod mod;
	
	public BlockReinforcedGlass(JallafenMod mod) {
		super(Material.field_151592_s, false);
		this.mod = mod;
		func_149711_c(3f);
		func_149752_b(2000);
		func_149672_a(field_149778_k);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) 
	{
		field_149761_L = iconRegister.func_94245_a("Explodables:reinforcedglass");
	}
}
