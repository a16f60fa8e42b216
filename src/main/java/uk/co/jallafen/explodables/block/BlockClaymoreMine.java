/*
 * Defines a claymore mine as a directional explosive that spawns EntityClaymoreMinePrimed. Through
 * its anonymous LazyModelId it reads Explodables.modelClaymoreMineId each time the model id is
 * requested.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.entity.EntityClaymoreMinePrimed;
import uk.co.jallafen.minecraft.JallafenMod;

public class BlockClaymoreMine extends BlockDirectionalExplosive {

	public BlockClaymoreMine(final JallafenMod mod) {
		super(EntityClaymoreMinePrimed.class, new LazyModelId() {
			@Override
			public int getModelId() {
				return Explodables.modelClaymoreMineId;
			}
		}, mod);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		texTop = iconRegister.func_94245_a("Explodables:claymore_top");
		texBottom = iconRegister.func_94245_a("Explodables:claymore_bottom");
		texLeft = iconRegister.func_94245_a("Explodables:claymore_side1");
		texFront = iconRegister.func_94245_a("Explodables:claymore_side2");
		// Opposite vertical faces are paired: left and right share side1, and front and back share
		// side2. All six fields are set before createTextureSet copies them into the facing table.
		texRight = texLeft;
		texBack = texFront;
		createTextureSet();
	}
	
}
