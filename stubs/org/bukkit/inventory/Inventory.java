// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private String name;
	private ItemStack[] items;

	/**
	 * Bukkit's Inventory is an interface obtained from the server; this stub is a plain class.
	 */
	public Inventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public int getSize() {
		return this.items.length;
	}

	public ItemStack getItem(int slot) {
		return this.items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		this.items[slot] = item;
	}

	public void clear() {
		Arrays.fill(this.items, null);
	}
}
