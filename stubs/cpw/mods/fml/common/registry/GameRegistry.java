// Stand-in for FML's GameRegistry: keeps what is registered.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Stores registrations without acting on them: recipe inputs are kept as given, shaped and
 * shapeless alike, while FML builds crafting recipes from them.
 */
public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	/** Every item by name, with an ItemBlock under the name of each block. */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	/** Each recipe's output, with its inputs as given. */
	public static final Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();
	public static final Map<Item, ItemStack> smelting = new LinkedHashMap<Item, ItemStack>();
	public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();

	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		items.put(name, new ItemBlock(block));
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		recipes.put(output, params);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		recipes.put(output, params);
	}

	/**
	 * The xp argument is ignored here; FML passes it to the furnace recipes.
	 */
	public static void addSmelting(Item input, ItemStack output, float xp) {
		smelting.put(input, output);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		tileEntities.put(id, tileEntityClass);
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	/** The longest burn time any handler gives. */
	public static int getFuelValue(ItemStack itemStack) {
		int value = 0;
		for (IFuelHandler handler : fuelHandlers) {
			value = Math.max(value, handler.getBurnTime(itemStack));
		}
		return value;
	}
}
