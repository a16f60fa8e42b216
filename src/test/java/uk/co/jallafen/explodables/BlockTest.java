/*
 * Checks three of the mod's blocks in a fresh Game: the explosives chest, the multi claymore and
 * the obsidian door. Each block is placed through its item, as a player would place it. Results
 * are then read back from the server world, from the events it records and from the entities it
 * holds.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

import org.junit.Test;

import uk.co.jallafen.explodables.entity.EntityClaymoreMinePrimed;

public class BlockTest {
	
	@Test
	public void chestHoldsNineSlotsStandsAloneAndSendsItsViewerCount() throws Exception {
		Game game = new Game();
		// A floor under x 0 to 2 at y 63 is needed because place uses the item on the top face of
		// the block below its target.
		game.fill(Blocks.field_150348_b, 0, 63, 0, 2, 63, 0);
		game.place(Explodables.blockExplosivesChest, 0, 64, 0, 0.0F);
		// Put right beside the first chest, this chest must not be placed, so the spot keeps
		// field_150350_a.
		game.place(Explodables.blockExplosivesChest, 1, 64, 0, 0.0F);
		assertSame(Blocks.field_150350_a, game.server.func_147439_a(1, 64, 0));
		
		TileEntityChest chest = (TileEntityChest)game.server.func_147438_o(0, 64, 0);
		assertEquals(9, chest.func_70302_i_());
		assertEquals("Explosives Chest", chest.func_145825_b());
		// Opening and then closing the chest must send one block event each, with a viewer count
		// of 1 and then 0.
		chest.func_70295_k_();
		chest.func_70305_f();
		assertEquals(Arrays.asList("blockevent 1 1", "blockevent 1 0"), game.server.events);
	}
	
	@Test
	public void multiClaymoreFromItsRecipeIsPlacedAndPrimesAClaymore() throws Exception {
		Game game = new Game("NewBlocks=true");
		ItemStack output = null;
		// The test uses the last recipe whose output is the multi claymore's block item; with no
		// match, output stays null and the use below throws.
		for (ItemStack recipe : GameRegistry.recipes.keySet())
			if (recipe.func_77973_b() instanceof ItemBlock && ((ItemBlock)recipe.func_77973_b()).field_150939_a == Explodables.blockClaymoreMulti)
				output = recipe;
		output.func_77973_b().func_77648_a(output, game.player, game.server, 0, 63, 0, 1, 0.5F, 0.5F, 0.5F);
		assertSame(Explodables.blockClaymoreMulti, game.server.func_147439_a(0, 64, 0));
		
		// Setting field_150451_bX beside the new block must prime it, which leaves exactly one
		// primed claymore entity.
		game.server.func_147465_d(-1, 64, 0, Blocks.field_150451_bX, 0, 3);
		assertEquals(1, Game.entities(game.server, EntityClaymoreMinePrimed.class).size());
	}
	
	@Test
	public void doorItemPlacesBothHalvesAndOnlyTheLowerHalfDropsTheDoor() throws Exception {
		Game game = new Game();
		// With the player at yaw 90, the lower half is expected to hold 2 and the upper half 8.
		game.player.field_70177_z = 90.0F;
		ItemStack stack = game.use(Explodables.itemObsidianDoor, 0, 63, 0, 1);
		assertEquals(0, stack.field_77994_a);
		assertSame(Explodables.blockObsidianDoor, game.server.func_147439_a(0, 64, 0));
		assertEquals(2, game.server.func_72805_g(0, 64, 0));
		assertSame(Explodables.blockObsidianDoor, game.server.func_147439_a(0, 65, 0));
		assertEquals(8, game.server.func_72805_g(0, 65, 0));
		// A second door used on the same spot is refused.
		assertFalse(Explodables.itemObsidianDoor.func_77648_a(new ItemStack(Explodables.itemObsidianDoor, 1), game.player, game.server, 0, 63, 0, 1, 0.5F, 0.5F, 0.5F));
		
		// The upper half, with value 8, drops nothing; only the lower half, with value 2, gives
		// the door item, so one door yields one item.
		Explodables.blockObsidianDoor.func_149697_b(game.server, 0, 65, 0, 8, 0);
		assertEquals(0, Game.entities(game.server, EntityItem.class).size());
		Explodables.blockObsidianDoor.func_149697_b(game.server, 0, 64, 0, 2, 0);
		List<EntityItem> drops = Game.entities(game.server, EntityItem.class);
		assertEquals(1, drops.size());
		assertSame(Explodables.itemObsidianDoor, drops.get(0).func_92059_d().func_77973_b());
	}
}
