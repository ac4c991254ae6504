/*
 * Builds and drives the in-game chest menus that edit the per-mob flags in the plugin config. The
 * constructor fills one shared 54-slot menu with 27 eggs, each with a toggle below it. Clicking a
 * toggle opens a fresh 27-slot menu for that mob, and clicking a dye there flips allow.<mob>.allow
 * or allow.<mob>.dispenser, then saves and reloads the config. The menus are told apart only by
 * their titles, and the mob menu's title also carries the mob name.
 */
package com.ralbelix.spawnegglimit;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("deprecation")
public class ConfigHandler implements Listener {

	private Main main;
	private Utils utils;
	/**
	 * Main menu, created once and opened for every admin through editConfig.
	 */
	private Inventory inv;

	public ConfigHandler(Main main) {
		this.main = main;
		this.utils = main.utils;
		this.inv = Bukkit.createInventory(null, 54, "§4SpawnEggLimit§c config");
		setupInventory();
	}

	@org.bukkit.event.EventHandler
	public void inventoryClick(InventoryClickEvent e) {
		// Both menus share this title prefix, so clicks in any other inventory pass through
		// untouched.
		if (!e.getInventory().getName().startsWith("§4SpawnEggLimit§c")) {
			return;
		}

		ItemStack i = e.getCurrentItem();
		if (i == null) {
			return;
		}
		if (e.getInventory().getName().equalsIgnoreCase("§4SpawnEggLimit§c config")) {
			if (i.getType() == Material.INK_SACK) {
				int data = i.getDurability();
				// Durability 8 matches every toggle built in setupInventory. substring(15) strips
				// the 15-character "§aSettings for " prefix, so "§aSettings for blaze" gives
				// "blaze".
				if (data == 8 && i.getItemMeta().getDisplayName() != null) {
					ItemMeta im = i.getItemMeta();
					String mob = im.getDisplayName().substring(15);
					mobSettings((Player) e.getWhoClicked(), mob);
				}
			}
			// Every click in the main menu is cancelled, on a toggle or not, so no item can be
			// taken out.
			e.setCancelled(true);
			return;
		}

		// Skips the 18 characters of "§4SpawnEggLimit§c ", so a title ending in "creeper" yields
		// "creeper", the key used in the config paths below.
		String mob = e.getInventory().getName().substring(18);
		ItemMeta im = i.getItemMeta();
		if (i.getType() == Material.INK_SACK) {
			// Each dye flips between the two names mobSettings gives it, with durability 10 for
			// allowed and 8 for disallowed, and the config write matches the new state.
			if ("§aDispenser allowed".equalsIgnoreCase(im.getDisplayName())) {
				im.setDisplayName("§cDispenser disallowed");
				i.setDurability((short) 8);
				this.main.getConfig().set("allow." + mob + ".dispenser", false);
			} else if ("§cDispenser disallowed".equalsIgnoreCase(im.getDisplayName())) {
				im.setDisplayName("§aDispenser allowed");
				i.setDurability((short) 10);
				this.main.getConfig().set("allow." + mob + ".dispenser", true);
			}

			if ("§aSpawning allowed".equalsIgnoreCase(im.getDisplayName())) {
				im.setDisplayName("§cSpawning disallowed");
				i.setDurability((short) 8);
				this.main.getConfig().set("allow." + mob + ".allow", false);
			} else if ("§cSpawning disallowed".equalsIgnoreCase(im.getDisplayName())) {
				im.setDisplayName("§aSpawning allowed");
				i.setDurability((short) 10);
				this.main.getConfig().set("allow." + mob + ".allow", true);
			}
		}
		// Runs for any click in a mob menu, including the egg. The reload means later reads of
		// main.getConfig() see the saved values.
		this.main.saveConfig();
		this.main.reloadConfig();
		i.setItemMeta(im);
		e.setCancelled(true);
	}

	public void editConfig(Player p) {
		p.openInventory(this.inv);
	}

	public void mobSettings(Player p, String mob) {
		Inventory inv = Bukkit.createInventory(null, 27, "§4SpawnEggLimit§c " + mob);
		// The egg shows its mob through its durability, which getEntityId recovers from the name.
		ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) this.utils.getEntityId(mob));

		ItemStack dispenser = new ItemStack(Material.INK_SACK, 1);
		ItemStack allow = new ItemStack(Material.INK_SACK, 1);

		ItemMeta dim = dispenser.getItemMeta();
		// A path with no value in the config or its defaults reads as false and shows as
		// disallowed.
		if (this.main.getConfig().getBoolean("allow." + mob + ".dispenser")) {
			dispenser.setDurability((short) 10);
			dim.setDisplayName("§aDispenser allowed");
		} else {
			dispenser.setDurability((short) 8);
			dim.setDisplayName("§cDispenser disallowed");
		}
		dispenser.setItemMeta(dim);
		ItemMeta allowmeta = dispenser.getItemMeta();
		if (this.main.getConfig().getBoolean("allow." + mob + ".allow")) {
			allow.setDurability((short) 10);
			allowmeta.setDisplayName("§aSpawning allowed");
		} else {
			allow.setDurability((short) 8);
			allowmeta.setDisplayName("§cSpawning disallowed");
		}
		allow.setItemMeta(allowmeta);

		// Middle row: spawning toggle on the left, egg in the centre, dispenser toggle on the
		// right.
		inv.setItem(11, allow);
		inv.setItem(13, egg);
		inv.setItem(15, dispenser);
		p.openInventory(inv);
	}

	public void setupInventory() {
		this.inv.clear();
		// These are the same 27 ids that getEntityName knows, and the loop reads exactly 27
		// entries.
		List<Integer> ids = Arrays.asList(50, 51, 52, 54, 55, 56, 57, 58, 59, 60, 61, 62, 65, 66, 67, 68, 90, 91, 92,
				93, 94, 95, 96, 98, 100, 101, 120);

		for (int i = 0; i < 27; i++) {
			ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1);
			int id = ids.get(i);
			egg.setDurability((short) id);
			String mob = this.utils.getEntityName(id);

			ItemStack toggle = new ItemStack(Material.INK_SACK, 1);
			toggle.setDurability((short) 8);
			ItemMeta im = toggle.getItemMeta();
			im.setDisplayName("§aSettings for " + mob);
			toggle.setItemMeta(im);

			// Rows pair up. Ids 0-8 fill slots 0-8 with toggles in 9-17, ids 9-17 use 18-26 and
			// 27-35, and ids 18-26 use 36-44 and 45-53. For example, i=10 is id 61 "blaze", with
			// its egg in slot 19 and its toggle in slot 28.
			if (i < 9) {
				this.inv.setItem(i, egg);
				this.inv.setItem(i + 9, toggle);
			} else if (i < 18) {
				this.inv.setItem(i + 9, egg);
				this.inv.setItem(i + 18, toggle);
			} else if (i < 27) {
				this.inv.setItem(i + 18, egg);
				this.inv.setItem(i + 27, toggle);
			}
		}
	}
}
