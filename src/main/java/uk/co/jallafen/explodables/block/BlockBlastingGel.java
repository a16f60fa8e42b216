package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;

/**
 * A thin layer of gel lying on top of a block. When powered or caught in an explosion it
 * removes the blocks below it, power blocks deep, and sets off the gel beside it a tick later.
 */
public class BlockBlastingGel extends Block {
	
	/**
	 * Colour multipliers returned for rendering; high-ex gel is tinted blue.
	 */
	public static final int COLOUR_NORMAL = 0xFFFFFF;
	public static final int COLOUR_HIGHEX = 0x3050FF;
	
	/**
	 * A placeholder explosion with no world, used only to satisfy the onBlockExploded signature.
	 */
	private static Explosion FAKE_EXPLOSION = new Explosion(null, null, 0d, 0d, 0d, 0f);
	
	int colour;
	int power;
	Item item;
	
	/**
	 * Gel that has gone off, blown up on the next update.
	 */
	private List<Pending> pending = new ArrayList<Pending>();
	
	public BlockBlastingGel(int colour, int power, Item item) {
		super(Material.field_151590_u);
		this.colour = colour;
		this.power = power;
		this.item = item;
		// Bounds one sixteenth of a block high, lying on the floor of the cell.
		func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 0.0625f, 1.0f);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		field_149761_L = iconRegister.func_94245_a("Explodables:blastinggel");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149720_d(IBlockAccess world, int x, int y, int z)
	{
		return colour;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b()
	{
		return Explodables.modelBlastingGelId;
	}
	
	@Override
	public boolean func_149662_c()
	{
		// Gel is not opaque, so gel can never be placed on gel.
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}
	
	/**
	 * Gel can only lie on top of an opaque block.
	 */
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return super.func_149742_c(world, x, y, z) && world.func_147439_a(x, y - 1, z).func_149662_c();
	}
	
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return item;
	}
	
	@Override
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return item;
	}
	
	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		// Gel placed already powered goes off at the next update.
		if (world.func_72864_z(x, y, z))
		{
			explode(world, x, y, z);
		}
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
	{
		// Each neighbour change while powered queues the gel again. Duplicates are dropped in
		// update.
		if (world.func_72864_z(x, y, z))
		{
			explode(world, x, y, z);
		}
	}
	
	/**
	 * The gel stays until the next update blows it up.
	 */
	@Override
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
		explode(world, x, y, z);
	}
	
	public void explode(World world, int x, int y, int z) {
		// Client worlds never queue, so blocks are only removed on the server.
		if (!world.field_72995_K)
			pending.add(new Pending(world, x, y, z));
	}
	
	/**
	 * Blows up the gel that went off before this update. Gel set off here waits for the next
	 * one, so a line of gel burns one block a tick.
	 */
	public void update() {
		// Swap before the loop. setOff then adds to the fresh list, not the one being iterated,
		// and the burn spreads only one block per update.
		List<Pending> exploding = pending;
		pending = new ArrayList<Pending>();
		
		for (Pending gel : exploding) {
			World world = gel.world;
			// Skips duplicates and positions whose gel is already gone or replaced.
			if (world.func_147439_a(gel.x, gel.y, gel.z) != this) continue;
			
			// Removed before its neighbours are set off, so a neighbour pointing back here finds
			// no gel.
			world.func_147468_f(gel.x, gel.y, gel.z);
			
			// The column below is handled as the spoke bomb handles its tunnel.
			for (int yPos = gel.y - 1; yPos >= gel.y - power; yPos--) {
				Block block = world.func_147439_a(gel.x, yPos, gel.z);
				// Air and blocks of resistance 150 or more are skipped, but the column goes on
				// below them.
				if (block == Blocks.field_150350_a || block.func_149638_a(null) >= 150) continue;
				
				// Each cleared block drops with a 50% chance.
				block.func_149690_a(world, gel.x, yPos, gel.z, world.func_72805_g(gel.x, yPos, gel.z), 0.5F, 0);
				block.onBlockExploded(world, gel.x, yPos, gel.z, FAKE_EXPLOSION);
			}
			
			Explodables.proxy.sendGelExplodePacket(gel.x, gel.y, gel.z, power);
			
			// The six neighbours are queued for the next update, each on its own gel block's list.
			setOff(world, gel.x + 1, gel.y, gel.z);
			setOff(world, gel.x - 1, gel.y, gel.z);
			setOff(world, gel.x, gel.y + 1, gel.z);
			setOff(world, gel.x, gel.y - 1, gel.z);
			setOff(world, gel.x, gel.y, gel.z + 1);
			setOff(world, gel.x, gel.y, gel.z - 1);
		}
	}
	
	/**
	 * Only gel is set off. Any other block is left alone.
	 */
	private static void setOff(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block instanceof BlockBlastingGel)
			((BlockBlastingGel)block).explode(world, x, y, z);
	}
	
	static class Pending {
		World world;
		int x, y, z;
		
		Pending(World world, int x, int y, int z) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
