/*
 * Implements a placeable block that, once powered or caught in an explosion, is replaced by a
 * primed EntityDirectionalExplosive subclass facing the way the block was placed. On placement,
 * getDirection picks a facing from 0 to 5, which is stored as metadata. explode reads that facing
 * back, builds the entity reflectively through a (World, double, double, double, int) constructor,
 * and spawns it with an optional fuse override. Subclasses fill the six tex fields in their icon
 * registration and then call createTextureSet; icon lookups index that table by metadata and side.
 */
package uk.co.jallafen.explodables.block;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import uk.co.jallafen.explodables.Explodables;
import uk.co.jallafen.explodables.entity.EntityDirectionalExplosive;
import uk.co.jallafen.minecraft.JallafenBlock;
import uk.co.jallafen.minecraft.JallafenMod;

/**
 * A block which may be placed by the player and which, when powered or
 * caught in an explosion, causes a directional explosion.
 */
public class BlockDirectionalExplosive extends JallafenBlock {
	
	/**
	 * The six face images are filled by subclasses, and createTextureSet rotates them per facing,
	 * so all of them must be set before it runs.
	 */
	@SideOnly(Side.CLIENT)
	IIcon texTop;
	
	@SideOnly(Side.CLIENT)
	IIcon texBottom;
	
	@SideOnly(Side.CLIENT)
	IIcon texLeft;
	
	@SideOnly(Side.CLIENT)
	IIcon texRight;
	
	@SideOnly(Side.CLIENT)
	IIcon texFront;
	
	@SideOnly(Side.CLIENT)
	IIcon texBack;
	
	/**
	 * Stays null until createTextureSet runs; func_149691_a indexes it directly.
	 */
	@SideOnly(Side.CLIENT)
	IIcon[][] texSet;
	
	/**
	 * Asked for the id on every func_149645_b call, so a model id assigned after the block is
	 * built is still seen.
	 */
	LazyModelId model;
	
	/**
	 * The subclass must declare a public constructor taking (World, double, double, double, int),
	 * because explode looks it up by exactly that signature.
	 */
	Class<? extends EntityDirectionalExplosive> explosiveType;
	
	/**
	 * Unlike the three-argument constructor, this one leaves explosiveType and model unset.
	 */
	public BlockDirectionalExplosive(JallafenMod mod) {
		super(Material.field_151590_u, mod);
		func_149711_c(0.0f);
		func_149672_a(field_149779_h);
	}
	
	public BlockDirectionalExplosive(Class<? extends EntityDirectionalExplosive> explosiveType, LazyModelId model, JallafenMod mod)
	{
		super(Material.field_151590_u, mod);
		func_149711_c(0.0f);
		func_149672_a(field_149779_h);
		this.explosiveType = explosiveType;
		this.model = model;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister reg) {
		// Only logs a message; the base class registers no textures, so each subclass replaces
		// this method and calls createTextureSet itself.
		FMLCommonHandler.instance().getFMLLogger().fatal("Must override registerBlockIcons and call createTextureSet!");
	}
	
	/**
	 * Rows are facings and columns are sides; in every row texBottom lands on the side equal to
	 * the metadata and texTop on its opposite side. For example, for metadata 3, side 3 shows
	 * texBottom and side 2 shows texTop.
	 */
	@SideOnly(Side.CLIENT)
	void createTextureSet()
	{
		// One row per facing (metadata 0 to 5), indexed by side
		texSet = new IIcon[][]
		{
			{texBottom, texTop, texLeft, texRight, texFront, texBack},
			{texTop, texBottom, texLeft, texRight, texFront, texBack},
			{texFront, texBack, texBottom, texTop, texLeft, texRight},
			{texFront, texBack, texTop, texBottom, texLeft, texRight},
			{texFront, texBack, texLeft, texRight, texBottom, texTop},
			{texFront, texBack, texLeft, texRight, texTop, texBottom}
		};
	}
	
