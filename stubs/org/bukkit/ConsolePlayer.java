// Stand-in for the server: a console host that loads the plug-in, and its one player.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.block.Dispenser;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsolePlayer implements Player {

	private List<String> permissions;
	private List<String> shown = new ArrayList<>();
	public Inventory open;
	public ItemStack hand;

	public ConsolePlayer(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}

	// the arguments are the player's permissions
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
		ConsolePlayer player = new ConsolePlayer(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.println(player.run(plugin, in.nextLine()));
		}
	}

	// "/command ..." from this player, "command ..." from the console, "click SLOT" (an item is taken unless the click
	// is cancelled), "use ID" or "dispense ID" with a spawn egg; answers what the console shows
	public String run(JavaPlugin plugin, String line) {
		this.shown.clear();
		String[] words = line.replaceFirst("^/", "").split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command != null) {
			command.execute(line.startsWith("/") ? this : this.shown::add, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else if (!line.matches("(click|use|dispense) \\d{1,4}")) {
			this.shown.add("Unknown line: " + line);
		} else if (!words[0].equals("click")) {
			ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, Short.parseShort(words[1]));
			Event event = new BlockDispenseEvent(() -> new Dispenser() {}, egg);
			if (words[0].equals("use")) {
				this.hand = egg;
				event = new PlayerInteractEvent(this, Action.RIGHT_CLICK_BLOCK);
			}
			this.shown.add(call(event).isCancelled() ? "Cancelled" : "Spawned");
		} else if (this.open == null || this.open.getSize() <= Integer.parseInt(words[1])) {
			this.shown.add("No open inventory has slot " + words[1]);
		} else {
			int slot = Integer.parseInt(words[1]);
			InventoryClickEvent click = call(new InventoryClickEvent(this, this.open, slot));
			if (!click.isCancelled()) {
				click.getInventory().setItem(slot, null);
			}
			this.shown.add("slot " + slot + ": " + click.getCurrentItem());
		}
		return String.join("\n", this.shown);
	}

	public static <T extends Event> T call(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * Only names given to the constructor count; Bukkit's check also falls back on permission
	 * defaults, such as those granted to operators.
	 */
	public boolean hasPermission(String name) {
		return this.permissions.contains(name);
	}

	public void sendMessage(String message) {
		this.shown.add(message);
	}

	public void openInventory(Inventory inventory) {
		this.open = inventory;
		this.shown.add("Opened " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				this.shown.add("slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	public ItemStack getItemInHand() {
		return this.hand;
	}
}
