package uk.co.jallafen.explodables.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.minecraft.JallafenItem;
import uk.co.jallafen.minecraft.JallafenMod;

/**
 * Places a two-block obsidian door on top of the block it is used on.
 */
public class ItemObsidianDoor extends JallafenItem {
	
	public ItemObsidianDoor(JallafenMod mod) {
		super(mod);
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		Block door = Explodables.blockObsidianDoor;
		
		// Only the top face works. Both cells above must accept the door.
		if (side != 1 || !door.func_149742_c(world, x, y + 1, z) || !door.func_149742_c(world, x, y + 2, z))
			return false;
		
		// The lower half holds the facing from the player's yaw, the upper half bit 8.
		int facing = MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 4.0F / 360.0F - 0.5D) & 3;
		world.func_147465_d(x, y + 1, z, door, facing, 2);
		// The upper half holds bit 8 only, which BlockObsidianDoor uses to drop nothing.
		world.func_147465_d(x, y + 2, z, door, 8, 2);
		stack.field_77994_a--;
		return true;
	}
}
