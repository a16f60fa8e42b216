/*
 * Checks that a first load writes every config key with its default and comment. It also checks
 * that values edited in the file are read on the next load and clamped into range.
 */
package uk.co.jallafen.explodables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class ConfigTest {
	
	/**
	 * Reads the whole file as UTF-8, replaces every match and writes the result back; the edited
	 * text is returned so the caller can check it.
	 */
	private static String edit(File file, String from, String to) throws Exception {
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace(from, to);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return text;
	}
	
	@Test
	public void firstLoadWritesEveryKeyAndEditedValuesAreReadWithinTheirRange() throws Exception {
		Game game = new Game();
		File file = new File(game.configDir, "Explodables.cfg");
		// The Game was made with no config lines, so the mod itself wrote this file with its
		// defaults.
		String text = edit(file, "SpokeBombPower=4", "SpokeBombPower=6");
		for (String key : new String[] {"ShapedCharge=220", "SpokeBomb=221", "ClaymoreMine=222", "BreachingCharge=223",
				"ShapedChargePower=10", "BlastingGelPower=4", "HighExBlastingGelPower=8", "ClaymoreMinePower=8", "BreachingChargePower=6",
				"# Controls size of explosion for Spoke Bombs (the length of the tunnel)\nSpokeBombPower=6",
				"# Enables the new blocks added in 1.9. Leave disabled to avoid problem upgrading worlds.\nNewBlocks=false"})
			assertTrue(key, text.contains(key));
		edit(file, "NewBlocks=false", "NewBlocks=true");
		edit(file, "BlastingGelPower=4", "BlastingGelPower=99");
		
		// Loading again from the same directory reads the edits: NewBlocks=true adds the new
		// blocks and items, and a power of 99 comes back as 20.
		Loader.load(Explodables.class, Side.CLIENT, game.configDir);
		assertEquals(6, Explodables.spokeBombPower);
		assertEquals(20, Explodables.blastingGelPower);
		assertNotNull(GameRegistry.blocks.get("blastingGelHE"));
		assertNotNull(GameRegistry.blocks.get("obsidianButton"));
		assertNotNull(GameRegistry.items.get("IBlastingGelHE"));
		
		edit(file, "BlastingGelPower=99", "BlastingGelPower=0");
		// A power of 0 comes back as 1, so both ends of the range are clamped.
		Loader.load(Explodables.class, Side.CLIENT, game.configDir);
		assertEquals(1, Explodables.blastingGelPower);
	}
}
