package uk.co.jallafen.explodables.render;

import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import uk.co.jallafen.explodables.entity.TileEntityExplosivesChest;

/**
 * Draws the explosives chest as a chest model with its own texture, its lid raised by the
 * tile entity's lid angle.
 */
public class TileEntityExplosivesChestRenderer extends TileEntitySpecialRenderer {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("explodables", "textures/entity/explosives_chest.png");
	
	/**
	 * The turn for each facing metadata, 2 to 5; 0 and 1 are not turned.
	 */
	private static final float[] ANGLE = {0.0F, 0.0F, 180.0F, 0.0F, 90.0F, -90.0F};
	
	private ModelChest model = new ModelChest();
	
	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		TileEntityExplosivesChest chest = (TileEntityExplosivesChest)tileEntity;
		// Without a world, as in the inventory, metadata 0 leaves the model unturned.
		int meta = chest.func_145830_o() ? chest.func_145832_p() : 0;
		
		func_147499_a(TEXTURE);
		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The model is drawn flipped in y and z. The extra 1 in y and z puts it back in the block.
		GL11.glTranslatef((float)x, (float)y + 1.0F, (float)z + 1.0F);
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		// The turn is made about the block centre.
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		GL11.glRotatef(ANGLE[meta], 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		
		// Lid angle blended between the last tick and this one.
		float lid = chest.field_145986_n + (chest.field_145989_m - chest.field_145986_n) * partialTicks;
		lid = 1.0F - lid;
		// Eased as 1 - (1 - t)^3: t = 0.5 gives 0.875, so the lid rises fast and then slows.
		lid = 1.0F - lid * lid * lid;
		// Fully open is pi / 2, a quarter turn.
		model.field_78234_a.field_78795_f = -(lid * (float)Math.PI / 2.0F);
		model.func_78231_a();
		GL11.glPopMatrix();
	}
}
