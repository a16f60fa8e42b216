/*
 * Checks the directional charges: the facing they take from the player on placing, priming by a
 * neighbouring block and the fuse running down to one explosion. It also checks what a broken
 * charge drops, saving fuse and direction, and the proxy's packets reaching the client world.
 * Results come from block values, entity fields and the events each world records.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import uk.co.jallafen.explodables.entity.EntityClaymoreMinePrimed;
import uk.co.jallafen.explodables.entity.EntityDirectionalExplosive;
import uk.co.jallafen.explodables.entity.EntityShapedChargePrimed;

public class ChargeTest {
	
	@Test
	public void facingComesFromThePlayer() throws Exception {
		Game game = new Game();
		// Yaw 0 is expected to give 2, and yaw -90 to give 4.
		game.place(Explodables.blockShapedCharge, 0, 64, 0, 0.0F);
		game.place(Explodables.blockShapedCharge, 3, 64, 0, -90.0F);
		// The yaw stays at -90 from the last place call. With the player two blocks above the
		// target, the shaped charge is expected to give 1, while the spoke bomb in the same pose
		// gives 2.
		game.player.func_70107_b(6.5D, 66.0D, 0.5D);
		game.use(Item.func_150898_a(Explodables.blockShapedCharge), 6, 63, 0, 1);
		game.player.func_70107_b(9.5D, 66.0D, 0.5D);
		game.use(Item.func_150898_a(Explodables.blockSpokeBomb), 9, 63, 0, 1);
		
		assertEquals(2, game.server.func_72805_g(0, 64, 0));
		assertEquals(4, game.server.func_72805_g(3, 64, 0));
		assertEquals(1, game.server.func_72805_g(6, 64, 0));
		assertEquals(2, game.server.func_72805_g(9, 64, 0));
	}
	
	@Test
	public void redstoneBlockPrimesTheChargeWhichExplodesOnce() throws Exception {
		Game game = new Game();
		game.place(Explodables.blockClaymoreMine, 0, 64, 0, -90.0F);
		game.server.func_147465_d(-1, 64, 0, Blocks.field_150451_bX, 0, 3);
		
		assertSame(Blocks.field_150350_a, game.server.func_147439_a(0, 64, 0));
		EntityDirectionalExplosive primed = Game.entities(game.server, EntityClaymoreMinePrimed.class).get(0);
		// The client copy is found by the server entity's id, so the spawn, with its fuse and
		// direction, must have reached the client world.
		EntityDirectionalExplosive copy = (EntityDirectionalExplosive)game.client.func_73045_a(primed.func_145782_y());
		assertEquals(80, primed.fuse);
		assertEquals(4, primed.direction);
		assertEquals(80, copy.fuse);
		assertEquals(4, copy.direction);
		assertTrue(game.client.events.contains("sound random.fuse"));
		
		// A fuse of 80 means no explosion after 79 ticks and one on the 80th; counting the sound
		// shows the charge explodes only once.
		game.tick(79);
		assertFalse(game.server.events.contains("sound random.explode"));
		game.tick(1);
		assertTrue(primed.field_70128_L);
		assertEquals(1, game.server.events.stream().filter("sound random.explode"::equals).count());
	}
	
	@Test
	public void brokenByHandTheChargeDropsItselfOnly() throws Exception {
		Game game = new Game();
		game.place(Explodables.blockSpokeBomb, 0, 64, 0, 0.0F);
		// The value is read before the block is removed, so both hooks get the value the block was
		// placed with.
		int meta = game.server.func_72805_g(0, 64, 0);
		game.server.func_147468_f(0, 64, 0);
		Explodables.blockSpokeBomb.func_149664_b(game.server, 0, 64, 0, meta);
		Explodables.blockSpokeBomb.func_149697_b(game.server, 0, 64, 0, meta, 0);
		
		List<EntityItem> drops = Game.entities(game.server, EntityItem.class);
		assertEquals(1, drops.size());
		assertSame(Item.func_150898_a(Explodables.blockSpokeBomb), drops.get(0).func_92059_d().func_77973_b());
	}
	
	@Test
	public void fuseAndDirectionAreSaved() throws Exception {
		Game game = new Game();
		EntityShapedChargePrimed primed = new EntityShapedChargePrimed(game.server, 0.5D, 64.0D, 0.5D, 5);
		primed.fuse = 37;
		NBTTagCompound compound = new NBTTagCompound();
		primed.func_70109_d(compound);
		// A charge built without position or direction must take both from the saved compound.
		EntityShapedChargePrimed loaded = new EntityShapedChargePrimed(game.server);
		loaded.func_70020_e(compound);
		
		assertEquals(37, loaded.fuse);
		assertEquals(5, loaded.direction);
	}
	
	@Test
	public void gelPacketShowsTheBlastAndAFusePacketForAnUnknownEntityOnlyLogs() throws Exception {
		Game game = new Game();
		Explodables.proxy.sendGelExplodePacket(3, 10, 5, 2);
		
		assertTrue(game.client.events.contains("sound random.explode"));
		// The smoke and explode particles sit at y 9 and 8, below the y of 10 that was sent, and
		// the client records five events in all.
		assertTrue(game.client.events.contains("particle smoke 3.0 9.0 5.0"));
		assertTrue(game.client.events.contains("particle explode 3.0 8.0 5.0"));
		assertEquals(5, game.client.events.size());
		
		// Standard output is captured to read the log line and is put back in finally, so a failed
		// send cannot leave it redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log));
		try {
			// This charge is never added to the client world, so no entity there has its id; the
			// handler only prints and adds no event.
			Explodables.proxy.sendFuseDirectionPacket(new EntityShapedChargePrimed(game.server, 0.5D, 64.0D, 0.5D, 2));
		} finally {
			System.setOut(out);
		}
		assertEquals("get packet, error", log.toString().trim());
		assertEquals(5, game.client.events.size());
	}
}
