/*
 * Defines the breaching charge as a directional explosive that spawns EntityBreachingChargePrimed.
 * Its model id is read from Explodables.modelBreachingChargeId each time it is asked for, not once
 * at construction.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.entity.EntityBreachingChargePrimed;
import uk.co.jallafen.minecraft.JallafenMod;

public class BlockBreachingCharge extends BlockDirectionalExplosive {

	public BlockBreachingCharge(final JallafenMod mod) {
		super(EntityBreachingChargePrimed.class, new LazyModelId() {
			@Override
			public int getModelId() {
				return Explodables.modelBreachingChargeId;
			}
		}, mod);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		texTop = iconRegister.func_94245_a("Explodables:breachingcharge_top");
		texBottom = iconRegister.func_94245_a("Explodables:breachingcharge_bottom");
		texLeft = iconRegister.func_94245_a("Explodables:breachingcharge_side");
		// Only three images are registered, so all four vertical faces share the side texture.
		// createTextureSet has to run last so the per-facing table picks up the filled fields.
		texRight = texLeft;
		texFront = texLeft;
		texBack = texFront;
		createTextureSet();
	}
	
}
