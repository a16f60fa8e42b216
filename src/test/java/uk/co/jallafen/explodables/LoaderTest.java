/*
 * Checks what one load registers: blocks and items under their names, the proxy picked for each
 * side, fuel values, recipes and smelting, and the ids hidden from NotEnoughItems in post-init.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import codechicken.nei.api.API;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class LoaderTest {
	
	@Test
	public void clientLoadRegistersBlocksAndItemsByNameWithTheClientProxy() throws Exception {
		new Game();
		// Pairs of registry name and expected object, walked two entries at a time.
		Object[] blocks = {"shapedCharge", Explodables.blockShapedCharge, "blastingGel", Explodables.blockBlastingGel,
				"spokeBomb", Explodables.blockSpokeBomb, "reinforcedIron", Explodables.blockReinforcedIron,
				"plasticExplosive", Explodables.blockPlasticExplosive, "explosivesChest", Explodables.blockExplosivesChest,
				"doorObsidianBlock", Explodables.blockObsidianDoor, "reinforcedGlass", Explodables.blockReinforcedGlass,
				"claymore", Explodables.blockClaymoreMine, "breachCharge", Explodables.blockBreachingCharge,
				"reinforcedGlassPane", Explodables.blockReinforcedGlassPane};
		for (int i = 0; i < blocks.length; i += 2)
			assertSame(blocks[i + 1], GameRegistry.blocks.get(blocks[i]));
		Object[] items = {"IBlastingGel", Explodables.itemBlastingGel, "moltenIron", Explodables.itemMoltenIron,
				"scrapIron", Explodables.itemScrapIron, "gelatine", Explodables.itemGelatine, "doorObsidian", Explodables.itemObsidianDoor};
		for (int i = 0; i < items.length; i += 2)
			assertSame(items[i + 1], GameRegistry.items.get(items[i]));
		// A client load must inject ClientProxy, and a server load CommonProxy.
		assertSame(ClientProxy.class, Explodables.proxy.getClass());
	}
	
	@Test
	public void serverLoadGivesThePlainProxy() throws Exception {
		new Game(Side.SERVER);
		assertSame(CommonProxy.class, Explodables.proxy.getClass());
	}
	
	@Test
	public void plasticExplosiveIsFuelAndTheRecipesAreRegistered() throws Exception {
		new Game();
		// Plastic explosive burns for 800, while a block with no fuel value gives 0.
		assertEquals(800, GameRegistry.getFuelValue(new ItemStack(Explodables.blockPlasticExplosive, 1)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Explodables.blockShapedCharge, 1)));
		
		Item shapedCharge = Item.func_150898_a(Explodables.blockShapedCharge);
		ItemStack output = null;
		// The test checks the last recipe whose output is the shaped charge item.
		for (ItemStack recipe : GameRegistry.recipes.keySet())
			if (recipe.func_77973_b() == shapedCharge)
				output = recipe;
		// One craft gives 6 charges.
		assertEquals(6, output.field_77994_a);
		// Entries 3 to 8 of the recipe's inputs must be the three pairs of key character and
		// ingredient.
		assertEquals(Arrays.asList('#', Explodables.blockPlasticExplosive, 'X', Items.field_151042_j, 'Z', Blocks.field_150343_Z),
				Arrays.asList(GameRegistry.recipes.get(output)).subList(3, 9));
		assertSame(Explodables.itemMoltenIron, GameRegistry.smelting.get(Explodables.itemScrapIron).func_77973_b());
		// With NewBlocks off, no recipe hands out a block or item that was not registered.
		for (ItemStack recipe : GameRegistry.recipes.keySet())
			assertTrue(GameRegistry.items.containsValue(recipe.func_77973_b()));
	}
	
	@Test
	public void postInitHidesTheBlocksFromNotEnoughItems() throws Exception {
		new Game();
		Block[] hidden = {Explodables.blockObsidianDoor, Explodables.blockReinforcedIron, Explodables.blockBlastingGel, Explodables.blockHighExBlastingGel};
		// The ids are kept as Objects so they compare equal to the boxed Integers in the hidden
		// list.
		Object[] ids = new Object[hidden.length];
		for (int i = 0; i < hidden.length; i++)
			ids[i] = Block.func_149682_b(hidden[i]);
		// assertArrayEquals compares position by position, so the blocks must be hidden in this
		// order. Each load clears the list first, so it holds only this load's ids.
		assertArrayEquals(ids, API.hiddenItems.toArray());
	}
}
