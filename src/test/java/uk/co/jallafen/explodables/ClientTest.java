/*
 * Checks that a shaped charge turned east, with value 4, is drawn with the same six faces in the
 * world, in the inventory and as a primed entity.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;

import org.junit.Test;

import uk.co.jallafen.explodables.entity.EntityShapedChargePrimed;

public class ClientTest {
	
	/**
	 * Each entry is a face index and the icon drawn on that face, in the form RenderBlocks records
	 * them in drawn.
	 */
	private static final String[] EAST_FACING = {"0 Explodables:shapedcharge_side2", "1 Explodables:shapedcharge_side2",
			"2 Explodables:shapedcharge_side1", "3 Explodables:shapedcharge_side1", "4 Explodables:shapedcharge_bottom",
			"5 Explodables:shapedcharge_top"};
	
	@Test
	public void chargeIsDrawnTurnedToItsFacingInTheWorldTheInventoryAndAsAnEntity() throws Exception {
		Game game = new Game();
		game.place(Explodables.blockShapedCharge, 0, 64, 0, -90.0F);
		
		RenderBlocks world = new RenderBlocks(game.server);
		// The block's render type is the key of its handler in RenderingRegistry.
		int id = Explodables.blockShapedCharge.func_149645_b();
		assertTrue(RenderingRegistry.blockHandlers.get(id).renderWorldBlock(game.server, 0, 64, 0, Explodables.blockShapedCharge, id, world));
		assertEquals(Arrays.asList(EAST_FACING), world.drawn);
		
		RenderBlocks inventory = new RenderBlocks();
		RenderingRegistry.blockHandlers.get(id).renderInventoryBlock(Explodables.blockShapedCharge, 4, id, inventory);
		assertEquals(Arrays.asList(EAST_FACING), inventory.drawn);
		
		Render render = RenderingRegistry.entityRenderers.get(EntityShapedChargePrimed.class);
		render.func_76986_a(new EntityShapedChargePrimed(game.server, 0.5D, 64.0D, 0.5D, 4), 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		// The entity renderer keeps its RenderBlocks in a private field of Render, so the test
		// reads it by reflection.
		Field renderBlocks = Render.class.getDeclaredField("field_147909_c");
		renderBlocks.setAccessible(true);
		assertEquals(Arrays.asList(EAST_FACING), ((RenderBlocks)renderBlocks.get(render)).drawn);
	}
}
