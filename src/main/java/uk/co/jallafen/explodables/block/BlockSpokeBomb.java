/*
 * Defines the spoke bomb as a directional explosive that spawns EntitySpokeBombPrimed, with one
 * image for top and bottom and another for all four vertical faces. It replaces the inherited
 * placement handler so that vertical facings are turned into facing 2 before being stored as
 * metadata. A block placed while powered still fires at once, as in the base class.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.entity.EntitySpokeBombPrimed;
import uk.co.jallafen.minecraft.JallafenMod;

public class BlockSpokeBomb extends BlockDirectionalExplosive {

	public BlockSpokeBomb(final JallafenMod mod) {
		super(EntitySpokeBombPrimed.class, new LazyModelId() {
			@Override
			public int getModelId() {
				return Explodables.modelSpokeBombId;
			}
		}, mod);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		texTop = iconRegister.func_94245_a("Explodables:spokebomb_top");
		// Top and bottom share one image, so the facing only changes which vertical face shows
		// which of two identical looks.
		texBottom = texTop;
		texLeft = iconRegister.func_94245_a("Explodables:spokebomb_side");
		texFront = texLeft;
		texRight = texLeft;
		texBack = texFront;
		createTextureSet();
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entityliving, ItemStack stack)
	{
		int direction = getDirection(world, x, y, z, (EntityPlayer)entityliving);
		
		// Spoke bombs only face horizontally; vertical placements
		// fall back to direction 2.
		if(direction == 0 || direction == 1)
			direction = 2;
		
		world.func_72921_c(x, y, z, direction, 0);
		// When the block is powered on placement, it fires with the entity's default fuse; explode
		// reads the horizontal facing that was just stored.
		if (world.func_72864_z(x, y, z))
		{
			explode(world, x, y, z, -1);
			// Unlike the base class, this passes flag 0 rather than 3 when clearing the block, and
			// then calls func_147471_g on the same position.
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 0);
			world.func_147471_g(x, y, z);
		}
	}
	
}
