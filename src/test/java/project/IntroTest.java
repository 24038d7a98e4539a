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
		Game game = m.obj;
		m.intro.keyPressed(m.intro.getKeyCode(Canvas.FIRE));
		Emu.settle();
		assertSame(game, m.display.getCurrent());
		assertNotEquals(STARTED, m.intro.pintro.getState());
		game.keyPressed(-7);
		Emu.settle();
		m.intro.keyPressed(-6);
		assertTrue(m.obj.field < game.field);
		Emu.settle();
		assertSame(m.obj, m.display.getCurrent());
		m.obj.keyPressed(-7);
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
		assertNull(m.obj);
		m.pauseApp();
		assertSame(launcher, MIDletBridge.getCurrentMIDlet());
		Emu.settle();
		assertTrue(Emu.errors.isEmpty());
	}
}
