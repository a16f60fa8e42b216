// Stand-in for Minecraft's World: blocks, metadata and tile entities by position, a list of
// entities, and a record of the sounds, particles and effects asked for, in public events.
package net.minecraft.world;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
	private static int nextEntityId;

	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<String> events = new ArrayList<String>();
	private final Map<ChunkPosition, Block> blocks = new HashMap<ChunkPosition, Block>();
	private final Map<ChunkPosition, Integer> metadata = new HashMap<ChunkPosition, Integer>();
	private final Map<ChunkPosition, TileEntity> tileEntities = new HashMap<ChunkPosition, TileEntity>();
	private final GameRules gameRules = new GameRules();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(new ChunkPosition(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(new ChunkPosition(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** Flag 1 tells the six neighbours, on the server. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		ChunkPosition position = new ChunkPosition(x, y, z);
		blocks.put(position, block);
		metadata.put(position, meta);
		tileEntities.remove(position);
		if (block instanceof ITileEntityProvider) {
			TileEntity tileEntity = ((ITileEntityProvider) block).func_149915_a(this, meta);
			tileEntity.field_145850_b = this;
			tileEntity.field_145851_c = x;
			tileEntity.field_145848_d = y;
			tileEntity.field_145849_e = z;
			tileEntities.put(position, tileEntity);
		}
		if (field_72995_K) {
			return true;
		}
		block.func_149726_b(this, x, y, z);
		// Only flag 1 is read; the game also sends the change to clients on flag 2.
		if ((flags & 1) != 0) {
			func_147439_a(x - 1, y, z).func_149695_a(this, x - 1, y, z, block);
			func_147439_a(x + 1, y, z).func_149695_a(this, x + 1, y, z, block);
			func_147439_a(x, y - 1, z).func_149695_a(this, x, y - 1, z, block);
			func_147439_a(x, y + 1, z).func_149695_a(this, x, y + 1, z, block);
			func_147439_a(x, y, z - 1).func_149695_a(this, x, y, z - 1, block);
			func_147439_a(x, y, z + 1).func_149695_a(this, x, y, z + 1, block);
		}
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		// Flags are ignored and no neighbour is told, unlike the game.
		metadata.put(new ChunkPosition(x, y, z), meta);
		return true;
	}

	/** Powered when a neighbour gives power. */
	public boolean func_72864_z(int x, int y, int z) {
		// Any neighbour able to give power counts, while the game asks each neighbour's power
		// level toward this block.
		return func_147439_a(x - 1, y, z).func_149744_f() || func_147439_a(x + 1, y, z).func_149744_f()
				|| func_147439_a(x, y - 1, z).func_149744_f() || func_147439_a(x, y + 1, z).func_149744_f()
				|| func_147439_a(x, y, z - 1).func_149744_f() || func_147439_a(x, y, z + 1).func_149744_f();
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(new ChunkPosition(x, y, z));
	}

	/**
	 * Sends nothing to clients here.
	 */
	public void func_147471_g(int x, int y, int z) {
	}

	public void func_147452_c(int x, int y, int z, Block block, int id, int param) {
		// Only recorded: the block never receives the event, while the game delivers it to the
		// block later in the tick.
		events.add("blockevent " + id + " " + param);
	}

	/**
	 * Gives the entity a new id. A server world also puts a copy in the client world, as the
	 * game's entity tracking does.
	 */
	public boolean func_72838_d(Entity entity) {
		entity.func_145769_d(++nextEntityId);
		field_72996_f.add(entity);
		World client = Minecraft.func_71410_x().field_71441_e;
		if (!field_72995_K && client != null) {
			try {
				Entity copy = entity.getClass().getConstructor(World.class).newInstance(client);
				copy.func_145769_d(entity.func_145782_y());
				copy.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				client.field_72996_f.add(copy);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return true;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	public List func_72839_b(Entity excluded, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : field_72996_f) {
			if (entity != excluded && entity.field_70121_D.func_72326_a(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	public List func_72872_a(Class type, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : field_72996_f) {
			if (type.isInstance(entity) && entity.field_70121_D.func_72326_a(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	/** Nothing is occluded here. */
	public float func_72842_a(Vec3 position, AxisAlignedBB box) {
		return 1.0F;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		events.add("sound " + sound);
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
		events.add("particle " + particle + " " + x + " " + y + " " + z);
	}

	public void func_72889_a(Entity player, int id, int x, int y, int z, int data) {
		events.add("aux " + id + " " + x + " " + y + " " + z);
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	/** One game tick: the side's tick event at START, each live entity updated, then at END. */
	public void tick() {
		FMLCommonHandler.instance().bus().post(field_72995_K ? new TickEvent.ClientTickEvent(TickEvent.Phase.START)
				: new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
			}
		}
		field_72996_f.removeIf(entity -> entity.field_70128_L);
		FMLCommonHandler.instance().bus().post(field_72995_K ? new TickEvent.ClientTickEvent(TickEvent.Phase.END)
				: new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
