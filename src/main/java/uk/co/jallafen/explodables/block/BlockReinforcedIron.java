package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.minecraft.JallafenBlock;
import uk.co.jallafen.minecraft.JallafenMod;

/**
 * The lining a spoke bomb leaves around its tunnel. Metadata 0 to 5 name the side that looks
 * into the tunnel; 6 to 13 are the corner pieces.
 */
public class BlockReinforcedIron extends JallafenBlock
{
	/**
	 * The inner side for each metadata: 0 up, 1 down, 2 east, 3 west, 4 south, 5 north.
	 */
	private static final int[] INNER_SIDE = {1, 0, 5, 4, 3, 2};
	
	@SideOnly(Side.CLIENT)
	IIcon texInner;
	
	public BlockReinforcedIron(JallafenMod mod)
	{
		super(Material.field_151573_f, mod);
		func_149711_c(10.0f);
		func_149752_b(2000);
		func_149672_a(field_149777_j);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		field_149761_L = iconRegister.func_94245_a("Explodables:reinforcediron");
		texInner = iconRegister.func_94245_a("Explodables:reinforcediron_inner");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Metadata 6 to 13 fail the length check, so corner pieces show the outer texture on every
		// side.
		if (meta < INNER_SIDE.length && side == INNER_SIDE[meta])
		{
			return texInner;
		}
		return field_149761_L;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b()
	{
		return Explodables.modelReinforcedIronId;
	}
	
	/**
	 * Drops scrap iron, which smelts back to molten iron.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Explodables.itemScrapIron;
	}
}
