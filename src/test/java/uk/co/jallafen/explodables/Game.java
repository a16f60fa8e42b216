package uk.co.jallafen.explodables;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The mod as the stand-in Loader starts it, with a server world, a client world and a player.
 */
public class Game {
	
	public final File configDir;
	public final World server = new World(false);
	public final World client = new World(true);
	public final EntityPlayer player = new EntityPlayer(server);
	
	/**
	 * Loads the mod on the client side; each line given goes in the general part of the config.
	 */
	public Game(String... configLines) throws Exception {
		this(Side.CLIENT, configLines);
	}
	
	public Game(Side side, String... configLines) throws Exception {
		// A new temporary folder per game, so no config carries over between tests.
		configDir = Files.createTempDirectory("explodables").toFile();
		// With no lines, no file is written and the mod writes its defaults.
		if (configLines.length > 0) {
			Files.write(new File(configDir, "Explodables.cfg").toPath(), ("[general]\n" + String.join("\n", configLines)).getBytes(StandardCharsets.UTF_8));
		}
		// Set before loading, since the network stub drops every message while there is no client
		// world.
		Minecraft.func_71410_x().field_71441_e = client;
		Loader.load(Explodables.class, side, configDir);
	}
	
	/**
	 * Uses a stack of the item on a face of the block at x, y, z; the stack left is returned.
	 */
	public ItemStack use(Item item, int x, int y, int z, int side) {
		ItemStack stack = new ItemStack(item, 1);
		// The returned stack is the one the item used, so its size shows what is left: 0 once used
		// up.
		item.func_77648_a(stack, player, server, x, y, z, side, 0.5F, 0.5F, 0.5F);
		return stack;
	}
	
	/**
	 * Places the block at x, y, z from its item, the player standing there looking along yaw.
	 */
	public void place(Block block, int x, int y, int z, float yaw) {
		// Stands on the target spot and clicks side 1, the top, of the block below.
		player.func_70107_b(x + 0.5D, y, z + 0.5D);
		player.field_70177_z = yaw;
		use(Item.func_150898_a(block), x, y - 1, z, 1);
	}
	
	public void fill(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					server.func_147465_d(x, y, z, block, 0, 0);
	}
	
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Each tick runs the server before the client.
			server.tick();
			client.tick();
		}
	}
	
	public static <T> List<T> entities(World world, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// isInstance matches subclasses too. The list is new on every call.
		for (Object entity : world.field_72996_f)
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		return found;
	}
}