	/**
	 * Return the icon for the appropriate side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Both meta and side must be in 0 to 5 to index the 6 by 6 table. For example, meta 2 with
		// side 3 returns texTop.
		return texSet[meta][side];
	}
	
	/**
	 * Return the model id for the block. Use our custom model id.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b()
	{
		return model.getModelId();
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entityliving, ItemStack stack)
	{
		// The facing is stored as metadata before the power check, so that explode can read it
		// back from this position.
		int direction = getDirection(world, x, y, z, (EntityPlayer)entityliving);
		world.func_72921_c(x, y, z, direction, 0);
		// A block placed while already powered goes off at once. Passing -1 keeps the entity's own
		// default fuse.
		if (world.func_72864_z(x, y, z))
		{
			explode(world, x, y, z, -1);
			// The block is cleared only after explode, because explode reads the facing from this
			// position's metadata.
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		}
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
	{
		// Reacts only when the neighbour is not Blocks.field_150350_a and its func_149744_f is
		// true. Even then, func_72864_z must hold at this position before the block fires.
		if (neighborBlock != Blocks.field_150350_a && neighborBlock.func_149744_f())
		{
			if (world.func_72864_z(x, y, z))
			{
				explode(world, x, y, z, -1);
				world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
			}
		}
	}
	
	/**
	 * Returns how many items to drop when broken
	 */
	@Override
	public int func_149745_a(Random random)
	{
		// Returns 0, so no items drop through this count; the block's own item is dropped
		// separately in func_149664_b.
		return 0;
	}
	
	@Override
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
		// Only the side where field_72995_K is false spawns the entity.
		if (!world.field_72995_K)
		{
			// Chained blasts use a random fuse from 10 to 49 (10 + nextInt(40)), drawn separately
			// for each block caught in the same explosion.
			explode(world, x, y, z, 10 + world.field_73012_v.nextInt(40));
			// Called after explode, so the facing metadata is still in place when explode reads
			// it.
			super.onBlockExploded(world, x, y, z, explosion);
		}
	}
	
	/**
	 * An overrideFuse below 0 keeps the fuse set by the entity constructor. Any value of 0 or more
	 * replaces it, so 0 is a real override.
	 */
	public void explode(World world, int x, int y, int z, int overrideFuse) {
		if(world.field_72995_K)
			return;
		
		try {
			int direction = world.func_72805_g(x, y, z);
			// The constructor is found by exact parameter types. The spawn point is the block's
			// horizontal centre (x + 0.5, z + 0.5) at its base y.
			Constructor<? extends EntityDirectionalExplosive> ctor = explosiveType.getConstructor(World.class, double.class, double.class, double.class, int.class);
			EntityDirectionalExplosive entity = ctor.newInstance(world, x + 0.5F, y, z + 0.5F, direction);
			if(overrideFuse >= 0)
				entity.fuse = overrideFuse;
			world.func_72838_d(entity);
			// Runs only after the entity is in the world and its fuse is final.
			Explodables.proxy.sendFuseDirectionPacket(entity);
		} catch (NoSuchMethodException e) {
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		} catch (IllegalArgumentException e) {
		} catch (InvocationTargetException e) {
		}
	}
	
	/**
	 * Drops the block itself as an item when a player removes it.
	 */
	@Override
	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
		// Drops one item of this block with metadata 0, so the facing is not carried into the
		// item. Nothing drops when field_72995_K is true or the doTileDrops rule is off.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops"))
		{
			this.func_149642_a(world, x, y, z, new ItemStack(this, 1, 0));
        }
	}
	
	static int getDirection(World world, int x, int y, int z, EntityPlayer player)
    {
        // The vertical facings apply only when the player's x and z are both less than 2 from the
        // block's coordinates.
        if (MathHelper.func_76135_e((float)player.field_70165_t - x) < 2.0F && MathHelper.func_76135_e((float)player.field_70161_v - z) < 2.0F)
        {
            double y0 = player.field_70163_u + 1.82D - player.field_70129_M;

            // If y0 is more than 2 above the block's y, the facing is 1, and if the block lies
            // above y0, it is 0. For example, with y0 = 66.5, y = 64 gives 1 and y = 67 gives 0,
            // while y = 65 falls through to the yaw check.
            if (y0 - y > 2.0D)
            {
                return 1;
            }

            if (y - y0 > 0.0D)
            {
                return 0;
            }
        }
        
        // Yaw is mapped to a quarter from 0 to 3, with & 3 wrapping negative values. For example,
        // yaw 90 gives floor(1 + 0.5) = 1, so the facing is 5, and yaw -90 gives floor(-0.5) = -1,
        // which & 3 turns into 3, so the facing is 4.
        int playerdir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        
        if (playerdir == 0)
        {
            return 2;
        }
        else if (playerdir == 1)
        {
            return 5;
        }
        else if (playerdir == 2)
        {
            return 3;
        }
        else if (playerdir == 3)
        {
            return 4;
        }
        else
        {
            return 0;
        }
    }
	
	/**
	 * Supplies the model id on demand; the subclasses here pass anonymous instances that each read
	 * their own Explodables field.
	 */
	interface LazyModelId
	{
		public int getModelId();
	}
	
}
