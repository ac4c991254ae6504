/*
 * Runs the spawnegglimit command. It turns away non-players and players without
 * spawnegglimit.admin, opens the shared config menu for "config", and prints the usage page for no
 * argument or "help".
 */
package com.ralbelix.spawnegglimit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	private Main main;

	public CommandHandler(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can do this!");
			// Returning true in every branch stops Bukkit from also printing the command's
			// registered usage text.
			return true;
		}

		Player p = (Player) sender;
		if (!p.hasPermission("spawnegglimit.admin")) {
			p.sendMessage("§cYou are not allowed to do that!");
			return true;
		}

		if (args.length == 0) {
			showIndex(p);
			return true;
		}

		if (args.length == 1) {
			// Subcommands match case-insensitively, so "CONFIG" also opens the menu.
			if (args[0].equalsIgnoreCase("config")) {
				this.main.confighandler.editConfig(p);
				return true;
			}
			if (args[0].equalsIgnoreCase("help")) {
				showIndex(p);
				return true;
			}

			p.sendMessage("§4SpawnEggLimit§c Invalid arguments");
			p.sendMessage("§4SpawnEggLimit§c /spawnegglimit help");
			return true;
		}

		// Two or more arguments get the same error as one unknown argument.
		p.sendMessage("§4SpawnEggLimit§c Invalid arguments");
		p.sendMessage("§4SpawnEggLimit§c /spawnegglimit help");
		return true;
	}
	
	public void showIndex(Player p) {
		p.sendMessage("§4SpawnEggLimit§c /spawnegglimit config");
		p.sendMessage("§4SpawnEggLimit§c - modifies the config ingame");
		p.sendMessage("§4SpawnEggLimit§c /spawnegglimit help");
		p.sendMessage("§4SpawnEggLimit§c - view this help page");
	}

}
