/*
 * Builds a button whose constructor passes false to BlockButton and applies 10.0f and 2000 through
 * the two inherited setters. func_149738_a returns a fixed 60.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockButton;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * An ordinary button, but with obsidian-level blast resistance.
 */
public class BlockObsidianButton extends BlockButton
{
	public BlockObsidianButton()
	{
		super(false);
		func_149711_c(10.0f);
		func_149752_b(2000);
	}
	
	@Override
    public int func_149738_a(World world)
    {
        return 60;
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
		// Both side and meta are ignored, so every face shows the same icon of
		// Blocks.field_150343_Z.
		return Blocks.field_150343_Z.func_149733_h(1);
    }
}
