/*
 * Tests blasting gel through the Game harness: placement, burning, drops and refusal. The burning
 * test places a line of gel with the item, powers one end and steps server ticks. It checks that
 * the line burns one block per tick, clears the column below each gel down to its depth, and that
 * the client logs matching sound and particles. The other tests check the hand drop and that the
 * item is refused on glass.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class BlastingGelTest {
	
	private static final Block AIR = Blocks.field_150350_a;
	private static final Block STONE = Blocks.field_150348_b;
	
	@Test
	public void lineOfGelBurnsOneBlockATickRemovingTheBlocksBelow() throws Exception {
		Game game = new Game();
		game.fill(STONE, 0, 58, 0, 20, 63, 20);
		game.fill(Blocks.field_150343_Z, 11, 61, 10, 11, 61, 10);
		for (int x = 10; x <= 12; x++)
			game.use(Explodables.itemBlastingGel, x, 63, 10, 1);
		assertSame(Explodables.blockBlastingGel, game.server.func_147439_a(12, 64, 10));
		game.server.func_147465_d(9, 64, 10, Blocks.field_150451_bX, 0, 3);
		
		// One tick event on its own leaves the first gel in place: explode only queues gel, and
		// the queue is emptied on a later update.
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertSame(Explodables.blockBlastingGel, game.server.func_147439_a(10, 64, 10));
		
		for (int tick = 0; tick < 3; tick++) {
			game.server.tick();
			int x = 10 + tick;
			assertSame(AIR, game.server.func_147439_a(x, 64, 10));
			// The column from y 63 down to 60 is cleared, except the block at 11,61, which
			// survives. Stone at 59 remains, so with the gel at 64 the loop stops at 64 - power =
			// 60, which makes the depth 4.
			for (int y = 60; y <= 63; y++)
				assertSame(x == 11 && y == 61 ? Blocks.field_150343_Z : AIR, game.server.func_147439_a(x, y, 10));
			assertSame(STONE, game.server.func_147439_a(x, 59, 10));
			if (x < 12)
				assertSame(Explodables.blockBlastingGel, game.server.func_147439_a(x + 1, 64, 10));
		}
		assertTrue(game.client.events.contains("sound random.explode"));
		// Smoke at y 63 and at y 60 but not at 59 matches the cleared column for the gel at x =
		// 10.
		assertTrue(game.client.events.contains("particle smoke 10.0 63.0 10.0"));
		assertTrue(game.client.events.contains("particle smoke 10.0 60.0 10.0"));
		assertFalse(game.client.events.contains("particle smoke 10.0 59.0 10.0"));
	}
	
	@Test
	public void gelBrokenByHandDropsTheGelItem() throws Exception {
		Game game = new Game();
		game.fill(STONE, 0, 63, 0, 0, 63, 0);
		game.use(Explodables.itemBlastingGel, 0, 63, 0, 1);
		game.server.func_147468_f(0, 64, 0);
		Explodables.blockBlastingGel.func_149697_b(game.server, 0, 64, 0, 0, 0);
		
		List<EntityItem> drops = Game.entities(game.server, EntityItem.class);
		assertEquals(1, drops.size());
		assertSame(Explodables.itemBlastingGel, drops.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void gelIsRefusedOnGlassAndReinforcedGlass() throws Exception {
		Game game = new Game();
		for (Block glass : new Block[] {Blocks.field_150359_w, Explodables.blockReinforcedGlass}) {
			// Each pass replaces the same support block, with flag 0.
			game.server.func_147465_d(0, 63, 0, glass, 0, 0);
			ItemStack stack = new ItemStack(Explodables.itemBlastingGel, 1);
			// With side 1 the target is 0,64,0. The support block is not opaque, so func_149742_c
			// fails and the item returns false, placing no gel and leaving the stack at 1.
			assertFalse(Explodables.itemBlastingGel.func_77648_a(stack, game.player, game.server, 0, 63, 0, 1, 0.5F, 0.5F, 0.5F));
			assertSame(AIR, game.server.func_147439_a(0, 64, 0));
			assertEquals(1, stack.field_77994_a);
		}
	}
}
