/*
 * Drives the PlainEmotes plug-in end to end through the test Server, whose constructor reads
 * plugin.yml, creates the main class and enables it. Before each test, a handler is attached to
 * the PlainEmotes logger and three players join, and only Carol holds the
 * PlainEmotes.canttouchthis permission. Each test dispatches a command line as one player, then
 * checks the last message each player got, the potion effects on the target, or the captured log
 * lines.
 */
package com.gmail.plainguym.plugins.PlainEmotes;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlainEmotesTest {
	private final Logger logger = Logger.getLogger("PlainEmotes");
	private final List<String> log = new ArrayList<>();
	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			log.add(record.getMessage());
		}
		public void flush() {
		}
		public void close() {
		}
	};
	private Server server;
	private Player alice, bob, carol;

	@Before
	public void start() throws Exception {
		// The handler must be attached before new Server(), because the constructor already calls
		// onEnable, and the enable line would otherwise be lost.
		logger.addHandler(handler);
		server = new Server();
		alice = server.addPlayer("Alice");
		bob = server.addPlayer("Bob");
		carol = server.addPlayer("Carol", "PlainEmotes.canttouchthis");
	}

	@After
	public void stop() {
		// Logger.getLogger returns the same logger in every test, so without removal, handlers
		// from earlier tests would pile up on it.
		logger.removeHandler(handler);
	}

	/**
	 * Throws IndexOutOfBoundsException when the player got no message, since the index would then
	 * be -1.
	 */
	private static String last(Player player) {
		List<String> messages = player.getMessages();
		return messages.get(messages.size() - 1);
	}

	private void assertBroadcast(String message) {
		for (Player player : new Player[] {alice, bob, carol}) {
			// endsWith lets any prefix before the grey text pass, and the actual line becomes the
			// failure message.
			assertTrue(last(player), last(player).endsWith(ChatColor.GRAY + message));
		}
	}

	private static void assertEffect(Player player, PotionEffectType type) {
		assertEquals(1, player.getActivePotionEffects().size());
		assertEquals(type, player.getActivePotionEffects().get(0).getType());
	}

	@Test
	public void enableAndDisable() {
		assertSame(server, PlainEmotes.server);
		assertSame(server, PlainEmotes.plugin.getServer());
		// shutdown calls onDisable, so the list must hold exactly the enable line followed by the
		// disable line.
		server.shutdown();
		assertEquals("[PlainEmotes has been enabled, PlainEmotes has been Disabled]", log.toString());
	}

	@Test
	public void plain() {
		server.dispatchCommand(alice, "plain Bob");
		assertBroadcast("Bob is very plain!");
	}

	@Test
	public void slap() {
		server.dispatchCommand(alice, "slap Bob");
		assertBroadcast("Bob has been slapped by Alice");
		assertEffect(bob, PotionEffectType.POISON);
	}

	@Test
	public void highFive() {
		server.dispatchCommand(alice, "highfive Bob");
		assertBroadcast("Alice has high fived Bob");
		assertEffect(bob, PotionEffectType.HEAL);
	}

	@Test
	public void bitchSlap() {
		server.dispatchCommand(alice, "bitchslap Bob");
		assertBroadcast("Bob has been Bitch Slapped by Alice");
		assertEffect(bob, PotionEffectType.HARM);
	}

	@Test
	public void broFistHasNoExemption() {
		server.dispatchCommand(alice, "brofist Carol");
		assertBroadcast("Alice has fist bumped Carol");
		assertEffect(carol, PotionEffectType.HEAL);
	}

	@Test
	public void slapsRefuseCantTouchThis() {
		server.dispatchCommand(alice, "slap Carol");
		// Cutting at the first "You" drops whatever precedes it, and the name is expected to
		// follow in red.
		assertEquals("You can't slap " + ChatColor.RED + "Carol", last(alice).substring(last(alice).indexOf("You")));
		// Lowercase carol still finds Carol because getPlayer ignores case, and the reply is
		// expected to show Carol, not the typed carol.
		server.dispatchCommand(alice, "bitchslap carol");
		assertEquals("You can't Bitch slap " + ChatColor.RED + "Carol", last(alice).substring(last(alice).indexOf("You")));
		assertTrue(carol.getMessages().isEmpty());
		assertTrue(carol.getActivePotionEffects().isEmpty());
	}

	@Test
	public void highFiveRefusesYourselfInAnyCase() {
		server.dispatchCommand(bob, "highfive bOB");
		assertTrue(last(bob).endsWith("You can't high five yourself! Loser"));
		assertTrue(alice.getMessages().isEmpty());
		assertTrue(bob.getActivePotionEffects().isEmpty());
	}

	@Test
	public void offlineNameAndWrongArgumentCount() {
		for (String command : new String[] {"plain", "slap", "highfive", "bitchslap", "brofist"}) {
			server.dispatchCommand(alice, command + " Dave");
			assertTrue(last(alice).endsWith("This player is not online!"));
			server.dispatchCommand(alice, command);
			assertTrue(last(alice).endsWith("Not enough arguments!"));
			server.dispatchCommand(alice, command + " Bob Carol");
			assertTrue(last(alice).endsWith("Not enough arguments!"));
		}
		// Three replies per command times five commands gives 15, and any extra reply would break
		// the count: if onCommand returned false, Server would also send the usage text.
		assertEquals(3 * 5, alice.getMessages().size());
		assertTrue(bob.getMessages().isEmpty());
		assertTrue(bob.getActivePotionEffects().isEmpty());
	}
}
