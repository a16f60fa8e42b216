package uk.co.jallafen.explodables.block;

import net.minecraft.block.BlockChest;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.entity.TileEntityExplosivesChest;

/**
 * A chest which when opened through an explosion,
 * blows up, spewing goodies into the area around.
 */
public class BlockExplosivesChest extends BlockChest
{
	int texture_top;
	int texture_side;
	int texture_front;
	
	public BlockExplosivesChest() 
	{
		super(0);
		func_149711_c(10.0f);
		func_149752_b(2000);
		func_149672_a(field_149769_e);
	}
	
	/**
	 * Cannot be placed next to another explosives chest, so it never forms a double chest.
	 */
	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
    {
        if (world.func_147439_a(x - 1, y, z) == this)
        {
            return false;
        }
        else if (world.func_147439_a(x + 1, y, z) == this)
        {
            return false;
        }
        else if (world.func_147439_a(x, y, z - 1) == this)
        {
            return false;
        }
        else
        {
            // Only the four horizontal neighbours are checked, so explosives chests may still be
            // stacked vertically.
            return !(world.func_147439_a(x, y, z + 1) == this);
        }
    }
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Each placement gets its own TileEntityExplosivesChest. meta is ignored.
		return new TileEntityExplosivesChest(); 
	}
	
	@Override
	public int func_149645_b()
    {
        // Uses the mod's own model id in place of the inherited one.
        return Explodables.modelExplosivesChestId;
    }
}
