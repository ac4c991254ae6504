/*
 * Drives the SpawnEggLimit plug-in through the console harness and checks both what the console
 * shows and what is written to config.yml. Before each test the plug-in is loaded fresh, with its
 * data folder in a new temporary folder, and the test acts as a player with only the admin
 * permission. A change made with getConfig().set stays in memory, while saved() rereads the file,
 * so it sees only what the plug-in saved itself.
 */
package com.ralbelix.spawnegglimit;

import static org.bukkit.ConsolePlayer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.ConsolePlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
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
		// Rereading replaces the in-memory configuration, so any unsaved set() a test made before
		// this call is dropped.
		this.main.reloadConfig();
		return this.main.getConfig().getBoolean(path);
	}

	private String openCreeper() {
		// This is set in memory only, so the creeper screen shows Dispenser disallowed only if it
		// reads the live configuration.
		this.main.getConfig().set("allow.creeper.dispenser", false);
		run("/spawnegglimit config");
		// Slot 9 holds the settings button below the creeper egg in slot 0.
		return run("click 9");
	}

	@Test
	public void enableSavesDefaultConfigAndRegistersCommand() {
		assertTrue(saved("allow.creeper.allow"));
		assertEquals(4, run("/spawnegglimit").split("\n").length);
	}

	@Test
	public void commandHelpsAdminPlayersOnly() {
		assertTrue(run("/spawnegglimit help").endsWith("§4SpawnEggLimit§c - view this help page"));
		String invalid = run("/spawnegglimit foo");
		assertTrue(invalid.startsWith("§4SpawnEggLimit§c Invalid arguments\n"));
		assertEquals(invalid, run("/spawnegglimit config foo"));
		// Without the leading slash, the line comes from the console, which is not a player.
		assertEquals("Only players can do this!", run("spawnegglimit"));
		assertEquals("§cYou are not allowed to do that!", new ConsolePlayer().run(this.main, "/spawnegglimit config"));
	}

	@Test
	public void configShowsEachMobWithItsSettingsButton() {
		String screen = run("/spawnegglimit config");
		assertEquals(54, this.admin.open.getSize());
		assertTrue(screen.startsWith("Opened §4SpawnEggLimit§c config\nslot 0: MONSTER_EGG:50\n"));
		assertTrue(screen.contains("\nslot 9: INK_SACK:8 §aSettings for creeper\n"));
		assertTrue(screen.contains("\nslot 44: MONSTER_EGG:120\n"));
		assertTrue(screen.endsWith("\nslot 53: INK_SACK:8 §aSettings for villager"));
	}

	@Test
	public void settingsButtonOpensMobScreenWithSavedStates() {
		assertEquals("Opened §4SpawnEggLimit§c creeper\nslot 11: INK_SACK:10 §aSpawning allowed\nslot 13: MONSTER_EGG:50\n"
				+ "slot 15: INK_SACK:8 §cDispenser disallowed\nslot 9: INK_SACK:8 §aSettings for creeper", openCreeper());
		assertEquals(27, this.admin.open.getSize());
	}

	@Test
	public void buttonsFlipTheSavedSettings() {
		openCreeper();
		// Only the clicked slot is reported, with no new screen, so the toggle swaps the item in
		// place and cancels the click.
		assertEquals("slot 11: INK_SACK:8 §cSpawning disallowed", run("click 11"));
		assertEquals("slot 15: INK_SACK:10 §aDispenser allowed", run("click 15"));
		assertFalse(saved("allow.creeper.allow"));
		assertTrue(saved("allow.creeper.dispenser"));
	}

	@Test
	public void spawnEggIsCancelledWhereSpawningIsOff() {
		assertEquals("Spawned", run("use 50"));
		this.main.getConfig().set("allow.creeper.allow", false);
		assertEquals("Cancelled", run("use 50"));
		assertEquals("Spawned", new ConsolePlayer("spawnegglimit.bypass").run(this.main, "use 50"));
		assertFalse(call(new PlayerInteractEvent(this.admin, Action.LEFT_CLICK_BLOCK)).isCancelled());
	}

	@Test
	public void dispenserIsCancelledWhereDispensingIsOff() {
		assertEquals("Spawned", run("dispense 50"));
		this.main.getConfig().set("allow.creeper.dispenser", false);
		assertEquals("Cancelled", run("dispense 50"));
		// This puts egg 50 in the player's hand for the event below; the use still spawns because
		// only dispensing is off.
		run("use 50");
		// The block's state is a plain Object and not a Dispenser, so this dispense must pass even
		// with dispensing off.
		assertFalse(call(new BlockDispenseEvent(Object::new, this.admin.hand)).isCancelled());
	}
}
