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
		assertTrue(m.obj.field > 0);
		Emu.show(m, null);
		int f = m.obj.field;
		Emu.show(m, m.obj);
		assertTrue(m.obj.checkPause);
		assertEquals(f, m.obj.field);
		m.obj.keyPressed(Canvas.KEY_NUM5);
		Emu.settle();
		assertTrue(m.obj.field > f);
	}

	@Test
	public void leavingSavesTheFieldAndSelectContinues() throws Exception {
		m.obj.keyPressed(-7);
		Emu.settle();
		int f = m.obj.field;
		assertEquals(String.valueOf(f), SaveGame1.getGameData());
		assertSame(m.intro, m.display.getCurrent());
		m.intro.keyPressed(m.intro.getKeyCode(Canvas.FIRE));
		assertTrue(m.obj.field >= f);
		Emu.settle();
		assertTrue(m.obj.field > f);
	}

	@Test
	public void pauseAppEndsTheMidletOnce() throws Exception {
		m.pauseApp();
		Emu.settle();
		MIDlet launcher = MIDletBridge.getCurrentMIDlet();
		assertNotSame(m, launcher);
		m.exitMIDlet();
		assertSame(launcher, MIDletBridge.getCurrentMIDlet());
		Emu.settle();
		assertTrue(Emu.errors.isEmpty());
	}
}
