/*
 * Launches OneManArmy in a headless emulator with in-memory record stores, collects every logged
 * or uncaught throwable in errors, and waits 400 ms after each step for screen changes and timer
 * ticks.
 */
package project;

import java.util.Vector;

import javax.microedition.lcdui.*;

import org.microemu.MIDletBridge;
import org.microemu.log.Logger;

// Starts the MIDlet as a phone would; collects what throws on any thread
class Emu {
	static Vector errors = new Vector();

	static OneManArmy start() throws Exception {
		Logger.addAppender(e -> {
			if (e.getThrowable() != null)
				errors.add(e.getThrowable());
		});
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
		org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "project.OneManArmy" });
		settle();
		return (OneManArmy) MIDletBridge.getCurrentMIDlet();
	}

	static void settle() throws Exception {
		Thread.sleep(400);
	}

	static void show(OneManArmy m, Displayable d) throws Exception {
		// A null displayable becomes an empty Form, which hides the current canvas.
		m.display.setCurrent(d == null ? new Form("") : d);
		settle();
	}
}
