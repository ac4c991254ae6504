/*
 * Plugin entry point. On enable it builds the shared Utils, writes the default config if none
 * exists, and registers the spawn listener, the command executor and the config menu listener.
 */
package com.ralbelix.spawnegglimit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public ConfigHandler confighandler;
	
	public Utils utils;
	
	@Override
	public void onEnable() {	
		// Created first because the ConfigHandler constructor reads main.utils.
		this.utils = new Utils();
		
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new EventHandler(this), this);
		
		getCommand("spawnegglimit").setExecutor(new CommandHandler(this));
		
		this.confighandler = new ConfigHandler(this);
		Bukkit.getPluginManager().registerEvents(this.confighandler, this);
	}
}
