/*
 * Builds a glass pane from BlockPane, passing it both reinforced glass texture names. It keeps the
 * mod reference and sets 3.0f and 2000 through the inherited setters.
 */
package uk.co.jallafen.explodables.block;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;

import uk.co.jallafen.minecraft.JallafenMod;

/**
 * Glass pane with very high blast resistance.
 */
public class BlockReinforcedGlassPane extends BlockPane
{
	JallafenMod mod;
	
	public BlockReinforcedGlassPane(JallafenMod mod) {
		super("Explodables:reinforcedglass", "Explodables:reinforcedglass_pane", Material.field_151592_s, false);
		this.mod = mod;
		func_149711_c(3.0f);
		func_149752_b(2000);
		func_149672_a(field_149778_k);
	}
}
