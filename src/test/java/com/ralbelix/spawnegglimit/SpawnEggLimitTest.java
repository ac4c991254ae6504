package com.ralbelix.spawnegglimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.ConsolePlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpawnEggLimitTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private JavaPlugin main;
	private ConsolePlayer admin = new ConsolePlayer("spawnegglimit.admin");

	@Before
	public void enable() throws Exception {
		this.main = JavaPlugin.load(this.plugins.getRoot());
	}

	private String run(String line) {
		return this.admin.run(this.main, line);
	}

	private boolean saved(String path) {
		this.main.reloadConfig();
		return this.main.getConfig().getBoolean(path);
	}

	@Test
	public void enableSavesDefaultConfigAndRegistersCommand() {
		assertTrue(saved("allow.creeper.allow"));
		assertEquals(4, run("/spawnegglimit").split("\n").length);
	}
}
