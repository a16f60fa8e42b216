// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	public int field_77994_a;
	private final Item item;

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	/**
	 * The damage value is dropped; the game keeps it.
	 */
	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
	}

	public Item func_77973_b() {
		return item;
	}
}
