// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockDispenseEvent extends Event {

	private Block block;
	private ItemStack item;

	/**
	 * Bukkit's constructor also takes the item's velocity, which this stub leaves out.
	 */
	public BlockDispenseEvent(Block block, ItemStack item) {
		this.block = block;
		this.item = item;
	}

	public Block getBlock() {
		return this.block;
	}

	public ItemStack getItem() {
		return this.item;
	}
}
