// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private Player whoClicked;
	private Inventory inventory;
	private int slot;

	/**
	 * Bukkit builds this event from an InventoryView, a slot type, a click and an action, not from
	 * a player and an inventory.
	 */
	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return this.whoClicked;
	}

	public Inventory getInventory() {
		return this.inventory;
	}

	public ItemStack getCurrentItem() {
		return this.inventory.getItem(this.slot);
	}
}
