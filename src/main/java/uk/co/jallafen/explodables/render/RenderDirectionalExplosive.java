package uk.co.jallafen.explodables.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import uk.co.jallafen.explodables.entity.EntityDirectionalExplosive;

/**
 * Draws a primed charge as its block, turned to the entity's direction.
 */
public class RenderDirectionalExplosive extends Render {
	
	Block block;
	
	public RenderDirectionalExplosive(Block block) {
		this.block = block;
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Binds the block texture atlas that the block icons live on.
		func_110776_a(func_110775_a(entity));
		// The entity stands at the centre of the block's bottom face.
		BlockRenderer.renderFaces(field_147909_c, block, ((EntityDirectionalExplosive)entity).direction, x - 0.5D, y, z - 0.5D);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}
}
