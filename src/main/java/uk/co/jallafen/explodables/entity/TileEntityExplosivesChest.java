/*
 * A nine-slot TileEntityChest variant that takes its title from the I18n key
 * tile.explosivesChest.invTitle and whose func_145818_k_ always returns false.
 */
package uk.co.jallafen.explodables.entity;

import net.minecraft.client.resources.I18n;
import net.minecraft.tileentity.TileEntityChest;

import uk.co.jallafen.explodables.Explodables;

public class TileEntityExplosivesChest extends TileEntityChest {
	
	public int func_70302_i_() {
        return 9;
    }
	
	public String func_145825_b() {
		return I18n.func_135052_a("tile.explosivesChest.invTitle");
    }
	
    public boolean func_145818_k_() {
        return false;
    }
    
    /**
     * This method and func_70305_f move field_145987_o up or down by one, then pass the new count
     * to func_147452_c with event id 1 for blockExplosivesChest.
     */
    public void func_70295_k_() {
    	this.field_145987_o++;
    	field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, Explodables.blockExplosivesChest, 1, this.field_145987_o);
    }

    public void func_70305_f() {
    	this.field_145987_o--;
    	field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, Explodables.blockExplosivesChest, 1, this.field_145987_o);
    }

}
