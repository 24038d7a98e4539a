package project;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

public class StartTest {
	@Test
	public void startShowsTheIntroAndRestoresTheSavedData() throws Exception {
		OneManArmy m = Emu.start();
		assertSame(m.intro, m.display.getCurrent());
		assertNotNull(m.bitmapFont);
		Emu.show(m, null);
		m.startApp(); // resumed after a pause
		Emu.settle();
		assertSame(m.intro, m.display.getCurrent());
		SaveGame.setGameData("42");
		RecordStore.openRecordStore("Enranpture", true).addRecord("3,1".getBytes(), 0, 3);
		m.exitMIDlet();
		// A new process: the statics start over, the record stores stay
		VservManager.startMainApp = OneManArmy.isStartInstanceRunning = OneManArmy.isEndInstanceRunning = false;
		m.pauseApp(); // before the main app has started: no end ad
		assertFalse(OneManArmy.isEndInstanceRunning);
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		m = (OneManArmy) MIDletBridge.getCurrentMIDlet();
		assertEquals(3, m.won);
		assertEquals(1, m.lost);
		assertEquals(42, m.game.field);
		assertTrue(Emu.errors.isEmpty());
	}
}
