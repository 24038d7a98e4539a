/*
 * Starts the game from the intro with FIRE, then checks field movement, pausing when hidden,
 * saving on the right soft key and ending through pauseApp. Tests run in name order on one shared
 * midlet, so each starts from the state the previous one left.
 */
package project;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
	static OneManArmy m;

	@BeforeClass
	public static void start() throws Exception {
		m = Emu.start();
		m.intro.keyPressed(m.intro.getKeyCode(Canvas.FIRE));
		Emu.settle();
	}

	@Test
	public void fieldMovesPausesAndResumes() throws Exception {
		assertTrue(m.game.field > 0);
		// Hiding the game sets checkPause and stops field from growing.
		Emu.show(m, null);
		int f = m.game.field;
		Emu.show(m, m.game);
		assertTrue(m.game.checkPause);
		assertEquals(f, m.game.field);
		m.game.keyPressed(Canvas.KEY_NUM5);
		Emu.settle();
		assertTrue(m.game.field > f);
	}

	@Test
	public void leavingSavesTheFieldAndSelectContinues() throws Exception {
		m.game.keyPressed(-7);
		Emu.settle();
		int f = m.game.field;
		assertEquals(String.valueOf(f), SaveGame.getGameData());
		assertSame(m.intro, m.display.getCurrent());
		m.intro.keyPressed(m.intro.getKeyCode(Canvas.FIRE));
		// Checked before settling: field is at least the saved value, since the timer may already
		// have ticked.
		assertTrue(m.game.field >= f);
		Emu.settle();
		assertTrue(m.game.field > f);
	}

	@Test
	public void pauseAppEndsTheMidletOnce() throws Exception {
		m.pauseApp();
		Emu.settle();
		MIDlet launcher = MIDletBridge.getCurrentMIDlet();
		assertNotSame(m, launcher);
		// A second end must leave the launcher current and add no error.
		m.exitMIDlet();
		assertSame(launcher, MIDletBridge.getCurrentMIDlet());
		Emu.settle();
		assertTrue(Emu.errors.isEmpty());
	}
}
