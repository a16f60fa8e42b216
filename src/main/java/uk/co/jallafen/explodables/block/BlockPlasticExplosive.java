/*
 * Defines an explosive block that adds only texture handling to the JallafenBlock base. It uses
 * Material.field_151575_d, passes 0.0f and field_149779_h to the inherited setters, and registers
 * two icons.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import uk.co.jallafen.minecraft.JallafenBlock;
import uk.co.jallafen.minecraft.JallafenMod;

/**
 * A placeable plastic explosive block with separate top and side textures.
 */
public class BlockPlasticExplosive extends JallafenBlock
{
	IIcon texture_top;
	IIcon texture_side;
	
	public BlockPlasticExplosive(JallafenMod mod)
	{
		super(Material.field_151575_d, mod);
		func_149711_c(0.0f);
		func_149672_a(field_149779_h);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		texture_top = iconRegister.func_94245_a("Explodables:plasticexplosive_top");
		texture_side = iconRegister.func_94245_a("Explodables:plasticexplosive_side");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 0 and 1 get the top image, so both ends show it. Sides 2 to 5, and any other
		// value, get the side image.
		if (side == 0 || side == 1)
		{
			return texture_top;
		}
		else
		{
			return texture_side;
		}
	}
}
