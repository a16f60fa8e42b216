/*
 * Runs whole-world tests of the charges through the Game harness. Each test builds terrain, places
 * and powers a charge with blow, waits out the fuse, then checks blocks, metadata, player health,
 * drops and logged events. The checks pin down one-sided blasts, blast-proof blocks, the spoke
 * bomb's lined tunnel and its textures, and what the breaching charge breaks or opens.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

import org.junit.Test;

import uk.co.jallafen.explodables.entity.EntityShapedChargePrimed;

public class BlastTest {
	
	private static final Block AIR = Blocks.field_150350_a;
	
	/** Places the charge facing along yaw, powers it from behind and waits out its fuse. */
	private static void blow(Game game, Block charge, int x, int y, int z, float yaw, int behindX, int behindZ) {
		// The block set beside the charge at the same height is what powers it. Eighty ticks must
		// outlast the fuse before any assertion runs.
		game.place(charge, x, y, z, yaw);
		game.server.func_147465_d(behindX, y, behindZ, Blocks.field_150451_bX, 0, 3);
		game.tick(80);
	}
	
	private static EntityPlayer spawnPlayer(Game game, double x, double y, double z) {
		// A newly added player starts at the health of 20 that the later asserts compare against.
		EntityPlayer player = new EntityPlayer(game.server);
		player.func_70107_b(x, y, z);
		game.server.func_72838_d(player);
		return player;
	}
	
	@Test
	public void shapedChargeBlowsToOneSide() throws Exception {
		Game game = new Game();
		game.fill(Blocks.field_150346_d, 0, 60, 0, 24, 68, 20);
		// The cleared cell at 10,64,10 holds the charge, which faces +x because it is powered from
		// x = 9. The cell at 12,65,10 holds a second charge inside the blast. The block at
		// 14,64,10 is the one expected to survive.
		game.fill(AIR, 10, 64, 10, 10, 64, 10);
		game.fill(AIR, 12, 65, 10, 12, 65, 10);
		game.fill(Blocks.field_150343_Z, 14, 64, 10, 14, 64, 10);
		game.place(Explodables.blockShapedCharge, 12, 65, 10, 0.0F);
		blow(game, Explodables.blockShapedCharge, 10, 64, 10, -90.0F, 9, 10);
		
		assertSame(AIR, game.server.func_147439_a(11, 64, 10));
		assertSame(AIR, game.server.func_147439_a(13, 64, 10));
		assertSame(Blocks.field_150343_Z, game.server.func_147439_a(14, 64, 10));
		// The second charge's cell turns to air, and exactly one primed entity exists, with a fuse
		// from 10 to 49. So the blast set the second charge off rather than destroying it.
		assertSame(AIR, game.server.func_147439_a(12, 65, 10));
		// The column at x = 8, behind the charge, keeps every block from y 62 to 66: nothing was
		// thrown backwards.
		for (int y = 62; y <= 66; y++)
			assertSame(Blocks.field_150346_d, game.server.func_147439_a(8, y, 10));
		List<EntityShapedChargePrimed> primed = Game.entities(game.server, EntityShapedChargePrimed.class);
		assertEquals(1, primed.size());
		assertTrue(primed.get(0).fuse >= 10 && primed.get(0).fuse <= 49);
	}
	
	@Test
	public void shapedChargeLeavesBlastProofBlocksStanding() throws Exception {
		Game game = new Game("NewBlocks=true");
		Block[] wall = {Explodables.blockReinforcedGlass, Explodables.blockReinforcedGlassPane, Explodables.blockObsidianButton};
		// Row 63 + row holds wall[row], three blocks wide along z 9 to 11, directly in front of
		// the charge.
		for (int row = 0; row < 3; row++)
			game.fill(wall[row], 11, 63 + row, 9, 11, 63 + row, 11);
		blow(game, Explodables.blockShapedCharge, 10, 64, 10, -90.0F, 9, 10);
		
		// The logged sound shows that the charge went off, so the standing wall is down to its own
		// resistance.
		assertTrue(game.server.events.contains("sound random.explode"));
		for (int row = 0; row < 3; row++)
			for (int z = 9; z <= 11; z++)
				assertSame(wall[row], game.server.func_147439_a(11, 63 + row, z));
	}
	
	@Test
	public void spokeBombClearsATunnelLinedWithReinforcedIron() throws Exception {
		Game game = new Game();
		game.fill(Blocks.field_150348_b, 5, 60, 5, 20, 68, 15);
		game.fill(AIR, 10, 64, 10, 10, 64, 10);
		game.fill(Blocks.field_150343_Z, 12, 64, 10, 12, 64, 10);
		EntityPlayer victim = spawnPlayer(game, 11.5D, 64.0D, 10.5D);
		blow(game, Explodables.blockSpokeBomb, 10, 64, 10, -90.0F, 9, 10);
		
		// Each triple is dy, dz and the expected metadata around the tunnel. For example, {-1, 0,
		// 0} is the piece below, whose metadata 0 shows its up face inward; {0, 1, 5} is at z + 1,
		// showing its -z face. Entries 10 to 13 are the corners.
		int[][] rim = {{-1, -1, 10}, {-1, 1, 11}, {1, -1, 12}, {1, 1, 13}, {-1, 0, 0}, {1, 0, 1}, {0, -1, 4}, {0, 1, 5}};
		for (int x = 10; x <= 13; x++) {
			for (int[] piece : rim) {
				assertSame(Explodables.blockReinforcedIron, game.server.func_147439_a(x, 64 + piece[0], 10 + piece[1]));
				assertEquals(piece[2], game.server.func_72805_g(x, 64 + piece[0], 10 + piece[1]));
			}
			// The tunnel runs x 10 to 13. The block at 12 stays in the tunnel, and stone at 14
			// marks where the tunnel ends.
			assertSame(x == 12 ? Blocks.field_150343_Z : AIR, game.server.func_147439_a(x, 64, 10));
		}
		assertSame(Blocks.field_150348_b, game.server.func_147439_a(14, 64, 10));
		assertTrue(victim.func_110143_aJ() < 20.0F);
	}
	
	@Test
	public void reinforcedIronDropsScrapIronAndFacesTheTunnel() throws Exception {
		Game game = new Game();
		game.fill(Blocks.field_150348_b, 5, 60, 5, 20, 68, 15);
		game.fill(AIR, 10, 64, 10, 10, 64, 10);
		blow(game, Explodables.blockSpokeBomb, 10, 64, 10, 0.0F, 10, 9);
		
		// Facing +z, the piece left of the tunnel (metadata 2) looks east into it.
		assertEquals(2, game.server.func_72805_g(9, 64, 11));
		Block iron = game.server.func_147439_a(9, 64, 11);
		// Metadata 2 maps through INNER_SIDE to side 5, so only that face gets the inner icon.
		for (int side = 0; side < 6; side++)
			assertEquals(side == 5 ? "Explodables:reinforcediron_inner" : "Explodables:reinforcediron", iron.func_149691_a(side, 2).func_94215_i());
		// Metadata 9 lies past INNER_SIDE, so every side of a corner piece uses the outer icon.
		assertEquals("Explodables:reinforcediron", iron.func_149691_a(1, 9).func_94215_i());
		
		game.server.func_147468_f(9, 64, 11);
		// Dropping with metadata 2 and fortune 0 must give exactly one scrap iron item, whatever
		// the metadata.
		iron.func_149697_b(game.server, 9, 64, 11, 2, 0);
		List<EntityItem> drops = Game.entities(game.server, EntityItem.class);
		assertEquals(1, drops.size());
		assertSame(Explodables.itemScrapIron, drops.get(0).func_92059_d().func_77973_b());
	}
	
	@Test
	public void claymoreHurtsWhatIsInFrontOnly() throws Exception {
		Game game = new Game();
		EntityPlayer front = spawnPlayer(game, 10.5D, 64.0D, 14.5D);
		EntityPlayer behind = spawnPlayer(game, 10.5D, 64.0D, 7.5D);
		// This one stands half a block behind a mine that faces north.
		EntityPlayer close = spawnPlayer(game, 30.5D, 64.0D, 11.0D);
		blow(game, Explodables.blockClaymoreMine, 10, 64, 10, 0.0F, 10, 9);
		// The second mine faces -z because it is powered from z = 11.
		blow(game, Explodables.blockClaymoreMine, 30, 64, 10, 180.0F, 30, 11);
		
		assertTrue(front.func_110143_aJ() < 20.0F);
		assertEquals(20.0F, behind.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, close.func_110143_aJ(), 0.0F);
	}
	
	@Test
	public void breachingChargeBreaksGlassAndDoorsAndOpensObsidianDoors() throws Exception {
		Game game = new Game();
		game.fill(Blocks.field_150348_b, 5, 63, 5, 15, 63, 20);
		game.fill(Blocks.field_150359_w, 10, 64, 12, 10, 64, 12);
		game.server.func_147465_d(9, 64, 12, Blocks.field_150466_ao, 0, 3);
		game.server.func_147465_d(9, 65, 12, Blocks.field_150466_ao, 8, 3);
		// Using the door item on the top face of 11,63,12 puts the lower half at y 64 and the
		// upper half at y 65.
		game.use(Explodables.itemObsidianDoor, 11, 63, 12, 1);
		game.fill(Blocks.field_150348_b, 10, 65, 12, 10, 65, 12);
		blow(game, Explodables.blockBreachingCharge, 10, 64, 10, 0.0F, 10, 9);
		
		assertSame(AIR, game.server.func_147439_a(10, 64, 12));
		assertSame(AIR, game.server.func_147439_a(9, 64, 12));
		assertSame(AIR, game.server.func_147439_a(9, 65, 12));
		// Bit 4 of the lower half is set, and the upper half reads 12: its bit 8 plus bit 4.
		assertEquals(4, game.server.func_72805_g(11, 64, 12) & 4);
		assertEquals(12, game.server.func_72805_g(11, 65, 12));
		// The aux event 1003 may be logged at either half, so both positions are accepted.
		assertTrue(game.server.events.contains("aux 1003 11 64 12") || game.server.events.contains("aux 1003 11 65 12"));
		// The stone above the broken block and the floor below it remain.
		assertSame(Blocks.field_150348_b, game.server.func_147439_a(10, 65, 12));
		assertSame(Blocks.field_150348_b, game.server.func_147439_a(10, 63, 12));
	}
}
