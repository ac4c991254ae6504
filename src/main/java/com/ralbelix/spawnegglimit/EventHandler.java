/*
 * Enforces the per-mob flags. It cancels spawn-egg right-clicks on blocks when allow.<mob>.allow
 * is false, unless the player has spawnegglimit.bypass. It also cancels dispensers firing an egg
 * when allow.<mob>.dispenser is false.
 */
package com.ralbelix.spawnegglimit;

import org.bukkit.Material;
import org.bukkit.block.Dispenser;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventHandler implements Listener {

	private Main main;

	public EventHandler(Main main) {
		this.main = main;
	}

	@SuppressWarnings("deprecation")
	@org.bukkit.event.EventHandler
	public void mobSpawn(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		Player p = e.getPlayer();
		ItemStack i = p.getItemInHand();
		if (i == null) {
			return;
		}
		if (i.getType() != Material.MONSTER_EGG) {
			return;
		}
		// The egg's durability picks the mob. An unknown id becomes "invalid", and its path reads
		// false unless the config sets it.
		String mob = this.main.utils.getEntityName(i.getDurability());

		boolean allowed = this.main.getConfig().getBoolean("allow."+mob+".allow");
		if (p.hasPermission("spawnegglimit.bypass")) {
			return;
		}
		if (!allowed) {
			e.setCancelled(true);
		}
	}

	@SuppressWarnings("deprecation")
	@org.bukkit.event.EventHandler
	public void dispenseEvent(BlockDispenseEvent e) {
		// Blocks whose state is not a Dispenser pass through unchecked.
		if (!(e.getBlock().getState() instanceof Dispenser)) {
			return;
		}

		if (e.getItem().getType() != Material.MONSTER_EGG) {
			return;
		}
		String mob = this.main.utils.getEntityName(e.getItem().getDurability());

		boolean allowed = this.main.getConfig().getBoolean("allow."+mob+".dispenser");
		
		// No player is involved here, so the bypass permission does not apply.
		if (!allowed) {
			e.setCancelled(true);
		}
	}
}
