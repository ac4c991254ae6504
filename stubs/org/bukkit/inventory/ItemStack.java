// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Material type;
	private short durability;
	private String displayName;

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	/**
	 * The amount is ignored, unlike Bukkit's ItemStack, which keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.durability = damage;
	}

	public Material getType() {
		return this.type;
	}

	public short getDurability() {
		return this.durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	// a copy, as on a server
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(this.displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.displayName = meta.getDisplayName();
	}

	@Override
	public String toString() {
		return this.type + ":" + this.durability + (this.displayName == null ? "" : " " + this.displayName);
	}
}
