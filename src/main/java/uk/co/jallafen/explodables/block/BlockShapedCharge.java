/*
 * Defines the shaped charge as a directional explosive that spawns EntityShapedChargePrimed. Its
 * model id is read from Explodables.modelShapedChargeId each time it is asked for.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.entity.EntityShapedChargePrimed;
import uk.co.jallafen.minecraft.JallafenMod;

public class BlockShapedCharge extends BlockDirectionalExplosive {

	public BlockShapedCharge(final JallafenMod mod) {
		super(EntityShapedChargePrimed.class, new LazyModelId() {
			@Override
			public int getModelId() {
				return Explodables.modelShapedChargeId;
			}
		}, mod);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		texTop = iconRegister.func_94245_a("Explodables:shapedcharge_top");
		texBottom = iconRegister.func_94245_a("Explodables:shapedcharge_bottom");
		texLeft = iconRegister.func_94245_a("Explodables:shapedcharge_side1");
		texFront = iconRegister.func_94245_a("Explodables:shapedcharge_side2");
		// Left and right share side1 and front and back share side2. All six fields must be filled
		// before createTextureSet rotates them into the per-facing table.
		texRight = texLeft;
		texBack = texFront;
		createTextureSet();
	}
	
}
