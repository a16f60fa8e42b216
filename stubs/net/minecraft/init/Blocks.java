// Stand-in for Minecraft's Blocks: the game's blocks the mod names, with their hardness and
// resistance where a blast reads them.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;

/**
 * Holds only the blocks the mod names, without names or textures, most as plain anonymous Blocks
 * rather than the game's own classes.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a) {
		@Override
		public boolean func_149662_c() {
			return false;
		}
	};
	public static final Block field_150348_b = new Block(Material.field_151576_e) {}.func_149711_c(1.5F).func_149752_b(10.0F);
	public static final Block field_150346_d = new Block(Material.field_151576_e) {}.func_149711_c(0.5F);
	public static final Block field_150343_Z = new Block(Material.field_151576_e) {}.func_149711_c(50.0F).func_149752_b(2000.0F);
	public static final Block field_150335_W = new Block(Material.field_151590_u) {};
	public static final Block field_150435_aG = new Block(Material.field_151576_e) {}.func_149711_c(0.6F);
	public static final Block field_150359_w = new BlockGlass(Material.field_151592_s, false).func_149711_c(0.3F);
	public static final Block field_150410_aZ = new BlockPane("glass", "glass_pane_top", Material.field_151592_s, false) {}.func_149711_c(0.3F);
	public static final Block field_150344_f = new Block(Material.field_151575_d) {}.func_149711_c(2.0F).func_149752_b(5.0F);
	public static final Block field_150466_ao = new BlockDoor(Material.field_151575_d) {}.func_149711_c(3.0F);
	public static final Block field_150454_av = new BlockDoor(Material.field_151573_f) {}.func_149711_c(5.0F);
	public static final Block field_150415_aT = new Block(Material.field_151575_d) {
		@Override
		public boolean func_149662_c() {
			return false;
		}
	}.func_149711_c(3.0F);
	public static final Block field_150451_bX = new Block(Material.field_151573_f) {
		@Override
		public boolean func_149744_f() {
			return true;
		}
	}.func_149711_c(5.0F).func_149752_b(10.0F);
}
