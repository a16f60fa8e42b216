/*
 * Supplies one simple block rendering handler under a given render id. In an inventory the
 * explosives chest is drawn through the tile entity renderer dispatcher, and any other block
 * through renderFaces, centred on the origin. In the world the chest is left to its tile entity,
 * and other blocks go to the renderer's own method. renderFaces is shared with
 * RenderDirectionalExplosive, which passes a charge's direction as the metadata.
 */
package uk.co.jallafen.explodables.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.world.IBlockAccess;

import uk.co.jallafen.explodables.block.BlockExplosivesChest;
import uk.co.jallafen.explodables.entity.TileEntityExplosivesChest;

/**
 * Draws the mod's blocks under one render id. The explosives chest is drawn by its tile entity
 * renderer instead.
 */
public class BlockRenderer implements ISimpleBlockRenderingHandler {
	
	int renderId;
	boolean render3DInInventory;
	
	/**
	 * Both values are fixed here; getRenderId and shouldRender3DInInventory return them unchanged.
	 */
	public BlockRenderer(int renderId, boolean render3DInInventory) {
		this.renderId = renderId;
		this.render3DInInventory = render3DInInventory;
	}
	
	@Override
	public void renderInventoryBlock(Block block, int meta, int modelId, RenderBlocks renderer) {
		if (block instanceof BlockExplosivesChest) {
			// Draws a new chest tile entity at the origin. It has no world, so the chest renderer
			// falls back to metadata 0 and leaves the lid unturned.
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(new TileEntityExplosivesChest(), 0.0D, 0.0D, 0.0D, 0.0F);
			return;
		}
		// The half-block offset puts the cube's centre at the origin of the inventory view.
		renderFaces(renderer, block, meta, -0.5D, -0.5D, -0.5D);
	}
	
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		if (block instanceof BlockExplosivesChest) {
			// Returning false draws nothing here; the chest's tile entity renderer draws it
			// instead.
			return false;
		}
		return renderer.func_147784_q(block, x, y, z);
	}
	
	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return render3DInInventory;
	}
	
	@Override
	public int getRenderId() {
		return renderId;
	}
	
	/**
	 * Draws the six faces of a block with the icons for this metadata, its corner at x, y, z.
	 */
	static void renderFaces(RenderBlocks renderer, Block block, int meta, double x, double y, double z) {
		Tessellator tessellator = Tessellator.field_78398_a;
		// Each face gets its own normal first, so lighting sees that face's direction. Faces run
		// in side order 0 to 5 (-y, +y, -z, +z, -x, +x), and each asks the block for that side's
		// icon at this metadata.
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
		renderer.func_147768_a(block, x, y, z, renderer.func_147787_a(block, 0, meta));
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		renderer.func_147806_b(block, x, y, z, renderer.func_147787_a(block, 1, meta));
		tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
		renderer.func_147761_c(block, x, y, z, renderer.func_147787_a(block, 2, meta));
		tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
		renderer.func_147734_d(block, x, y, z, renderer.func_147787_a(block, 3, meta));
		tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
		renderer.func_147798_e(block, x, y, z, renderer.func_147787_a(block, 4, meta));
		tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
		renderer.func_147764_f(block, x, y, z, renderer.func_147787_a(block, 5, meta));
		tessellator.func_78381_a();
	}
}
