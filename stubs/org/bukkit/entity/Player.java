// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {

	boolean hasPermission(String name);

	/**
	 * Bukkit's version returns an InventoryView; this one returns nothing.
	 */
	void openInventory(Inventory inventory);

	ItemStack getItemInHand();
}
