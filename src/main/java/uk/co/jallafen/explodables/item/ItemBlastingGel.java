package uk.co.jallafen.explodables.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.minecraft.JallafenItem;
import uk.co.jallafen.minecraft.JallafenMod;

/**
 * Places a layer of blasting gel, or of high-ex gel, on the face it is used on.
 */
public class ItemBlastingGel extends JallafenItem {
	
	boolean highEx;
	
	public ItemBlastingGel(boolean highEx, JallafenMod mod) {
		super(mod);
		this.highEx = highEx;
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		Block gel = highEx ? Explodables.blockHighExBlastingGel : Explodables.blockBlastingGel;
		
		// Sides 0 to 5 are -y, +y, -z, +z, -x, +x.
		if (side == 0) y--;
		if (side == 1) y++;
		if (side == 2) z--;
		if (side == 3) z++;
		if (side == 4) x--;
		if (side == 5) x++;
		
		// A refused placement returns before touching the stack.
		if (!gel.func_149742_c(world, x, y, z))
			return false;
		
		// Metadata 0. Flags 3 notify neighbours and clients.
		world.func_147465_d(x, y, z, gel, 0, 3);
		stack.field_77994_a--;
		return true;
	}
}
