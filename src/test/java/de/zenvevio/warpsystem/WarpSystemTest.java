/*
 * Tests the warp plugin end to end by feeding typed lines to a separate server process and
 * checking what it prints and the Warps.yml it leaves. Warps carry over between server runs only
 * through that file, so one run can add warps and the next can use them.
 */
package de.zenvevio.warpsystem;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

/** Each server(...) starts the stand-in server in a new JVM, in target/, and types the lines as the player. */
public class WarpSystemTest {

	/**
	 * The relative path resolves against the working directory, which the child process shares, so
	 * the test and the server see the same file.
	 */
	private static final File WARPS = new File("plugins/WarpSystem/Warps.yml");

	@Before
	public void clean() {
		// Deleting the file first means every test starts with no saved warps.
		WARPS.delete();
	}

	private static String server(String... lines) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
				System.getProperty("java.class.path"), "org.bukkit.StandInServer").redirectErrorStream(true).start();
		server.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
		// Closing standard input ends the server's read loop, so the plugin is disabled and the
		// process exits; without it the read below would wait forever.
		server.getOutputStream().close();
		// The "\A" delimiter makes next() return all output at once, after the server has
		// finished.
		return new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void startCreatesWarpsYmlAndHelp() throws Exception {
		assertTrue(server("/warp").contains("§9/warp list §7: Liste alle Warps auf!"));
		assertTrue(WARPS.exists());
	}

	@Test
	public void adminAndAddNeedThePermission() throws Exception {
		String out = server("/warp admin", "/warp add a", "op", "/warp admin", "tp world 1.5 65 -2", "/warp add a");
		assertTrue(out.matches("(?s).*nicht benutzen!.*nicht benutzen!.*/warp add <NAME>.*Warp \\[§9a§7\\] gesetzt\n\\[sound\\] LEVEL_UP.*"));
		FileConfiguration warps = YamlConfiguration.loadConfiguration(WARPS);
		assertEquals(Arrays.asList("a"), warps.getStringList("WarpSystem.Liste"));
		assertEquals(-2, warps.getDouble("WarpSystem.Warps.a.z"), 0);
	}

	@Test
	public void warpsAreListedAndReachableAfterARestart() throws Exception {
		// Giving a yaw of 90 and a pitch of 10 lets the next run check that both are saved and
		// restored.
		server("op", "tp world 1.5 65 -2 90 10", "/warp add a", "/warp add b");
		String out = server("/warp list", "/warp a");
		assertTrue(out.endsWith("Warps: §9a, b\n[teleport] world 1.5 65.0 -2.0 90.0 10.0\n[message] §7[§9WarpSystem§7] Du wurdest zum Warp [§9a§7] teleportiert!\n[sound] ENDERMAN_TELEPORT\n"));
	}

	@Test
	public void infoAndDevShowTheDeveloper() throws Exception {
		assertEquals(3, server("/warp info", "/warp dev").split("SampleAuthor\n").length);
	}

	@Test
	public void unknownNameOrUnloadedWorldLeavesThePlayer() throws Exception {
		// The world "nether" exists only in this run, so in the next run looking up the saved
		// warp's world gives null.
		server("op", "tp nether 1 2 3", "/warp add far");
		String out = server("/warp nope", "/warp far", "/warp list");
		assertTrue(out.contains("Dieser Warp existiert nicht!"));
		assertTrue(out.contains("java.lang.NullPointerException"));
		assertFalse(out.contains("[teleport]") || out.contains("[sound]"));
		assertTrue(out.contains("nicht geladen!"));
		assertTrue(out.contains("Warps: §9far"));
	}

	@Test
	public void delWarpRemovesTheWarpAndItsName() throws Exception {
		server("op", "/warp add a", "/warp add b");
		// This call runs in the test JVM, and the next server run shows that its change reached
		// Warps.yml.
		WarpManager.delWarp("a");
		assertEquals(Arrays.asList("b"), WarpManager.warplist);
		String saved = server("/warp list", "/warp a");
		assertTrue(saved.contains("Warps: §9b\n") && saved.contains("Dieser Warp existiert nicht!"));
		WarpManager.delWarp("c");
		assertEquals(saved, server("/warp list", "/warp a"));
	}
}
