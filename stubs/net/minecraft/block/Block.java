// Stand-in for Minecraft's Block: the game's defaults for the members the mod calls or overrides.
package net.minecraft.block;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Keeps the game's defaults, except that material, sound, creative tab and block bounds are
 * ignored, so collision is always the full cube.
 */
public class Block {
	public static class SoundType {
	}

	public static final SoundType field_149769_e = new SoundType();
	public static final SoundType field_149779_h = new SoundType();
	public static final SoundType field_149778_k = new SoundType();
	public static final SoundType field_149777_j = new SoundType();

	protected IIcon field_149761_L;
	protected String field_149768_d;
	protected float field_149782_v;
	protected float field_149781_w;
	private String unlocalizedName;

	protected Block(Material material) {
	}

	/**
	 * Numbers only GameRegistry blocks, from 1 in registration order; the game's own blocks are
	 * absent there and give 0, unlike the game.
	 */
	public static int func_149682_b(Block block) {
		return new ArrayList<Block>(GameRegistry.blocks.values()).indexOf(block) + 1;
	}

	/** Sets the hardness, and the resistance to at least five times it. */
	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
		return this;
	}

	public Block func_149752_b(float resistance) {
		field_149781_w = resistance * 3.0F;
		return this;
	}

	public float func_149638_a(Entity exploder) {
		return field_149781_w / 5.0F;
	}

	public Block func_149672_a(SoundType sound) {
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149658_d(String textureName) {
		field_149768_d = textureName;
		return this;
	}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	public int func_149645_b() {
		return 0;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	public boolean func_149744_f() {
		return false;
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	/**
	 * Only air can be replaced here; the game accepts any replaceable material.
	 */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public int func_149738_a(World world) {
		return 10;
	}

	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a(field_149768_d);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public IIcon func_149733_h(int side) {
		return func_149691_a(side, 0);
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return 0xFFFFFF;
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighborBlock) {
	}

	public void func_149664_b(World world, int x, int y, int z, int meta) {
	}

	/**
	 * Skips the explosion-destroyed callback Forge makes after removing the block.
	 */
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		world.func_147468_f(x, y, z);
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) {
			return;
		}
		int count = func_149745_a(world.field_73012_v);
		for (int i = 0; i < count; i++) {
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (world.field_73012_v.nextFloat() <= chance && item != null) {
				func_149642_a(world, x, y, z, new ItemStack(item, 1, func_149692_a(meta)));
			}
		}
	}

	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	/**
	 * Spawns exactly at the centre, without the game's random offset and pickup delay.
	 */
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}

	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(this);
	}
}
