/*
 * Checks the intro's keys, its music and exiting on one shared midlet, with tests run in name
 * order: keys first, then music with the intro back on screen, then exit last, since it nulls
 * intro and game.
 */
package project;

import static org.junit.Assert.*;
import static javax.microedition.media.Player.*;

import javax.microedition.media.Player;
import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IntroTest {
	static OneManArmy m;

	@BeforeClass
	public static void start() throws Exception {
		m = Emu.start();
	}

	@Test
	public void keysPlayAndStartANewGame() throws Exception {
		Game game = m.game;
		m.intro.keyPressed(m.intro.getKeyCode(Canvas.FIRE));
		Emu.settle();
		assertSame(game, m.display.getCurrent());
		// Leaving the intro stops the music, so the player is no longer STARTED.
		assertNotEquals(STARTED, m.intro.pintro.getState());
		game.keyPressed(-7);
		Emu.settle();
		// The left soft key calls playagain, after which m.game.field is below the old game's
		// field.
		m.intro.keyPressed(-6);
		assertTrue(m.game.field < game.field);
		Emu.settle();
		assertSame(m.game, m.display.getCurrent());
		m.game.keyPressed(-7);
		Emu.settle();
	}

	@Test
	public void musicFollowsTheIntroScreen() throws Exception {
		Player p = m.intro.pintro;
		assertEquals(STARTED, p.getState());
		Emu.show(m, null);
		assertEquals(PREFETCHED, p.getState());
		Emu.show(m, m.intro);
		assertEquals(STARTED, p.getState());
		// With sound set to 1, hiding the intro leaves the music playing.
		m.sound = 1;
		Emu.show(m, null);
		assertEquals(STARTED, p.getState());
		Emu.show(m, m.intro);
		m.sound = 0;
	}

	@Test
	public void rightSoftKeyEndsTheMidletOnce() throws Exception {
		m.intro.keyPressed(-7);
		Emu.settle();
		MIDlet launcher = MIDletBridge.getCurrentMIDlet();
		assertNotSame(m, launcher);
		assertNull(m.intro);
		assertNull(m.game);
		// A later pauseApp must not end the midlet again or change the current MIDlet.
		m.pauseApp();
		assertSame(launcher, MIDletBridge.getCurrentMIDlet());
		Emu.settle();
		assertTrue(Emu.errors.isEmpty());
	}
}
