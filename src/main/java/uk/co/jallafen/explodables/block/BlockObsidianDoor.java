package uk.co.jallafen.explodables.block;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.minecraft.JallafenMod;

/**
 * A door of iron material, so a hand does not open it, with obsidian-level blast resistance.
 */
public class BlockObsidianDoor extends BlockDoor
{
	JallafenMod mod;
	
	public BlockObsidianDoor(JallafenMod mod)
	{
		super(Material.field_151573_f);
		this.mod = mod;
		func_149711_c(10.0f);
		// These settings keep the door standing in blasts that clear the blocks around it.
		func_149752_b(2000);
		func_149658_d("Explodables:door_obsidian");
	}
	
	/**
	 * Only the lower half (without bit 8) drops the door.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// The upper half drops nothing, so breaking both halves gives one door.
		return (meta & 8) != 0 ? null : Explodables.itemObsidianDoor;
	}
	
	@Override
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Explodables.itemObsidianDoor;
	}
}
